/*
 * Holds the state of a product list screen: the constructor reads the launching Bundle, sets the
 * initial title and filter resources, and starts a page-1 load for each non-empty one of data,
 * path, path2 and path3. loadProducts builds a query URL from the paths plus the category key and
 * filter, then subscribes SearchPageCallback. selectIndices maps an index into the parallel key
 * and title arrays and reloads page 1.
 */
package app.productlist

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import session.Session
import app.click.BaseViewModel
import debug.DebugLog
import handlers.ProductErrorConsumer
import app.model.Category
import app.model.EmptyState
import app.model.Product
import observers.ProductListConsumer
import online.brirenor.R
import app.post.SearchPageCallback
import app.main.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
import util.asyncNetworkRequest

class ProductListViewModel2(
    bundle: Bundle,
    val repository: ApiService
) : BaseViewModel() {

    val categoriesData = MutableLiveData<ArrayList<Category>>()
    val selectedTitleRes = MutableLiveData<Int>()
    val selectedFilterRes = MutableLiveData<Int>()
    val titleData = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()

    @JvmField
    var data: String = ""
    @JvmField
    var filter: String = ""
    /**
     * loadProducts picks its endpoint by which of these is non-empty: path first, then path3, then
     * path2.
     */
    var path: String = ""
    var path2: String = ""
    var path3: String = ""
    @JvmField
    var page: Int = 1
    var flagged: Boolean = false
    @JvmField
    var isLoadingMore: Boolean = false
    @JvmField
    var canLoadMore: Boolean = true
    // set while the sort or filter dialog is open (ProductListClickListener, ProductListCancelListener)
    @JvmField
    var hasMore: Boolean = false
    // the "id" extra: the category the list was opened for, -1 without one
    val categoryId: Int = bundle.getInt("id", -1)

    /**
     * Parallel lists: the count at countedProducts[i] belongs to the product whose id is
     * productIds[i]; withCounts relies on that pairing.
     */
    val countedProducts = ArrayList<Product>()
    val productIds = ArrayList<String>()
    val showAll: Boolean

    /**
     * Same order as categoryTitleRes: index i pairs a key sent in the URL with its title resource,
     * as selectIndices and the constructor look them up.
     */
    @JvmField
    val categoryKeys =
        arrayListOf("viewAll", "new", "special", "bestseller", "visited", "omdeh")

    val categoryTitleRes = arrayOf(
        R.string.all1,
        R.string.latest,
        R.string.special_products,
        R.string.best_selling,
        R.string.visit,
        R.string.omdeh
    )

    /**
     * Same order as filterTitleRes; index 0 is never sent, since selectIndices clears filter for
     * it.
     */
    @JvmField
    val filterKeys =
        arrayListOf("viewAll", "superi=true", "superi=false", "stock=true", "onlydiscount=true", "onlywholesale=true")

    val filterTitleRes = arrayOf(
        R.string.all1,
        R.string.superi,
        R.string.not_supri,
        R.string.avaliable,
        R.string.discounted,
        R.string.major_discount
    )

    init {
        if (Session.token.isNullOrEmpty().not()) {
            stateData.value = EmptyState(false)
            repository.getBasketUser(Session.token!!).asyncNetworkRequest()
                .subscribe(ProductListConsumer(this, disposables, 4))
        }

        categoriesData.value = bundle.getParcelableArrayList("array_data")
        data = bundle.getString("data", "") ?: ""
        titleData.value = bundle.getString("title")

        val id = bundle.getInt("id", -1)
        bundle.getInt("id1", -1)   // unused
        bundle.getInt("id2", -1)   // unused
        bundle.getString("tag", null)

        path = bundle.getString("path", "") ?: ""
        path2 = bundle.getString("path2", "") ?: ""
        path3 = bundle.getString("path3", "") ?: ""

        showAll = bundle.getBoolean("boolean")

        DebugLog.print(data)
        DebugLog.print(id.toString())

        val catTitle: Int
        // data must be one of categoryKeys: "new" gives index 1 and R.string.latest, while an
        // unknown key makes indexOf return -1 and the array lookup throw.
        if (data != "") {
            loadProducts(1)
            catTitle = categoryTitleRes[categoryKeys.indexOf(data)]
        } else {
            catTitle = categoryTitleRes[0]
        }

        selectedTitleRes.value = catTitle
        selectedFilterRes.value = filterTitleRes[0]

        // Each non-empty path starts its own page-1 request, so a Bundle with both data and path
        // issues two loads.
        if (path != "") loadProducts(1)
        if (path2 != "") loadProducts(1)
        if (path3 != "") loadProducts(1)
    }

    fun withCounts(productList: List<Product>): ArrayList<Product> {
        val result = ArrayList<Product>()

        // Output keeps input order; a product whose id has a stored count gets a copy with that
        // count, others pass through as they are.
        for (product in productList) {
            if (productIds.contains(product.id)) {
                val index = productIds.indexOf(product.id)
                result.add(product.copy(count = countedProducts[index].count))
            } else {
                result.add(product)
            }
        }

        return result
    }

    fun loadProducts(pageNumber: Int) {

        val path = path
        var path2 = path2
        val path3 = path3

        Log.i("sam3", "path=$path + path2=$path2   path3=$path3")

        // Page 1 signals productsData, later pages loadingState, so observers can tell a first
        // load from load-more.
        isLoadingMore = true
        stateData.value = EmptyState(false)

        if (pageNumber == 1) {
            productsData.value = true
        } else {
            loadingState.value = true
        }

        val url: StringBuilder

        // Non-empty path uses search with path as its query, else path3 uses getProducts, else
        // path2 uses related products, else search with an empty query.
        when {
            this.path != "" -> {
                url = StringBuilder("https://shop.example/api2/product/search.jsp?")
                path2 = this.path
            }
            path3 != "" -> {
                url = StringBuilder("https://shop.example/api2/other/hamyari/getProducts.jsp?")
                url.append("nav_current=").append(pageNumber).append("&customfilter=")
            }
            path2 != "" -> {
                url = StringBuilder("https://shop.example/api2/product/getProductRelated.jsp?")
            }
            else -> {
                url = StringBuilder("https://shop.example/api2/product/search.jsp?")
                path2 = this.path
            }
        }

        // Skipped only in the path3 branch, which already appended nav_current and customfilter;
        // path cat=5, page 2, data new, empty filter gives
        // ?cat=5&stock=true&nav_current=2&customfilter=new&.
        if (!(this.path == "" && path3 != "")) {
            url.append(path2)
            url.append("&stock=true")
            url.append("&nav_current=").append(pageNumber)
            url.append("&customfilter=")
        }

        // The category key and filter are always appended, empty or not, with a '&' between them.
        // the shop's address that the URLs name; the setting brirenor.site.url points it elsewhere
        val request = url.append(data).append('&').append(filter).toString()
            .replace("https://shop.example/", System.getProperty("brirenor.site.url", "https://shop.example/")).toHttpUrl()

        // Runs the request and hands the page result or the error to the consumers
        val single = repository.searchByBody(request).asyncNetworkRequest()
        val errorConsumer = ProductErrorConsumer(29, this)
        val pageCallback = SearchPageCallback(this, pageNumber, disposables, 2)
        try {
            single.doOnError(errorConsumer).subscribe(pageCallback)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw IllegalStateException("subscribeActual failed", e)
        }
    }

    // An index of -1 leaves that selection unchanged
    fun selectIndices(categoryIndex: Int = -1, filterIndex: Int = -1) {

        // Index 0 is the viewAll entry, so it clears data instead of sending that key; any other
        // index copies its key. A change resets page to 1.
        if (categoryIndex != -1) {
            val res = categoryTitleRes
            if (categoryIndex == 0) {
                data = ""
                selectedTitleRes.value = res[categoryIndex]
            } else {
                data = categoryKeys[categoryIndex]
                selectedTitleRes.value = res[categoryIndex]
            }
            page = 1
        }

        if (filterIndex != -1) {
            val res = filterTitleRes
            if (filterIndex == 0) {
                filter = ""
                selectedFilterRes.value = res[filterIndex]
            } else {
                filter = filterKeys[filterIndex]
                selectedFilterRes.value = res[filterIndex]
            }
            page = 1
        }

        // Reloads page 1 on every call, even when both indices are -1; filterIndex 3 sets filter
        // to stock=true and R.string.avaliable first.
        loadProducts(1)
    }
}
