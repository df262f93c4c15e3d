/*
 * View holder for a compact row in the multi-item adapter; the binding's root becomes the item
 * view, and both adapter and binding stay reachable for binding code.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompactRowBinding;

public final class PagerItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final MultiItemAdapter adapter;
    public final CompactRowBinding binding;

    public PagerItemViewHolder(MultiItemAdapter adapter, CompactRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
