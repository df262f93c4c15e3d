/*
 * Handles taps on a cart row's quantity buttons by asking the cart view model to change the count,
 * then shows a spinner in place of the count. The constructor used fixes which button it serves:
 * the product-first one makes a decrease listener, the adapter-first one an increase listener.
 * After a tap the listener replaces itself on its button with a ProductClickListener, so further
 * taps no longer reach this instance. Binding the row again sets that button's listener anew.
 */
package app.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartItemBinding;
import app.click.ProductClickListener;
import app.model.Product;

import online.brirenor.ui.cart.CartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements View.OnClickListener {

    // 0: decrease the quantity, 1: increase it
    public final int type;
    public final Product product;
    public final CartAdapter adapter;
    public final CartItemViewHolder holder;
    public final CartItemBinding binding;

    /**
     * This is the decrease constructor: the parameter order, not an argument, selects type 0.
     */
    public QuantityClickListener(Product product, CartAdapter cartAdapter, CartItemViewHolder cartItemViewHolder, CartItemBinding cartItemBinding) {
        this.type = 0;
        this.product = product;
        this.adapter = cartAdapter;
        this.holder = cartItemViewHolder;
        this.binding = cartItemBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CartItemBinding cartItemBinding = this.binding;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Product product = this.product;
        CartAdapter cartAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Intrinsics.checkNotNullParameter(cartItemBinding, "$this_apply");
                Integer count = product.getCount();
                Intrinsics.checkNotNull(count);
                // Nothing happens at a count of 0 or below, and a null count fails checkNotNull.
                // At count 3 the view model gets -1, while at count 1 the fragment's delete
                // confirmation is shown instead.
                if (count.intValue() > 0) {
                    ActionClickListener actionClickListener = cartAdapter.listener;
                    if (actionClickListener != null) {
                        // The position is read at tap time rather than bind time, so it reflects
                        // moves since the row was bound.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        CartFragment cartFragment = (CartFragment) actionClickListener;
                        Integer count2 = product.getCount();
                        if (count2 == null || count2.intValue() != 1) {
                            cartFragment.getCartViewModel().changeCount(product, -1, adapterPosition);
                        } else {
                            cartFragment.showDeleteConfirmDialog(product, adapterPosition);
                        }
                    }
                    // The progress flag and spinner are set even when only the dialog is shown or
                    // the listener is null. onBindViewHolder reads the flag to keep the spinner on
                    // rebinding.
                    product.setProgressBarChangeCount(true);
                    cartItemBinding.progressBar.setVisibility(0);
                    cartItemBinding.cartItemCount.setVisibility(4);
                    // Swapping the listener keeps further decrease taps away from this instance
                    // until the row is bound again.
                    cartItemBinding.decreaseBtn.setOnClickListener(new ProductClickListener(22));
                    return;
                }
                return;
            // The increase path sends +1 with no limit check of its own. Blocking at stock or
            // maximum is decided in CartAdapter by not installing this listener.
            default:
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Intrinsics.checkNotNullParameter(cartItemBinding, "$this_apply");
                ActionClickListener actionClickListener2 = cartAdapter.listener;
                if (actionClickListener2 != null) {
                    int adapterPosition2 = viewHolder.getAdapterPosition();
                    ((CartFragment) actionClickListener2).getCartViewModel().changeCount(product, 1, adapterPosition2);
                }
                product.setProgressBarChangeCount(true);
                cartItemBinding.progressBar.setVisibility(0);
                cartItemBinding.cartItemCount.setVisibility(4);
                cartItemBinding.increaseBtn.setOnClickListener(new ProductClickListener(23));
                return;
        }
    }

    /**
     * This is the increase constructor: the adapter-first parameter order selects type 1.
     */
    public QuantityClickListener(CartAdapter cartAdapter, Product product, CartItemViewHolder cartItemViewHolder, CartItemBinding cartItemBinding) {
        this.type = 1;
        this.product = product;
        this.adapter = cartAdapter;
        this.holder = cartItemViewHolder;
        this.binding = cartItemBinding;
    }
}
