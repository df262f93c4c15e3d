/*
 * Scroll handler that loads the next product page when a NestedScrollView reaches its bottom.
 * Variant 0 drives ProductListActivity and any other variant drives
 * ProductListWhitCategoryActivity. Both check the page limit, the loading flag and canLoadMore on
 * the view model. They then either request the next page or post a DelayedAction to the main
 * thread after one second.
 */
package app.productlist;

import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.NestedScrollView;

import app.click.BaseActivity;
import online.brirenor.ui.productlist.ProductListActivity;
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import tasks.DelayedAction;

public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {
    public final int variant;

    public final BaseActivity activity;

    public ScrollLoadListener(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.variant) {
            case 0:
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, content 3000 px tall in a 1000 px view fires at scrollY
                // 2000.
                if (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() == scrollY) {
                    ProductListActivity listActivity = (ProductListActivity) this.activity;
                    // Pages up to 5 are allowed, and page is raised before loadProducts so the
                    // stored page matches the request.
                    if (listActivity.getViewModel().page < 5 && !listActivity.getViewModel().isLoadingMore && listActivity.getViewModel().canLoadMore) {
                        // When another page is allowed, the next page is asked for.
                        ProductListViewModel2 viewModel = listActivity.getViewModel();
                        viewModel.loadProducts(++viewModel.page);
                    } else {
                        Handler handler = new Handler(Looper.getMainLooper());
                        DelayedAction r = new DelayedAction(4);
                        handler.postDelayed(r, 1000);
                    }
                }
                break;
            default:
                // Uses the same bottom test and page rule, with the activity cast to the category
                // screen.
                if (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() == scrollY) {
                    ProductListWhitCategoryActivity categoryActivity = (ProductListWhitCategoryActivity) this.activity;
                    if (categoryActivity.getViewModel().page < 5 && !categoryActivity.getViewModel().isLoadingMore && categoryActivity.getViewModel().canLoadMore) {
                        ProductListViewModel2 categoryViewModel = categoryActivity.getViewModel();
                        categoryViewModel.loadProducts(++categoryViewModel.page);
                    } else {
                        Handler categoryHandler = new Handler(Looper.getMainLooper());
                        DelayedAction categoryTask = new DelayedAction(5);
                        categoryHandler.postDelayed(categoryTask, 1000);
                    }
                }
        }
    }
}
