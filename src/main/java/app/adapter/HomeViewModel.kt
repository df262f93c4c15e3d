package app.adapter

import androidx.lifecycle.MutableLiveData
import app.main.ApiService
import app.click.BaseViewModel
import app.click.Event
import app.model.Banner2
import app.model.ErrorState
import app.model.HomePopupResponse
import app.model.Product
import app.model.ShowCaseProduct
import app.model.SocialMediaResponse
import app.model.Tag
import app.util.applySchedulers
import online.brirenor.ui.MainActivity
import java.util.ArrayList

class HomeViewModel(val repository: ApiService) : BaseViewModel() {

    var config: HomePopupResponse? = null

    val subProducts = MutableLiveData<List<Product>>()
    val newProducts = MutableLiveData<List<Product>>()
    val bestsellerProducts = MutableLiveData<List<Product>>()
    val visitedProducts = MutableLiveData<List<Product>>()
    val specialProducts = MutableLiveData<List<Product>>()
    val discountedProducts = MutableLiveData<List<Product>>()
    val categories = MutableLiveData<List<*>>()

    val brands = MutableLiveData<List<*>>()

    val slides = MutableLiveData<List<*>>()
    val banners = MutableLiveData<Banner2>()

    val topCategoryA = MutableLiveData<Tag>()
    val topCategoryB = MutableLiveData<Tag>()
    val topCategoryC = MutableLiveData<Tag>()
    val filterOptions = MutableLiveData<Any>()
    val sortOrder = MutableLiveData<Any>()
    val searchQuery = MutableLiveData<String>()
    val recentlyVisitedProducts = MutableLiveData<List<Product>>()
    val cartCount = MutableLiveData<Int>()
    val userProfile = MutableLiveData<Any>()
    val wishlist = MutableLiveData<Any>()
    val orderHistory = MutableLiveData<Any>()
    val notifications = MutableLiveData<Any>()
    val promotions = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Event<Boolean>>()
    val homeBanner = MutableLiveData<Any>()
    val showcaseComment = MutableLiveData<Any>()
    val showcaseProducts = MutableLiveData<List<ShowCaseProduct>>()
    val showcaseProducts2 = MutableLiveData<List<ShowCaseProduct>>()

    val featuredItem = MutableLiveData<SocialMediaResponse>()

    /**
     * The index into this array selects the list requested: 0 new, 1 bestseller, 2 visited, 3
     * special, 4 omdeh. The click handler uses the same indexes.
     */
    val brandsList = arrayOf(
        "new", "bestseller", "visited", "special", "omdeh"
    )

    init {
        // All home sections start loading as soon as the view model is created, with the loading
        // state shown.
        refreshAll(false)
    }

    // Requests run on the io scheduler; results are delivered on the main thread.
    fun loadBestsellers() {
        ja.f_2(repository.searchByFilter(brandsList[1], 1).d(ma.e_2.b), ba.c_2.a(), 0).b(HomeObserver(this, disposables, 0))
    }

    fun loadSlider(platform: Int) {
        repository.getModuleSlider("sliderapp$platform").applySchedulers().b(HomeDataObserver(platform, this,
            disposables, 0
        ))
    }

    fun loadNewProducts(){
        ja.f_2(repository.searchByFilter(brandsList[0], 1).d(ma.e_2.b), ba.c_2.a(), 0).b(HomeObserver(this, disposables, kind = 4))
    }


    fun loadOmdehProducts(){
        ja.f_2(repository.searchByFilter(brandsList[4], 1).d(ma.e_2.b), ba.c_2.a(), 0).b(HomeObserver(this, disposables, kind = 5))
    }

    fun loadVisitedProducts(){
        // Kind 13 has no branch of its own in HomeObserver, so it falls through to
        // visitedProducts.
        ja.f_2(repository.searchByFilter(brandsList[2], 1).d(ma.e_2.b), ba.c_2.a(), 0).b(HomeObserver(this, disposables, kind = 13))
    }

    fun refreshAll(isRefresh: Boolean){

        // The "sub" list feeds subProducts through kind 11 and is left untagged.
        ja.f_2(repository.searchByFilter("sub", 1).d(ma.e_2.b), ba.c_2.a(), 0).b(HomeObserver(this, disposables, kind = 11))

        loadOmdehProducts()

        // A refresh keeps the current content visible instead of showing the loading state.
        if (!isRefresh) {
            // These run on the calling thread before any request result arrives, so the loading
            // state is set ahead of the first data.
            productsData.value = true
            loadingState.value = Event(true)
            stateData.value = ErrorState(false, load = false)
        }
        repository.getVersion().applySchedulers().b(HomeObserver(this, disposables, 12))

        repository.getSlider().applySchedulers().b(HomeObserver(this, disposables, 8))

        // Slider slots 1 to 5 are each fetched as "sliderapp" followed by the number; the slot
        // number is also passed to the observer.
        loadSlider(1)
        loadSlider(2)
        loadSlider(3)
        loadSlider(4)
        loadSlider(5)

        repository.getAllTypes().applySchedulers().b(HomeObserver(this, disposables, kind = 6))

        // HomeObserver2 is given isRefresh, unlike the other observers.
        repository.getCustomeProductTag().applySchedulers().b(HomeObserver2(this, isRefresh, disposables))

        loadNewProducts()
        // Kind 10 marks the special products as new before they are published.
        ja.f_2(repository.searchByFilter(brandsList[3], 1).d(ma.e_2.b), ba.c_2.a(), 0).b(HomeObserver(this, disposables, kind = 10))
        loadBestsellers()
        loadVisitedProducts()

        repository.getBrands().applySchedulers().b(HomeObserver(this, disposables, 1))
        repository.getBrideRel(1).applySchedulers().b(HomeObserver(this, disposables, 3))
        repository.getBanner2().applySchedulers().b(HomeObserver(this, disposables, 2))
        repository.getShowCase().applySchedulers().b(HomeObserver(this, disposables, 7))
        ja.f_2(repository.getSocialMedia().d(ma.e_2.b), ba.c_2.a(), 0).b(HomeObserver(this, disposables, kind = 9))
    }

    fun loadTaggedProducts(tag: String, pageNumber: Int, isRefresh: Boolean) {
        // The page requested is always 1; pageNumber only reaches the observer. The first block
        // runs when the request starts and the second when it ends.
        ia.d_2(ja.f_2(repository.searchByTag(tag, 1).d(ma.e_2.b), ba.c_2.a(), 0), 1) {
            if (isRefresh) {
                // A refresh shows the inline loading state; a first load raises productsData
                // instead.
                stateData.value = ErrorState(ended = false, load = true)
            } else {
                productsData.value = true
            }
        }.a {
            // On completion the list is marked ended and the product loading flag is cleared.
            stateData.value = ErrorState(ended = true)
            productsData.value = false
        }.b(HomeDataObserver(
            pageNumber,
            this,
            disposables,
            1
        ))
    }

    companion object {
        // Products already in the cart take the cart's count; all get the given tag.
        fun tagProducts(
            productList: List<Product>,
            tag: String
        ): ArrayList<Product> {
            return ArrayList<Product>().apply {
                // Example: if cartIds is [7, 9] and a product has id 9, its count is taken from
                // cartProducts[1]. This relies on cartIds and cartProducts sharing the same order.
                for (product in productList){
                    add(
                        if (MainActivity.cartIds.contains(product.id)) product.copy(count = MainActivity.cartProducts[MainActivity.cartIds.indexOf(product.id)].count, tag = tag)
                        else product.copy(tag = tag)
                    )
                }
            }
        }
    }

}
