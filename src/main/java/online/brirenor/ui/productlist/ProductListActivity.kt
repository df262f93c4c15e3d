/*
 * Shows a product list screen by inflating its layout by hand, wrapping the looked-up views in a
 * HomeScreenBinding and wiring clicks, pull-to-refresh and ProductListViewModel2 LiveData to
 * handler objects built around this activity. onIncrease and onDecrease write count changes
 * through CartStateHolder and then re-attach a single observer to its resultLiveData. Count
 * updates posted over EventBus are patched straight into the adapter's list. onAddToCart opens one
 * of several screens chosen by the product's flags. binding is lateinit, so it must be assigned in
 * onCreate before any event or observer reaches it.
 */
package online.brirenor.ui.productlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeScreenBinding
import app.cart.CallbackWrapper
import app.cart.CartStateHolder
import app.click.BaseActivity
import app.click.ProductAdapter
import app.click.ProductCountListener
import app.model.Product
import app.productlist.ProductListClickListener
import app.productlist.ProductListObserver
import app.productlist.ProductListRefreshListener
import app.productlist.ProductListViewModel2
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import online.brirenor.R
import online.brirenor.ui.MainActivity
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.home.hamyari.HamyariActivity
import online.brirenor.ui.home.briderel.BrideRelActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.appcompat.app.AlertDialog.Builder as FilterDialog
import androidx.viewbinding.ViewBindings as ViewLookup
import app.click.FeedbackHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductListActivity : BaseActivity(), ProductCountListener {

    /**
     * Koin view model scoped to this activity; only the count callbacks use it.
     */
    private val cartViewModel: CartStateHolder by viewModel()
    // DefinitionLambda's product-list body: the screen's extras are its Bundle
    private val productListViewModel: ProductListViewModel2 by viewModel { parametersOf(intent.extras ?: Bundle()) }

    /**
     * Java-visible nullable field; onChangedItemCart reads the adapter from the RecyclerView
     * instead of from here.
     */
    @JvmField var productAdapter: ProductAdapter? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: FilterDialog
    /**
     * Assigned once in onCreate; an EventBus delivery or click that reads it before then would
     * throw.
     */
    lateinit var binding: HomeScreenBinding

    /**
     * Each read goes through the Koin lazy delegate, which creates the view model on first use
     * with the intent extras.
     */
    val viewModel get():ProductListViewModel2 = productListViewModel
    companion object{
        const val DEFAULT_INT = 0;
    }

    /**
     * A count of 1 removes the product outright instead of reaching zero; any other count, null
     * included, gets a -1 update at productIndex.
     */
    override fun onDecrease(product: Product, productIndex: Int) {
        when (product.count) {
            1 -> cartViewModel.removeItem(product)
            else -> cartViewModel.updateCount(product, countIndex = -1, productIndex)
        }
        // Earlier observers on resultLiveData for this activity are removed first, so repeated
        // presses leave only one observer active.
        cartViewModel.resultLiveData.removeObservers(this@ProductListActivity)
        // LiveData hands a newly active observer the value it already holds, so an earlier result
        // can reach this handler at once.
        cartViewModel.resultLiveData.observe(this@ProductListActivity, CallbackWrapper(16, ProductListObserver(this, 8)))
    }


    /**
     * No special case here: any count, 0 or null included, receives a +1 update.
     */
    override fun onIncrease(product: Product, productIndex: Int) {
        cartViewModel.updateCount(product, countIndex = 1, productIndex)
        // Same remove-then-observe order as onDecrease, keeping one result observer attached.
        cartViewModel.resultLiveData.removeObservers(this@ProductListActivity)
        cartViewModel.resultLiveData.observe(this@ProductListActivity, CallbackWrapper(16, ProductListObserver(this, 0)))
    }

    /**
     * With showAll false, MainActivity is started before leaving; either way this activity
     * finishes and super.onBackPressed is not called.
     */
    override fun onBackPressed() {
        if (viewModel.showAll.not()) startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Delivered on the main thread, which lets it touch the adapter directly; non-sticky, so only
     * events posted while this subscriber is registered arrive.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        val adapter = binding.recyclerView.adapter as ProductAdapter?
        adapter?.apply {
            val products = this.products
            // The last product with the event's id is picked; with no match nothing changes and no
            // notification is sent.
            val optional = products.lastOrNull{product.id == it.id}
            optional?.let {
                val index = products.indexOf(it)
                // The list entry is swapped for a copy carrying the new count before the adapter
                // is notified, so a rebind reads the new value.
                products[index] = it.copy(count = product.count)
                when {
                    // Example: a null count with a stored item equal to the event product sends
                    // nothing; a count of 3 sends a partial change whose payload is the copy with
                    // count 3.
                    product.count == null -> if (it != product) notifyItemChanged(index)
                    else -> notifyItemChanged(index,it.copy(count = product.count))
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root must be a CoordinatorLayout or the cast in the binding
        // call throws ClassCastException.
        val view: View = layoutInflater.inflate(R.layout.activity_product_list, null, false)

        // Fails the same way a view binding does when the layout lacks a required view
        fun requireView(id: Int): View = ViewLookup.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws if the id is missing, and each cast throws if the view has another
        // type, so a layout change fails here rather than later.
        val appbar = requireView(R.id.appbar) as AppBarLayout
        val backBtn = requireView(R.id.back_btn) as ImageView
        val filterBtn = requireView(R.id.filter_btn) as RelativeLayout
        val filterIv = requireView(R.id.filter_iv) as ImageView
        val filterLabel = requireView(R.id.filter_label) as TextView
        val filterTitleTv = requireView(R.id.filter_title_tv) as TextView
        val nestedScrollView = requireView(R.id.mNestedScrollView) as NestedScrollView
        val refreshLayout = requireView(R.id.refreshLayout) as SmartRefreshLayout
        val rvProductList = requireView(R.id.rv_product_list) as RecyclerView
        val searchBtn = requireView(R.id.search_btn) as ImageView
        val sortBtn = requireView(R.id.sort_btn) as RelativeLayout
        val sortIv = requireView(R.id.sort_iv) as ImageView
        val sortLabel = requireView(R.id.sort_label) as TextView
        val sortTitleTv = requireView(R.id.sort_title_tv) as TextView
        val titleToolbar = requireView(R.id.title_toolbar) as TextView
        val viewTypeBtn = requireView(R.id.view_type_btn) as ImageView
        // The constructor takes the views by position, so this argument order must match its
        // parameter order.
        binding = HomeScreenBinding(
            view as CoordinatorLayout, appbar, backBtn, filterBtn, filterIv, filterLabel, filterTitleTv,
            nestedScrollView, refreshLayout, rvProductList, searchBtn, sortBtn, sortIv, sortLabel, sortTitleTv,
            titleToolbar, viewTypeBtn
        )
        setContentView(binding.rootView)

        // Without a category id the toolbar is hidden, but its click listener is still set below.
        if (viewModel.categoryId == null) {
            (binding.toolbar as RelativeLayout).visibility = View.GONE
        }
        (binding.toolbar as RelativeLayout).setOnClickListener(ProductListClickListener(this, 2))
        binding.topSpacer.setOnClickListener(ProductListClickListener(this, 1))
        binding.backImage.setOnClickListener(ProductListClickListener(this, 3))
        (binding.divider as ImageView).setOnClickListener(com.youth.banner.adapter.a_2(this, 16, binding))
        // Every observer is tied to this activity's lifecycle, so none needs manual removal on
        // destroy.
        viewModel.titleData.observe(this, CallbackWrapper(16, ProductListObserver(this, 1)))
        (binding.container as SmartRefreshLayout).setOnRefreshListener(ProductListRefreshListener(this))
        viewModel.loadingState.observe(this, CallbackWrapper(16, ProductListObserver(this, 2)))
        binding.bannerImage.setOnClickListener(ProductListClickListener(this, 0))
        viewModel.categoriesData.observe(this, CallbackWrapper(16, ProductListObserver(this, 3)))
        viewModel.stateData.observe(this, CallbackWrapper(16, ProductListObserver(this, 4)))
        viewModel.selectedTitleRes.observe(this, CallbackWrapper(16, ProductListObserver(this, 5)))
        viewModel.selectedFilterRes.observe(this, CallbackWrapper(16, ProductListObserver(this, 6)))
        viewModel.productsData.observe(this, CallbackWrapper(16, ProductListObserver(this, 7)))
    }

    /**
     * No cart call is made: briderel wins first, then hamyari, and any other product opens a
     * detail page.
     */
    override fun onAddToCart(product: Product, productIndex: Int) {
        if(product.briderel){
            // BrideRelActivity is started with no extras.
            startActivity(Intent(this, BrideRelActivity::class.java))
        }else {
            val intent = if (product.hamyari) {
                val intent =  Intent(this, HamyariActivity::class.java)
                // Product must be Serializable or Parcelable for these putExtra calls to accept
                // it.
                intent.putExtra("data", product)
                intent.putExtra("id", product.id)
                intent.putExtra("boolean", true)
                intent
            } else {
                val intent = Intent(this, ProductDetailActivity::class.java)
                intent.putExtra("data", product)
                // setClass keeps the data extra while switching the target to
                // ProductDetailActivityHozuri when price is exactly the string "9".
                if (product.price == "9") intent.setClass(this, ProductDetailActivityHozuri::class.java)
                intent
            }
            startActivity(intent)
        }
    }



}
