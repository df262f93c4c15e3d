/*
 * Works the same way as the product-list refresh listener but for the category screen. Load-more
 * asks ProductListViewModel2 for the next page while page stays below 5, no load is running and
 * canLoadMore holds. Refresh only closes the indicator and fetches nothing.
 */
package app.productlist;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.brirenor.ui.productlist.ProductListWhitCategoryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh and load-more handler for the category screen, on the binding's refresh layout.
 */
public final class WhitCategoryRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ProductListWhitCategoryActivity activity;

    public WhitCategoryRefreshListener(ProductListWhitCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        ProductListWhitCategoryActivity activity = this.activity;
        // With page 4 the call stores and loads page 5. The next load-more then fails the page
        // check and only finishes the refresh, passing noMoreData true.
        if (activity.getViewModel().page < 5 && !activity.getViewModel().isLoadingMore && activity.getViewModel().canLoadMore) {
            ProductListViewModel2 viewModel = activity.getViewModel();
            viewModel.loadProducts(++viewModel.page);
        } else {
            ((SmartRefreshLayout) activity.getBinding().refreshLayout).finishRefresh(0, true, Boolean.valueOf(true));
        }
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        ProductListWhitCategoryActivity activity = this.activity;
        ((SmartRefreshLayout) activity.getBinding().refreshLayout).finishRefresh(0, true, Boolean.FALSE);
    }
}
