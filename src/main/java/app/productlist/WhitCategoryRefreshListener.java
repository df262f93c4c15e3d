package app.productlist;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import refreshlisteners.LoadMoreListener;
import refreshlisteners.RefreshListener;
import smartrefresh.api.RefreshContent;

/**
 * Refresh and load-more handler for the category screen. Its refresh container is the binding's
 * bannerImage, cast to SmartRefreshLayout.
 */
public final class WhitCategoryRefreshListener implements LoadMoreListener, RefreshListener {
    public final ProductListWhitCategoryActivity activity;

    public WhitCategoryRefreshListener(ProductListWhitCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshContent it) {
        ProductListWhitCategoryActivity activity = this.activity;
        // Uses the same limit as the product list: page below 5, not already loading, and
        // canLoadMore true.
        if (activity.getViewModel().page < 5 && !activity.getViewModel().isLoadingMore && activity.getViewModel().canLoadMore) {
            ProductListingViewModel viewModel = activity.getViewModel();
            // page is incremented before the fetch, so the next page is the one requested.
            viewModel.loadProducts(++viewModel.page);
        } else {
            ((SmartRefreshLayout) activity.getBinding().bannerImage).p(0, Boolean.valueOf(true));
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout it) {
        ProductListWhitCategoryActivity activity = this.activity;
        ((SmartRefreshLayout) activity.getBinding().bannerImage).p(0, Boolean.FALSE);
    }
}
