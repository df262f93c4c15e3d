/*
 * Click handler that adds the activity's currently selected product to the cart, using the
 * quantity fixed when the listener was built.
 */
package comment;

import android.view.View;

import app.model.Product;

import online.brirenor.ui.home.detail.ProductDetailActivity;

public final class ProductDetailBuyClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;
    /**
     * Amount passed unchanged to addToCart on every tap; no stock check is made here.
     */
    public final int quantity;

    public ProductDetailBuyClickListener(ProductDetailActivity productDetailActivity, int quantity) {
        this.activity = productDetailActivity;
        this.quantity = quantity;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailActivity productDetailActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        // reading the static makes sure the activity class is initialized
        int initMarker = ProductDetailActivity.INIT_MARKER;
        ProductDetailViewModel viewModel = productDetailActivity.getViewModel();
        Object selected = productDetailActivity.getViewModel().selectedProduct.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(selected);
        // selectedProduct must already hold a value; if it is null, checkNotNull throws
        // NullPointerException and nothing is added. The final argument is always 0 here.
        viewModel.addToCart((Product) selected, this.quantity, 0);
    }
}
