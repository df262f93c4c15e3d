/*
 * Error consumer for a product list page load. It ignores the Throwable and clears isLoadingMore,
 * productsData and loadingState, so none of them still shows a load in progress.
 */
package handlers

import app.productlist.ProductListViewModel2
import io.reactivex.rxjava3.functions.Consumer

/**
 * A failed product-list page (code 29): the load is over, so the loading marks come down and the
 * next page may be asked for again; the error itself reaches the screen through the page
 * callback's onError.
 */
class ProductErrorConsumer(val code: Int, val viewModel: ProductListViewModel2) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.isLoadingMore = false
        viewModel.productsData.value = false
        viewModel.loadingState.value = false
    }
}
