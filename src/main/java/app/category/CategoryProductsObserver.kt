package app.category

import app.click.BaseErrorObserver
import app.model.Category
import app.model.CategoryWithProducts
import app.model.Product
import app.model.ProductsResponse
import ca.a_2
import ra.c0

class CategoryProductsObserver(val vm: SubCategoryViewModel,
    val category: Category, val isContentSettled: Boolean, disposables: a_2
) : BaseErrorObserver<ProductsResponse>(disposables) {
    override fun onLoaded(t: ProductsResponse) {
        val products: MutableList<Product> = mutableListOf()
        // Each product is copied with isHamyari set, leaving the response objects unchanged.
        t.products.forEach { product ->
            val copiedProduct = product.copy(isHamyari = true)
            products.add(copiedProduct)
        }
        // A category with no products is left out, but the list is still published below.
        if (t.products.isNotEmpty())
            vm.loadedCategories.add(CategoryWithProducts(category, products))
        if (isContentSettled) {
            // With more than one loaded category and settled content, a transformed copy of the
            // list is published instead of the list itself.
            if (vm.loadedCategories.size > 1) {
                val temPL = vm.loadedCategories.c0() as ArrayList<CategoryWithProducts>
                vm.childrenList.j(temPL)
            } else {
                vm.childrenList.j(vm.loadedCategories)
            }
        } else {
            vm.childrenList.j(vm.loadedCategories)
        }
    }
}
