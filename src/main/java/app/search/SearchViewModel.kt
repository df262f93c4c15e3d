/*
 * Holds the search screen's state and starts its network requests, exposing results through
 * LiveData fields that the activity observes. Building the view model loads the cart and requests
 * the hot, popular and recent search settings and the search ads at once. Query searches set
 * searching to true and hand their results to SearchResultConsumer, SearchPageCallback and
 * SearchErrorConsumer, each given this view model and a number that differs per request. The
 * scroll listener reads and advances page and reads searching and hasMore to decide when to fetch
 * the next page. productIds and products are kept as parallel lists so cart counts can be merged
 * into product results.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.main.ApiService
import app.click.BaseViewModel
import app.model.EmptyState
import app.model.Product
import app.post.SearchPageCallback
import session.Session
import app.model.AdsResponse
import app.model.Custom
import app.model.SmallSearchBrand
import app.model.SmallSearchCat
import app.model.SmallSearchProduct
import util.asyncNetworkRequest

class SearchViewModel(val repository: ApiService) : BaseViewModel() {

    /**
     * Starts at 1; the scroll listener increments it before each next-page request.
     */
    @JvmField var page = 1
    @JvmField var hasMore = true
    /**
     * Set to true whenever a suggestion or product search starts.
     */
    @JvmField var searching = false
    val lastQuery = ""

    @JvmField val searchResults = MutableLiveData<List<Product>?>()
    @JvmField val pageLoading = MutableLiveData<Boolean?>()
    /**
     * Must stay index-aligned with products, since applyCartCounts reads products at the index
     * found here.
     */
    val productIds = ArrayList<String>()
    val products = ArrayList<Product>()
    val errorMessage = MutableLiveData<String?>()
    val suggestionList = MutableLiveData<List<SmallSearchCat>?>()
    val popularList = MutableLiveData<List<Product>?>()
    val historyList = MutableLiveData<List<SmallSearchProduct>?>()
    @JvmField val hotSearchItems = MutableLiveData<List<Custom>>()
    @JvmField val popularSearchItems = MutableLiveData<List<Custom>>()
    @JvmField val recentSearchItems = MutableLiveData<List<Custom>>()
    // The small search's brands, the ad, the no-result state and the basket's row count
    val brandResults = MutableLiveData<List<SmallSearchBrand>?>()
    val adsData = MutableLiveData<AdsResponse?>()
    @JvmField val emptyData = MutableLiveData<EmptyState>()
    val cartCountData = MutableLiveData<Int>()

    /**
     * The cart is loaded first, then the three settings requests and the ads request are
     * subscribed in that order.
     */
    init {
        loadCart()
        productsData.setValue(true)
        val hotSearch = repository.getSetting("hotsearch").asyncNetworkRequest()
        // Failures other than NullPointerException are rethrown wrapped
        try {
            hotSearch.doOnError(SearchErrorConsumer(this, 2)).subscribe(SearchResultConsumer(this, disposables, 1))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw IllegalStateException("subscribeActual failed", e)
        }

        productsData.setValue(true)
        val popularSearch = repository.getSetting("popularsearch").asyncNetworkRequest()
        try {
            popularSearch.doOnError(SearchErrorConsumer(this, 3)).subscribe(SearchResultConsumer(this, disposables, 2))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw IllegalStateException("subscribeActual failed", e)
        }

        productsData.setValue(true)
        val recentSearch = repository.getSetting("recentsearch").asyncNetworkRequest()
        try {
            recentSearch.doOnError(SearchErrorConsumer(this, 4)).subscribe(SearchResultConsumer(this, disposables, 3))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw IllegalStateException("subscribeActual failed", e)
        }

        // This request has no error consumer and is not wrapped like the others.
        repository.getAdsSearch().asyncNetworkRequest()
            .subscribe(SearchResultConsumer(this, disposables, 4))
    }

    /** Replaces the count of products that are already in the cart with the cart's count. */
    fun applyCartCounts(productList: List<Product>): ArrayList<Product> {
        val updated = ArrayList<Product>()
        for (product in productList) {
            // On duplicate ids, indexOf returns the first match, so that entry's count wins.
            if (productIds.contains(product.id)) {
                var copy = product
                val index = productIds.indexOf(product.id)
                // For example, with productIds ["a","b"] and product counts [2,5], an incoming "b"
                // with count 0 becomes a copy with count 5; the input product is left unchanged.
                copy = copy.copy(count = products[index].count)
                updated.add(copy)
            } else {
                updated.add(product)
            }
        }
        return updated
    }

    fun loadCart() {
        // Without a non-empty session token no basket request is made.
        if (!Session.token.isNullOrEmpty()) {
            messageData.setValue(EmptyState(false))
            repository.getBasketUser(Session.token!!).asyncNetworkRequest()
                .subscribe(SearchResultConsumer(this, disposables, 0))
        }
    }

    fun searchSuggestions(query: String) {
        // Queries of zero or one character are ignored and leave all state unchanged.
        if (query.length > 1) {
            productsData.setValue(true)
            searching = true
            messageData.setValue(EmptyState(false))
            val suggestions = repository.getSmallProductList(query).asyncNetworkRequest()
            try {
                suggestions.doOnError(SearchErrorConsumer(this, 1)).subscribe(SearchResultConsumer(this, disposables, 6))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw IllegalStateException("subscribeActual failed", e)
            }
        }
    }

    fun searchProducts(requestedPage: Int, query: String) {
        // Same two-character minimum as suggestions, but a shorter query clears searchResults to
        // null.
        if (query.length > 1) {
            productsData.setValue(true)
            searching = true
            messageData.setValue(EmptyState(false))
            // The first page uses the main loader, later pages the paging loader
            if (requestedPage == 1) {
                productsData.setValue(true)
            } else {
                pageLoading.setValue(true)
            }
            val pageRequest = repository.searchByText(query, requestedPage).asyncNetworkRequest()
            try {
                // The callback receives requestedPage, so it knows which page this response
                // belongs to.
                pageRequest.doOnError(SearchErrorConsumer(this, 0)).subscribe(SearchPageCallback(this, requestedPage, disposables, 1))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw IllegalStateException("subscribeActual failed", e)
            }
        } else {
            searchResults.value = null
        }
    }
}
