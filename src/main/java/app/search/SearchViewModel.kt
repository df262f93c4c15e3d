package app.search

import androidx.lifecycle.MutableLiveData
import app.main.ApiService
import app.click.BaseViewModel
import app.model.EmptyState
import app.model.Product
import app.post.SearchPageCallback
import session.Session
import app.util.PriceFormatter

class SearchViewModel(val repository: ApiService) : BaseViewModel() {

    var page = 1
    var hasMore = true
    var searching = false
    val lastQuery = ""

    val searchResults = MutableLiveData<List<Product>?>()
    val pageLoading = MutableLiveData<Boolean?>()
    val productIds = ArrayList<String>()
    val products = ArrayList<Product>()
    val errorMessage = MutableLiveData<String?>()
    val suggestionList = MutableLiveData<List<Product>?>()
    val popularList = MutableLiveData<List<Product>?>()
    val historyList = MutableLiveData<List<Product>?>()
    val hotSearchItems = MutableLiveData<List<Product>?>()
    val popularSearchItems = MutableLiveData<List<Product>?>()
    val recentSearchItems = MutableLiveData<List<Product>?>()

    init {
        loadCart()
        productsData.setValue(true)
        // Hot, popular and recent searches are each requested once at construction, and each is
        // tagged with its own consumer and error code so results land in the right list.
        val hotSearch = ja.f_2(repository.getSetting("hotsearch").d(ma.e_2.b), ba.c_2.a(), 0)
        // Failures other than NullPointerException are rethrown wrapped
        try {
            hotSearch.b(ja.c_2(SearchResultConsumer(this, disposables, 1), SearchErrorConsumer(this, 2)))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw h0.e_2.g(e, "subscribeActual failed", e)
        }

        productsData.setValue(true)
        val popularSearch = ja.f_2(repository.getSetting("popularsearch").d(ma.e_2.b), ba.c_2.a(), 0)
        try {
            popularSearch.b(ja.c_2(SearchResultConsumer(this, disposables, 2), SearchErrorConsumer(this, 3)))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw h0.e_2.g(e, "subscribeActual failed", e)
        }

        productsData.setValue(true)
        val recentSearch = ja.f_2(repository.getSetting("recentsearch").d(ma.e_2.b), ba.c_2.a(), 0)
        try {
            recentSearch.b(ja.c_2(SearchResultConsumer(this, disposables, 3), SearchErrorConsumer(this, 4)))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw h0.e_2.g(e, "subscribeActual failed", e)
        }

        PriceFormatter.d(repository.getAdsSearch())
            .b(SearchResultConsumer(this, disposables, 4))
    }

    /** Replaces the count of products that are already in the cart with the cart's count. */
    fun applyCartCounts(productList: List<Product>): ArrayList<Product> {
        val updated = ArrayList<Product>()
        for (product in productList) {
            // A linear scan per product, done twice by contains and indexOf, so the cost grows
            // with list size times cart size.
            if (productIds.contains(product.id)) {
                // The copy keeps every field of the search result except count, which comes from
                // the cart entry.
                var copy = product
                val index = productIds.indexOf(product.id)
                // productIds and products are read as parallel lists, so index i in one must
                // describe the same item in the other.
                copy = copy.copy(count = products[index].count)
                updated.add(copy)
            } else {
                updated.add(product)
            }
        }
        return updated
    }

    fun loadCart() {
        // Without a session token the cart is not loaded, so applyCartCounts leaves every count as
        // returned by the search.
        if (!Session.token.isNullOrEmpty()) {
            messageData.setValue(EmptyState(false))
            PriceFormatter.d(repository.getBasketUser(Session.token!!))
                .b(SearchResultConsumer(this, disposables, 0))
        }
    }

    fun searchSuggestions(query: String) {
        // Queries of zero or one character send no request.
        if (query.length > 1) {
            productsData.setValue(true)
            searching = true
            messageData.setValue(EmptyState(false))
            val suggestions = PriceFormatter.d(repository.getSmallProductList(query))
            try {
                suggestions.b(ja.c_2(SearchResultConsumer(this, disposables, 6), SearchErrorConsumer(this, 1)))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw h0.e_2.g(e, "subscribeActual failed", e)
            }
        }
    }

    fun searchProducts(requestedPage: Int, query: String) {
        // A query of one character or less clears the results instead of searching, without
        // resetting page or hasMore.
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
            // The page number is sent as given, so the caller keeps it in step with the page
            // field.
            val pageRequest = ja.f_2(repository.searchByText(query, requestedPage).d(ma.e_2.b), ba.c_2.a(), 0)
            try {
                // The page callback receives requestedPage so it can tell a first page from an
                // appended one.
                pageRequest.b(ja.c_2(SearchPageCallback(this, requestedPage, disposables, 1), SearchErrorConsumer(this, 0)))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw h0.e_2.g(e, "subscribeActual failed", e)
            }
        } else {
            searchResults.value = null
        }
    }
}
