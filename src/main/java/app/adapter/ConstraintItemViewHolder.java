package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.ConstraintRowBinding;

/**
 * Holds a constraint row binding together with the HomeAdapter that created it.
 */
public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final ConstraintRowBinding binding;

    public ConstraintItemViewHolder(HomeAdapter adapter, ConstraintRowBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
