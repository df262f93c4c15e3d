/*
 * Click handler on the product detail screen that puts a fixed number of extra units in the basket
 * through the detail view model's addToCart.
 */
package comment;

import android.view.View;

import online.brirenor.ui.home.detail.ProductDetailActivity;

/**
 * The "add" action of the detail's wholesale hint ("N% more discount if you buy K more"): puts the
 * K missing units of the product in the basket.
 */
public final class AddMoreClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;
    public final int count;

    public AddMoreClickListener(ProductDetailActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailViewModel viewModel = activity.getViewModel();
        // The product added is whatever selectedProduct holds at click time: the shown product, or
        // the variant last picked in the dropdown.
        viewModel.addToCart(viewModel.selectedProduct.getValue(), count, 0);
    }
}
