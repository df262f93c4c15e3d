/*
 * View holder for a home-list row whose binding root is a ConstraintLayout; it keeps the home
 * adapter and binding so the row can be filled later.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ye.RowBinding;

public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final RowBinding binding;

    public ConstraintItemViewHolder(HomeAdapter adapter, RowBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
