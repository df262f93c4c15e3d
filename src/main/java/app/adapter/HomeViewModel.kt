/*
 * Holds the home screen's data in LiveData fields and loads it with many independent network
 * requests. Each request is subscribed with an observer whose kind number decides which field
 * receives the result. The constructor already calls refreshAll(false), so every request starts as
 * soon as the view model exists, and results arrive in whatever order the network returns them.
 * The brandsList keys are shared by position with the loaders and HomeClickListener2. tagProducts
 * copies products with a row tag and the cart's count before they are published.
 */
package app.adapter

import androidx.lifecycle.MutableLiveData
import app.main.ApiService
import app.click.BaseViewModel
import app.click.ResultEvent
import app.model.VersionResponse
import app.model.ErrorState
import app.model.HomePopupResponse
import app.model.Product
import app.model.ShowCaseProduct
import app.model.SocialMediaResponse
import app.model.Tag
import util.asyncNetworkRequest
import online.brirenor.ui.MainActivity
import java.util.ArrayList

class HomeViewModel(val repository: ApiService) : BaseViewModel() {

    /**
     * Stays null until the getBanner2 response, handled by HomeObserver kind 2, arrives.
     */
    @JvmField var config: HomePopupResponse? = null

    @JvmField val subProducts = MutableLiveData<List<Product>>()
    @JvmField val newProducts = MutableLiveData<List<Product>>()
    @JvmField val bestsellerProducts = MutableLiveData<List<Product>>()
    @JvmField val visitedProducts = MutableLiveData<List<Product>>()
    @JvmField val specialProducts = MutableLiveData<List<Product>>()
    @JvmField val discountedProducts = MutableLiveData<List<Product>>()
    @JvmField val categories = MutableLiveData<List<*>>()

    @JvmField val brands = MutableLiveData<List<*>>()

    @JvmField val slides = MutableLiveData<List<*>>()
    @JvmField val banners = MutableLiveData<VersionResponse>()

    /**
     * HomeClickListener2 reads these three tags for codes 1, 2 and 9, and those taps do nothing
     * while the tags are unset.
     */
    @JvmField val topCategoryA = MutableLiveData<Tag>()
    @JvmField val topCategoryB = MutableLiveData<Tag>()
    @JvmField val topCategoryC = MutableLiveData<Tag>()
    @JvmField val filterOptions = MutableLiveData<Any>()
    @JvmField val sortOrder = MutableLiveData<Any>()
    @JvmField val searchQuery = MutableLiveData<Any>()
    @JvmField val recentlyVisitedProducts = MutableLiveData<List<Product>>()
    @JvmField val cartCount = MutableLiveData<Any>()
    @JvmField val userProfile = MutableLiveData<Any>()
    @JvmField val wishlist = MutableLiveData<Any>()
    @JvmField val orderHistory = MutableLiveData<Any>()
    @JvmField val notifications = MutableLiveData<Any>()
    @JvmField val promotions = MutableLiveData<Any>()
    @JvmField val loadingState = MutableLiveData<ResultEvent<Boolean>>()
    @JvmField val homeBanner = MutableLiveData<Any>()
    @JvmField val showcaseComment = MutableLiveData<Any>()
    @JvmField val showcaseProducts = MutableLiveData<List<ShowCaseProduct>>()
    @JvmField val showcaseProducts2 = MutableLiveData<List<ShowCaseProduct>>()

    @JvmField val featuredItem = MutableLiveData<SocialMediaResponse>()

    /**
     * Filter keys by index: 0 new, 1 bestseller, 2 visited, 3 special, 4 omdeh. The loaders and
     * HomeClickListener2 refer to them by position, so reordering changes which row each one gets.
     */
    val brandsList = arrayOf(
        "new", "bestseller", "visited", "special", "omdeh"
    )

    init {
        // The first load passes false, so the loading state is shown.
        refreshAll(false)
    }

    // Requests run on the io scheduler; results are delivered on the main thread.
    fun loadBestsellers() {
        repository.searchByFilter(brandsList[1], 1).asyncNetworkRequest().subscribe(HomeObserver(this, disposables, 0))
    }

    fun loadSlider(platform: Int) {
        // The module name is built from the platform number, so platform 3 requests "sliderapp3",
        // and the same number goes to HomeDataObserver.
        repository.getModuleSlider("sliderapp$platform").asyncNetworkRequest().subscribe(HomeDataObserver(platform, this,
            disposables, 0
        ))
    }

