/*
 * Load-more and refresh callbacks for the product-list refresh layout. Load-more requests the next
 * page under the same limit as the scroll listener. Pull-to-refresh fetches nothing and ends the
 * refresh at once.
 */
package app.productlist;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.brirenor.ui.productlist.ProductListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ProductListRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ProductListActivity activity;

    public ProductListRefreshListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        ProductListActivity activity = this.activity;
        // The pre-increment stores the new page before the request, so page 1 loads page 2. At
        // page 5, during a load, or when canLoadMore is false, the refresh is finished with
        // noMoreData true instead.
        if (activity.getViewModel().page < 5 && !activity.getViewModel().isLoadingMore && activity.getViewModel().canLoadMore) {
            ProductListViewModel2 viewModel = activity.getViewModel();
            viewModel.loadProducts(++viewModel.page);
        } else {
            ((SmartRefreshLayout) activity.getBinding().container).finishRefresh(0, true, Boolean.valueOf(true));
        }
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        ProductListActivity activity = this.activity;
        ((SmartRefreshLayout) activity.getBinding().container).finishRefresh(0, true, Boolean.FALSE);
    }
}
