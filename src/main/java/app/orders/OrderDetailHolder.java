/*
 * Holds one order-line row for MultiItemAdapter. The binding's root becomes the item view that
 * RecyclerView recycles, and the adapter and binding stay on the holder as final fields.
 */
package app.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import app.details.ItemOrderDetailBinding;

/** A line of an order (MultiItemAdapter kind 7). */
public final class OrderDetailHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MultiItemAdapter adapter;
    public final ItemOrderDetailBinding binding;

    public OrderDetailHolder(MultiItemAdapter adapter, ItemOrderDetailBinding binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
