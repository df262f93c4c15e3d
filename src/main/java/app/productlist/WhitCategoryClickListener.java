/*
 * Click handler for the category product-list screen. Variant 0 finishes the activity, 1 opens
 * search, and any other value sends a back press through the OnBackPressedDispatcher.
 */
package app.productlist;

import android.content.Intent;
import android.view.View;

import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;

public final class WhitCategoryClickListener implements View.OnClickListener {
    public final int variant;

    public final ProductListWhitCategoryActivity activity;

    public WhitCategoryClickListener(ProductListWhitCategoryActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ProductListWhitCategoryActivity activity;
        switch (this.variant) {
            case 0:
                activity = this.activity;
                activity.finish();
                break;
            case 1:
                activity = this.activity;
                Intent intent = new Intent(activity, SearchActivity.class);
                activity.startActivity(intent);
                break;
            default:
                activity = this.activity;
                // Unlike finish(), this lets registered back callbacks intercept the press.
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
