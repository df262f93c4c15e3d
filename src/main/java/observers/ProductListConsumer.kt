/*
 * Replaces the product list view model's basket snapshot with the products of a successful reply,
 * keeping their ids and the products themselves in two parallel lists.
 */
package observers

import app.click.BaseErrorObserver
import app.model.ProductsResponse
import app.productlist.ProductListViewModel2
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The product list's basket reply (kind 4): the ids and counts of the products already in the
 * basket, which ProductListViewModel2.withCounts puts onto each page.
 */
class ProductListConsumer(val viewModel: ProductListViewModel2, disposables: CompositeDisposable, val kind: Int) :
    BaseErrorObserver(disposables) {
    override fun onSuccess(t: Any) {
        // Both lists are cleared first, so each reply replaces the last one instead of adding to
        // it; a null product list leaves both lists empty.
        viewModel.productIds.clear()
        viewModel.countedProducts.clear()
        for (product in (t as ProductsResponse).products ?: emptyList()) {
            viewModel.productIds.add(product.id)
            viewModel.countedProducts.add(product)
        }
    }
}
