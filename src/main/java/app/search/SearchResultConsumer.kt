/*
 * Routes the search screen's successful replies into SearchViewModel by the kind fixed at
 * construction. Kinds 1 to 3 read the same response type and differ only in the live value they
 * fill. Any kind outside 0 to 5 is read as the small search. Failures are handled by
 * BaseErrorObserver with the shared disposables.
 */
package app.search

import app.click.BaseErrorObserver
import app.click.ResultEvent
import app.model.AdsResponse
import app.model.CustomSettingResponse
import app.model.MessageResponse
import app.model.ProductsResponse
import app.model.SmallSearchResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The search screen's replies, by kind: 0 the user's basket, 1 hot, 2 popular and 3 recent
 * searches, 4 the search ad, 5 the answer to a product request, 6 the small search's suggestions.
 */
class SearchResultConsumer(val viewModel: SearchViewModel, disposables: CompositeDisposable, val kind: Int) :
    BaseErrorObserver(disposables) {
    override fun onSuccess(t: Any) {
        when (kind) {
            0 -> {
                // A null product list counts as empty, so the basket is cleared and the count is
                // set to 0.
                val basket = (t as ProductsResponse).products ?: emptyList()
                // Both lists are cleared and refilled in the same pass, so afterwards index i of
                // productIds holds the id of products at index i.
                viewModel.productIds.clear()
                viewModel.products.clear()
                for (product in basket) {
                    viewModel.productIds.add(product.id)
                    viewModel.products.add(product)
                }
                viewModel.cartCountData.value = basket.size
            }
            1 -> viewModel.hotSearchItems.value = (t as CustomSettingResponse).customs
            2 -> viewModel.popularSearchItems.value = (t as CustomSettingResponse).customs
            3 -> viewModel.recentSearchItems.value = (t as CustomSettingResponse).customs
            4 -> viewModel.adsData.value = t as AdsResponse
            5 -> viewModel.dialogData.value = ResultEvent((t as MessageResponse).Message)
            else -> {
                val response = t as SmallSearchResponse
                // searching and productsData are reset first, as SearchErrorConsumer does on
                // failure.
                viewModel.searching = false
                viewModel.productsData.value = false
                viewModel.suggestionList.value = response.cats
                viewModel.brandResults.value = response.brands
                viewModel.historyList.value = response.products
            }
        }
    }
}
