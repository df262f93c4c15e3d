/*
 * Takes one home-screen network response and writes it into the HomeViewModel field chosen by the
 * kind number given at construction. HomeViewModel creates one observer per request and picks the
 * kind, so kind alone decides the cast applied to the result and its target field. Product
 * responses go through onProducts, which tags or marks the items before publishing them.
 */
package app.adapter

import app.click.BaseErrorObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.model.BrandsResponse
import app.model.CategoryRespose
import app.model.HomePopupResponse
import app.model.Product
import app.model.ProductsResponse
import app.model.ShowCaseProductCommentResponse
import app.model.SliderResponse
import app.model.SocialMediaResponse
import app.model.ErrorState
import app.model.VersionResponse
import online.brirenor.R
import online.brirenor.ui.MainActivity

class HomeObserver(val viewModel: HomeViewModel, compositeDisposable: CompositeDisposable, val kind: Int): BaseErrorObserver(compositeDisposable) {
    override fun onError(e: Throwable) {
        when(kind){
            // These are the kinds HomeViewModel uses for bestsellers, getBrideRel, new, omdeh,
            // special and visited products. Only their failures show the network-problem state;
            // other kinds get only the base class handling.
            0, 3,4,5,10,13 -> {
                super.onError(e)
                viewModel.stateData.value = ErrorState(true, R.string.problem_in_network, true, false)
            }
            else -> super.onError(e)
        }
    }

    override fun onSuccess(value: Any) {
        when(kind){
            0 -> onProducts(value as ProductsResponse)
            2 -> {
                val data = value as HomePopupResponse
                // config is a plain field, not LiveData, so nothing is notified when the popup
                // data arrives.
                viewModel.config = data
            }
            1 -> {
                val data = value as BrandsResponse
                // A null or empty list is ignored, so the previous brands stay on screen after a
                // refresh that returns none.
                if(!data.brands.isNullOrEmpty())
                    viewModel.brands.value = data.brands
            }
            3 -> onProducts(value as ProductsResponse)
            4 -> onProducts(value as ProductsResponse)
            5 -> onProducts(value as ProductsResponse)
            6 -> {
                val data = value as CategoryRespose
                // Same rule as brands: null or empty categories keep the old value.
                if(!data.catogorys.isNullOrEmpty())
                    viewModel.categories.value = data.catogorys
            }
            7 -> {
                val data = value as ShowCaseProductCommentResponse
                viewModel.showcaseComment.value = data.showCaseComment
                viewModel.showcaseProducts.value = data.showCaseProduct
                viewModel.showcaseProducts2.value = data.showCaseProduct2
            }
            8 -> {
                val data = value as SliderResponse
                try {
                    viewModel.slides.value = data.slides
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            9 -> {
                val data = value as SocialMediaResponse
                viewModel.featuredItem.value = data
            }
            10 -> onProducts(value as ProductsResponse)
            11 -> onProducts(value as ProductsResponse)
            12 -> {
                val data = value as VersionResponse
                try {
                    viewModel.banners.value = data
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            else -> onProducts(value as ProductsResponse)
        }
    }

    fun onProducts(value: ProductsResponse) {
        when(kind){
            0 -> viewModel.bestsellerProducts.value = HomeViewModel.tagProducts(value.products, "best")
            3 -> {
                val products = kotlin.collections.ArrayList<Product>()
                // The safe call makes a null product list publish an empty discounted list; each
                // copy is marked isSpecial.
                value.products?.forEach {product ->
                    products.add(product.copy(isSpecial = true))
                }
                viewModel.discountedProducts.value = products
            }

            4 -> {
                val products = kotlin.collections.ArrayList<Product>()
                for (product in value.products) {
                    products.add(
                        if (MainActivity.cartIds.contains(product.id)) product.copy(count = MainActivity.cartProducts[MainActivity.cartIds.indexOf(product.id)].count, homeRow = "new")
                        else product.copy(homeRow = "new")
                    )
                }
                // newProducts is published through tagProducts with the "new" row tag and cart
                // counts.
                viewModel.newProducts.value = HomeViewModel.tagProducts(value.products, "new")
            }
            5 -> {
                // Kind 5 is the omdeh request; its products go to recentlyVisitedProducts tagged
                // "visit", the row HomeClickListener2 pairs with brandsList[4].
                viewModel.recentlyVisitedProducts.value = HomeViewModel.tagProducts(value.products, "visit")
            }
            // The sub list is published as received, with no row tag and no cart counts.
            11 -> viewModel.subProducts.value = value.products
            10 -> {
                val products = kotlin.collections.ArrayList<Product>()
                value.products?.forEach {product ->
                    products.add(product.copy(isSpecial = true))
                }
                viewModel.specialProducts.value = products
            }
            else -> {
                viewModel.visitedProducts.value = HomeViewModel.tagProducts(value.products, "visit")
            }
        }
    }
}
