package jd;

import androidx.recyclerview.widget.RecyclerView;

import u8.CartLayoutBinding;

/** Row of the help questions list (ContentAdapter 1). */
public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final CartLayoutBinding binding;

    public FaqViewHolder(CartLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
