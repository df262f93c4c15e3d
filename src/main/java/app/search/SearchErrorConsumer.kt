/*
 * Error handler that writes straight into SearchViewModel. It clears searching, productsData and
 * pageLoading before errorMessage gets error.message, which may be null.
 */
package app.search

import io.reactivex.rxjava3.functions.Consumer

/**
 * A failed search request (code 0 a results page, 1 the small search, 2 to 4 the hot, popular and
 * recent searches): ends the loading and hands the message to the screen.
 */
class SearchErrorConsumer(val viewModel: SearchViewModel, val code: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.searching = false
        viewModel.productsData.value = false
        viewModel.pageLoading.value = false
        viewModel.errorMessage.value = error.message
    }
}
