/*
 * Cart click handler for a product row that works from a position and a handler fixed at
 * construction rather than from a view holder. Mode 0 removes the product through the adapter's
 * SearchActivity and rewires the plus button. Any other mode turns animateCartChanges off, adds
 * the product and rewires the minus button. Both then cancel the handler's pending callbacks and
 * switch the cart controls to the status view.
 */
package app.search;

import android.os.Handler;
import android.view.View;

import app.binding.CartControlsBinding;
import app.binding.ProductItemBinding;
import app.model.Product;
import app.post.PlaceholderClickListener;

import online.brirenor.ui.home.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAddClickListener implements View.OnClickListener {

    public final SearchProductAdapter adapter;
    public final Product product;
    /**
     * Passed unchanged to removeFromCart or addToCart; it is not reread when the click happens.
     */
    public final int position;
    public final Handler handler;
    public final ProductItemBinding binding;
    public final int mode;

    public ProductAddClickListener(SearchProductAdapter adapter, Product product, int position, Handler handler,
                                   ProductItemBinding binding, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.product = product;
        this.position = position;
        this.handler = handler;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.product, "$product");
                Intrinsics.checkNotNullParameter(this.handler, "$handler");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((SearchActivity) this.adapter.listener).removeFromCart(this.product, this.position);
                // Cleared after the cart call, so anything the handler had queued for this row is
                // dropped.
                this.handler.removeCallbacksAndMessages(null);
                CartControlsBinding cartLayout = (CartControlsBinding) this.binding.cartLayout;
                // The minus and best-selling views are set to 8 (GONE) and statusView to 0
                // (VISIBLE).
                cartLayout.minusBtn.setVisibility(8);
                cartLayout.statusView.setVisibility(0);
                this.binding.bestSellingTv.setVisibility(8);
                PlaceholderClickListener listener = new PlaceholderClickListener(9);
                cartLayout.plusBtn.setOnClickListener(listener);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.product, "$product");
                Intrinsics.checkNotNullParameter(this.handler, "$handler");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // Only the add path resets this flag; the remove path leaves it as it was.
                this.adapter.animateCartChanges = false;
                ((SearchActivity) this.adapter.listener).addToCart(this.product, this.position);
                this.handler.removeCallbacksAndMessages(null);
                cartLayout = (CartControlsBinding) this.binding.cartLayout;
                cartLayout.minusBtn.setVisibility(8);
                cartLayout.statusView.setVisibility(0);
                this.binding.bestSellingTv.setVisibility(8);
                PlaceholderClickListener listener2 = new PlaceholderClickListener(10);
                // Here the minus button is rewired, while removal rewires the plus button.
                cartLayout.minusBtn.setOnClickListener(listener2);
        }

    }
}
