/*
 * Holds a sub-category card, mode 0 of CategoryTreeAdapter, with its CardRowBinding and owning
 * adapter, so bind-time listeners can reach that adapter.
 */
package app.category;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CategoryTreeAdapter adapter;
    public final CardRowBinding binding;

    public ItemViewHolder(CategoryTreeAdapter adapter, CardRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
