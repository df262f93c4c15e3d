/*
 * A view holder despite its name: it keeps the row's binding and passes the binding's root to
 * RecyclerView.
 */
package subscription.ui;

import androidx.recyclerview.widget.RecyclerView;

import cart.CartLayoutBinding;

/** Row of the subscription questions list (ContentAdapter 2). */
public final class DetailClickListener extends RecyclerView.ViewHolder {
    public final CartLayoutBinding binding;

    public DetailClickListener(CartLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
