/*
 * Keeps one product card row for MultiItemAdapter. The binding's root is the item view that
 * RecyclerView recycles, and the adapter and binding stay on the holder as final fields.
 */
package app.product;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import app.binding.ProductItemBinding;

/** A hamyari stock item's row of MultiItemAdapter (kind 2), on the product card layout. */
public final class ProductHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 2;
    public final MultiItemAdapter adapter;
    public final ProductItemBinding binding;

    public ProductHolder(MultiItemAdapter adapter, ProductItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
