/*
 * Holds an item row's view binding and the adapter that created it, which the row's click
 * listeners use to reach the cart fragment.
 */
package app.cart;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartItemBinding;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_ITEM = 0;
    public final CartAdapter adapter;
    public final CartItemBinding binding;

    public CartItemViewHolder(CartAdapter cartAdapter, CartItemBinding cartItemBinding) {
        super(cartItemBinding.root);
        this.adapter = cartAdapter;
        this.binding = cartItemBinding;
    }
}
