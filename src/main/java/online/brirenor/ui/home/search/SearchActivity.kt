/*
 * Runs the search screen: it observes many LiveData streams of a Koin-provided SearchViewModel and
 * updates the binding's lists, layouts and buttons, passing several streams to SearchUiObserver
 * with different integer arguments. Query text goes to a SearchMenuListener built on this
 * activity, and openProduct sends a chosen product to a detail screen picked from its flags. Cart
 * count changes go through CartStateHolder; each change re-subscribes to its result LiveData and,
 * on ResCode "0", passes the new count to onChangedItemCart, which also receives EventBus posts on
 * the main thread. binding is set in onCreate, so none of these may run before it.
 */
package online.brirenor.ui.home.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import app.click.BaseActivity
import bindings.SearchBinding
import app.cart.CartStateHolder
import app.adapter.MultiTypeAdapter
import app.search.SearchDialogClickListener
import app.search.SearchMenuListener
import app.search.SearchProductAdapter
import app.search.SearchUiObserver
import app.search.SearchViewModel
import app.ui.dispatch.DispatchLambda
import app.model.Product
import online.brirenor.R
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.home.hamyari.HamyariActivity
import online.brirenor.ui.home.briderel.BrideRelActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActivity() {
    val searchViewModel: SearchViewModel by viewModel()
    private val cartViewModel: CartStateHolder by viewModel()
    @JvmField var productAdapter: SearchProductAdapter? = null
    @JvmField var currentQuery: String = ""
    lateinit var binding : SearchBinding
    lateinit var searchView: SearchView
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Routing order: briderel true wins and opens BrideRelActivity with no extras; otherwise
     * hamyari true opens HamyariActivity with the product, its id and a true flag; otherwise
     * ProductDetailActivity opens, or ProductDetailActivityHozuri when price is the string "9".
     * The flags are compared to true, so null counts as false.
     */
    fun openProduct(product: Product) {
        if (product.briderel==true){
            startActivity(Intent(this, BrideRelActivity::class.java))
        }else{
            val it : Intent
            if (product.hamyari == true){
                it = Intent(this, HamyariActivity::class.java)
                it.putExtra("data",product)
                it.putExtra("id",product.id)
                it.putExtra("boolean",true)
            }else{
                it = Intent(this, ProductDetailActivity::class.java)
                it.putExtra("data",product)
                if (product.price == "9") it.setClass(this, ProductDetailActivityHozuri::class.java)
            }
            startActivity(it)
        }
    }

    /**
     * Lowers the count by one. At count 1 the item is removed instead of updated, so count 3 shows
     * 2 on success and count 1 shows 0. A null count is read as 0.
     */
    fun addToCart(product: Product, position: Int) {
        val productCount : Int = product.count ?: 0
        if (productCount == 1){
            cartViewModel.removeItem(product)
        }else{
            cartViewModel.updateCount(product, -1,position)
        }
        // The row gets the new count once the server has taken the change.
        cartViewModel.resultLiveData.removeObservers(this)
        cartViewModel.resultLiveData.observe(this){
            if (it.getContentIfNotHandled()?.ResCode == "0") onChangedItemCart(product.copy(count = productCount - 1))
        }
    }

    /**
     * Raises the count by one through updateCount, so count 2 shows 3 once the result code is "0".
     */
    fun removeFromCart(product: Product, position: Int) {
        cartViewModel.updateCount(product, 1,position)
        cartViewModel.resultLiveData.removeObservers(this)
        cartViewModel.resultLiveData.observe(this){
            if (it.getContentIfNotHandled()?.ResCode == "0") onChangedItemCart(product.copy(count = (product.count ?: 0) + 1))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    // Syncs the count of the matching product in the result list with the cart
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        // The cast yields null when no adapter is set yet, and then the event is ignored.
        val mAdapter: SearchProductAdapter? = binding.productRv.adapter as SearchProductAdapter?
        mAdapter?.apply {
            val item = products.findLast { product.id == it.id }
            item?.let {
                val position: Int = products.indexOf(it)
                // The stored item is replaced by a copy that carries only the incoming count, so
                // the item's other fields stay as they were.
                products[position] = it.copy(count = product.count)
                // With a null count the whole row is rebound, and only if the stored item differs
                // from the incoming product. Otherwise the copied item is sent as a payload so the
                // row can bind just the change.
                if (product.count == null) {
                    if (it != product) notifyItemChanged(position)
                } else{
                    notifyItemChanged(position, it.copy(count = product.count))
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener {
            finish()
        }

        searchViewModel.errorMessage.observe(this) {
            // With no adapter, itemCount is null rather than 0, so the request button stays
            // hidden.
            if (binding.productRv.adapter?.itemCount == 0) {
                binding.requestAddToShopBtn.visibility = View.VISIBLE
            } else {
                binding.requestAddToShopBtn.visibility = View.GONE
            }
        }
        searchViewModel.productsData.observe(this) {
            SearchUiObserver(this, 3).invoke(it)
        }

        searchViewModel.popularSearchItems.observe(this) {
            if (it.isNotEmpty()) {
                // Popular, recent and hot searches share one pattern: each emission gets a fresh
                // MultiTypeAdapter, and an empty list hides the whole section.
                MultiTypeAdapter(it, this, 0).also { adapter ->
                    binding.popularSearchRv.adapter = adapter
                }
                binding.apply {
                    popularSearchLayout.isVisible = true
                }
            } else {
                binding.popularSearchLayout.isVisible = false
            }
        }

        searchViewModel.recentSearchItems.observe(this) {
            if (it.isNotEmpty()) {
                MultiTypeAdapter(it, this, 0).also{ adapter ->
                    binding.recentSearchRv.adapter = adapter

                }
                binding.apply {
                    recentSearchLayout.isVisible = true
                }
            } else {
                binding.recentSearchLayout.isVisible = false
            }
        }

        searchViewModel.searchResults.observe(this){
            SearchUiObserver(this, 9).invoke(it)
        }
        searchViewModel.hotSearchItems.observe(this) {
            if (it.isNotEmpty()) {
                MultiTypeAdapter(it, this, 0).also{ adapter ->
                    binding.hotSearchRv.adapter = adapter

                }
                binding.apply {
                    hotSearchLayout.isVisible = true
                }
            } else {
                binding.hotSearchLayout.isVisible = false
            }
        }


        searchView = findViewById<View>(R.id.search_view) as SearchView
        // The last query is put back without submitting it (false), so restoring it does not start
        // a new search.
        currentQuery = searchViewModel.lastQuery ?: ""
        if (!currentQuery.isEmpty()) {
            searchView.setQuery(currentQuery, false)
        }
        searchView.setOnCloseListener {
            // Returning false leaves SearchView's default close handling in place after the
            // activity finishes.
            finish()
            false
        }

        // Setup query listener
        searchView.setOnQueryTextListener(SearchMenuListener(this))

        searchViewModel.emptyData.observe(this){ isEmpty ->
            isEmpty?.let {
                binding.requestAddToShopBtn.visibility = if (it.isShow) View.VISIBLE else View.GONE
            }
        }
        searchViewModel.cartCountData.observe(this){
        }

        binding.requestAddToShopBtn.setOnClickListener(SearchDialogClickListener(this, 1))
        searchViewModel.dialogData.observe(this) {
            SearchUiObserver(this, 0).invoke(it)
        }
        searchViewModel.adsData.observe(this) {
            DispatchLambda(binding, 13, this).invoke(it)
        }

        searchViewModel.pageLoading.observe(this) {
            // Both null and false hide the next-page progress bar.
            if (it == true) binding.progressBarNextPage.visibility = View.VISIBLE else binding.progressBarNextPage.visibility = View.GONE
        }

        searchViewModel.suggestionList.observe(this) {
            SearchUiObserver(this, 7).invoke(it)
        }
        searchViewModel.brandResults.observe(this) {
            SearchUiObserver(this, 8).invoke(it)
        }
        searchViewModel.historyList.observe(this) {
            SearchUiObserver(this, 10).invoke(it)
        }
    }
}
