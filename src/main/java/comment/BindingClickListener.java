/*
 * Adds the current product to the cart when a view on the product detail screen is clicked. Each
 * listener holds a binding, the activity and an action code. onClick uses the code to pick one of
 * two handlers. Both handlers first give the favorite icon a new ProductClickListener, then add
 * one unit of the view model's product through the activity's view model.
 */
package comment;

import android.view.View;

import app.binding.ProductDetailBinding;
import app.click.ProductClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.model.Product;

import online.brirenor.ui.home.detail.ProductDetailActivity;

public final class BindingClickListener implements View.OnClickListener {

    /**
     * Picks the handler in onClick: 0 runs addToCart, and any other value runs addToCartAgain.
     */
    public final int $action;
    public final ProductDetailBinding $this_apply;
    public final ProductDetailActivity $activity;

    public BindingClickListener(ProductDetailBinding productDetailBinding, ProductDetailActivity productDetailActivity, int n) {
        this.$action = n;
        this.$this_apply = productDetailBinding;
        this.$activity = productDetailActivity;
    }

    /**
     * Swaps the favorite icon's listener for one built on code 27, then adds one unit of the
     * current product. A null product makes checkNotNull throw NullPointerException before the
     * cart call.
     */
    private static final void addToCart(ProductDetailBinding productDetailBinding, ProductDetailActivity productDetailActivity, View view) {
        int n = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(productDetailBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        productDetailBinding.favoriteIcon.setOnClickListener(new ProductClickListener(27));
        ProductDetailViewModel viewModel = productDetailActivity.getViewModel();
        Object product = productDetailActivity.getViewModel().product.getValue();
        Intrinsics.checkNotNull(product);
        viewModel.addToCart((Product) product, 1, 0);
    }

    /**
     * Same steps as addToCart, except the favorite icon gets a listener built on code 29.
     */
    private static final void addToCartAgain(ProductDetailBinding productDetailBinding, ProductDetailActivity productDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(productDetailBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        productDetailBinding.favoriteIcon.setOnClickListener(new ProductClickListener(29));
        int n = ProductDetailActivity.DEFAULT_POSITION;
        ProductDetailViewModel viewModel = productDetailActivity.getViewModel();
        Object product = productDetailActivity.getViewModel().product.getValue();
        Intrinsics.checkNotNull(product);
        viewModel.addToCart((Product) product, 1, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (this.$action) {
            default: {
                BindingClickListener.addToCartAgain(this.$this_apply, this.$activity, view);
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the addToCart call below.
            case 0:
        }
        BindingClickListener.addToCart(this.$this_apply, this.$activity, view);
    }
}
