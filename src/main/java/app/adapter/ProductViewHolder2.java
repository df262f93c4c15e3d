/*
 * Pairs a home row binding with its HomeAdapter. The binding's root LinearLayout is the item view
 * that RecyclerView recycles.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a home screen product row (tagged rows, product sections, brands). */
public final class ProductViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final HomeRowBinding binding;

    public ProductViewHolder2(HomeAdapter adapter, HomeRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
