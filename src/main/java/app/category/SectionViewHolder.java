/*
 * Holds a section card, mode 1 of CategoryTreeAdapter, with its CardRowBinding and owning adapter.
 * Its VIEW_TYPE is 0, the same value as ItemViewHolder's.
 */
package app.category;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardRowBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CategoryTreeAdapter adapter;
    public final CardRowBinding binding;

    public SectionViewHolder(CategoryTreeAdapter categoryTreeAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding.root);
        this.adapter = categoryTreeAdapter;
        this.binding = cardRowBinding;
    }
}