    fun loadNewProducts(){
        repository.searchByFilter(brandsList[0], 1).asyncNetworkRequest().subscribe(HomeObserver(this, disposables, kind = 4))
    }


    fun loadOmdehProducts(){
        // Kind 5 stores these products in recentlyVisitedProducts.
        repository.searchByFilter(brandsList[4], 1).asyncNetworkRequest().subscribe(HomeObserver(this, disposables, kind = 5))
    }

    fun loadVisitedProducts(){
        // Kind 13 has no branch of its own in HomeObserver and falls through to visitedProducts,
        // but it still shows the network error on failure.
        repository.searchByFilter(brandsList[2], 1).asyncNetworkRequest().subscribe(HomeObserver(this, disposables, kind = 13))
    }

    fun refreshAll(isRefresh: Boolean){

        // The "sub" filter result goes unchanged to subProducts through kind 11.
        repository.searchByFilter("sub", 1).asyncNetworkRequest().subscribe(HomeObserver(this, disposables, kind = 11))

        loadOmdehProducts()

        // A refresh keeps the current content visible instead of showing the loading state.
        if (!isRefresh) {
            productsData.value = true
            loadingState.value = ResultEvent(true)
            stateData.value = ErrorState(false)
        }
        repository.getVersion().asyncNetworkRequest().subscribe(HomeObserver(this, disposables, 12))

        repository.getSlider().asyncNetworkRequest().subscribe(HomeObserver(this, disposables, 8))

        // Five slider modules, platforms 1 to 5, are requested one after another, and each
        // response is handled with its own platform number.
        loadSlider(1)
        loadSlider(2)
        loadSlider(3)
        loadSlider(4)
        loadSlider(5)

        repository.getAllTypes().asyncNetworkRequest().subscribe(HomeObserver(this, disposables, kind = 6))

        // The tags observer is given isRefresh, unlike the other observers.
        repository.getCustomeProductTag().asyncNetworkRequest().subscribe(TagsObserver(this, isRefresh, disposables))

        loadNewProducts()
        // brandsList[3] is "special"; kind 10 marks these results isSpecial before publishing them
        // to specialProducts.
        repository.searchByFilter(brandsList[3], 1).asyncNetworkRequest().subscribe(HomeObserver(this, disposables, kind = 10))
        loadBestsellers()
        loadVisitedProducts()

        repository.getBrands().asyncNetworkRequest().subscribe(HomeObserver(this, disposables, 1))
        // Kind 3 publishes this response as discountedProducts.
        repository.getBrideRel(1).asyncNetworkRequest().subscribe(HomeObserver(this, disposables, 3))
        repository.getBanner2().asyncNetworkRequest().subscribe(HomeObserver(this, disposables, 2))
        repository.getShowCase().asyncNetworkRequest().subscribe(HomeObserver(this, disposables, 7))
        repository.getSocialMedia().asyncNetworkRequest().subscribe(HomeObserver(this, disposables, kind = 9))
    }

    fun loadTaggedProducts(tag: String, pageNumber: Int, isRefresh: Boolean) {
        repository.searchByTag(tag, 1).asyncNetworkRequest().doOnSubscribe {
            // On subscribe, a refresh only clears the error state, while a first load sets
            // productsData to true.
            if (isRefresh) {
                stateData.value = ErrorState(false)
            } else {
                productsData.value = true
            }
        }.doFinally {
            // When the request ends, the error state and productsData are reset whether it
            // succeeded or failed.
            stateData.value = ErrorState(false)
            productsData.value = false
        }.doFinally(ViewModelPostRunnable(this, isRefresh, pageNumber)).subscribe(HomeDataObserver(
            pageNumber,
            this,
            disposables,
            1
        ))
    }

    companion object {
        // Products already in the cart take the cart's count; all get the given tag.
        @JvmStatic fun tagProducts(
            productList: List<Product>,
            tag: String
        ): ArrayList<Product> {
            return ArrayList<Product>().apply {
                // Each cart lookup pairs indexes: with cartIds [7, 12], product 12 has index 1 and
                // takes cartProducts[1].count. Only copies are added, so the given list is not
                // modified.
                for (product in productList){
                    add(
                        if (MainActivity.cartIds.contains(product.id)) product.copy(count = MainActivity.cartProducts[MainActivity.cartIds.indexOf(product.id)].count, homeRow = tag)
                        else product.copy(homeRow = tag)
                    )
                }
            }
        }
    }

}
