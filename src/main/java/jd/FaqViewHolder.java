/*
 * RecyclerView holder whose item view is the binding's root; the binding is kept so the adapter
 * can reach the row's views on bind.
 */
package jd;

import androidx.recyclerview.widget.RecyclerView;

import cart.CartLayoutBinding;

/** A question row of ContentAdapter's FAQ list (item_faq), keeping its binding. */
public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final CartLayoutBinding binding;

    public FaqViewHolder(CartLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
