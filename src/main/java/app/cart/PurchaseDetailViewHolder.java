/*
 * Holds the summary row's view binding, which CartAdapter fills from its summary field when
 * binding the last position.
 */
package app.cart;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartSummaryBinding;

public final class PurchaseDetailViewHolder extends RecyclerView.ViewHolder {

    public final CartSummaryBinding binding;

    public PurchaseDetailViewHolder(CartSummaryBinding cartSummaryBinding) {
        super(cartSummaryBinding.root);
        this.binding = cartSummaryBinding;
    }
}
