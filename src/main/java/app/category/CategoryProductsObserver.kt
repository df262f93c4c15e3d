/*
 * Gathers the products of one category into the view model's shared loadedCategories and then sets
 * childrenList, so each response shows the list built so far. The response is cast to
 * ProductsResponse, and the category is added only when products came back.
 */
package app.category

import app.click.BaseErrorObserver
import app.model.Category
import app.model.CategoryWithProducts
import app.model.Product
import app.model.ProductsResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CategoryProductsObserver(val vm: SubCategoryViewModel,
    val category: Category, val isContentSettled: Boolean, disposables: CompositeDisposable
) : BaseErrorObserver(disposables) {
    override fun onSuccess(response: Any) {
        val t = response as ProductsResponse
        val products: MutableList<Product> = mutableListOf()
        // Each product is copied with isSpecial set, leaving the response objects unchanged.
        t.products.forEach { product ->
            val copiedProduct = product.copy(isSpecial = true)
            products.add(copiedProduct)
        }
        // An empty response adds no entry, but childrenList is still set below.
        if (t.products.isNotEmpty())
            vm.loadedCategories.add(CategoryWithProducts(category, products))
        if (isContentSettled) {
            // With entries A, B, C the published list is C, B, A, while loadedCategories itself
            // keeps its order.
            if (vm.loadedCategories.size > 1) {
                val temPL = vm.loadedCategories.reversed() as ArrayList<CategoryWithProducts>
                vm.childrenList.value = temPL
            } else {
                vm.childrenList.value = vm.loadedCategories
            }
        } else {
            vm.childrenList.value = vm.loadedCategories
        }
    }
}
