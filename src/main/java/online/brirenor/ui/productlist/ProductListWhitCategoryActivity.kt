/*
 * Shows products alongside a category row and a child-category row, building
 * ProductListWhitCategoryBinding field by field from the inflated layout. Two view models back it:
 * ProductListViewModel2 for title, loading, state, categories and products, and a lazily created
 * ProductListViewModel whose item and child-item lists are observed as well. onIncrease and
 * onDecrease write count changes through CartStateHolder and then re-attach one observer to its
 * resultLiveData, and EventBus count events are patched into the product adapter. Click, refresh
 * and LiveData handlers are ProductListAction and WhitCategory listener objects that receive this
 * activity.
 */
package online.brirenor.ui.productlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import screens.ProductListWhitCategoryBinding
import app.cart.CallbackWrapper
import app.cart.CartStateHolder
import categories.CategoryAdapter
import app.click.BaseActivity
import app.click.ProductAdapter
import app.click.ProductCountListener
import app.model.Product
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import online.brirenor.R
import online.brirenor.ui.MainActivity
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.home.hamyari.HamyariActivity
import online.brirenor.ui.home.briderel.BrideRelActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.click.FeedbackHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productlist.ArgumentsFactory
import app.productlist.ProductListAction
import app.productlist.ProductListViewModel
import app.productlist.ProductListViewModel2
import app.productlist.WhitCategoryClickListener
import app.productlist.WhitCategoryRefreshListener
import androidx.viewbinding.ViewBindings as ViewLookup

class ProductListWhitCategoryActivity : BaseActivity(), ProductCountListener {

    /**
     * Koin view model scoped to this activity; only the count callbacks use it.
     */
    private val cartViewModel: CartStateHolder by viewModel()
    /**
     * Its parameters come from an ArgumentsFactory built on this activity, and the view model is
     * created on first access.
     */
    private val productListViewModel: ProductListViewModel2 by viewModel(parameters = ArgumentsFactory(this, 1))
    // ActionClickListener 8 reloads the child chips through it
    val categoryViewModel: Lazy<ProductListViewModel> = viewModel(parameters = ArgumentsFactory(this, 0))

    /**
     * Java-visible nullable field; onChangedItemCart reads the adapter from the RecyclerView
     * instead of from here.
     */
    @JvmField var productAdapter: ProductAdapter? = null
    /**
     * Not assigned in the code here; reading it before assignment throws
     * UninitializedPropertyAccessException, as does reading childrenAdapter.
     */
    lateinit var catAdapter: CategoryAdapter
    lateinit var childrenAdapter: CategoryAdapter
    /**
     * Assigned once in onCreate; anything that reads it before then throws.
     */
    lateinit var binding: ProductListWhitCategoryBinding

    /**
     * Each read goes through the lazy delegate, so the first read creates the view model.
     */
    val viewModel get(): ProductListViewModel2 = productListViewModel

    companion object {
        const val DEFAULT_INT = 0;
    }


    /**
     * A count of 1 removes the product; any other value, null included, sends a -1 update for
     * productIndex.
     */
    override fun onDecrease(product: Product, productIndex: Int) {
        when (product.count) {
            1 -> cartViewModel.removeItem(product)
            else -> cartViewModel.updateCount(product, countIndex = -1, productIndex)
        }
        // Observers this screen placed on resultLiveData earlier are removed first, so repeated
        // presses leave a single observer active.
        cartViewModel.resultLiveData.removeObservers(this@ProductListWhitCategoryActivity)
        // LiveData gives a newly active observer the value it already holds, so a result from an
        // earlier change can reach this handler immediately.
        cartViewModel.resultLiveData.observe(
            this@ProductListWhitCategoryActivity,
            CallbackWrapper(17, ProductListAction(this, 8))
        )
    }


    /**
     * No special case here: any count, 0 or null included, receives a +1 update.
     */
    override fun onIncrease(product: Product, productIndex: Int) {
        cartViewModel.updateCount(product, countIndex = 1, productIndex)
        // Same remove-then-observe order as onDecrease, keeping one result observer attached.
        cartViewModel.resultLiveData.removeObservers(this@ProductListWhitCategoryActivity)
        cartViewModel.resultLiveData.observe(
            this@ProductListWhitCategoryActivity,
            CallbackWrapper(17, ProductListAction(this, 0))
        )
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
     * Delivered on the main thread so the adapter can be changed directly; non-sticky, so events
     * posted while unregistered are lost.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        // The binding field is cast to RecyclerView; a null adapter skips the whole update.
        val adapter = (binding.rvProductList as RecyclerView).adapter as ProductAdapter?
        adapter?.apply {
            val products = this.products
            // The last product with the event's id is chosen; no match leaves the list untouched.
            val optional = products.lastOrNull{product.id == it.id}
            optional?.let {
                val index = products.indexOf(it)
                // The stored entry becomes a copy with the event's count before any notification
                // goes out.
                products[index] = it.copy(count = product.count)
                when {
                    // Example: a null count with an equal stored item sends nothing; a count of 2
                    // sends a partial change carrying the copy with count 2 as payload.
                    product.count == null -> if (it != product) notifyItemChanged(index)
                    else -> notifyItemChanged(index,it.copy(count = product.count))
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root must be a CoordinatorLayout or the cast below throws
        // ClassCastException.
        val view: View = layoutInflater.inflate(R.layout.activity_product_list_whit_category, null, false)

        // Fails the same way a view binding does when the layout lacks a required view
        fun requireView(id: Int): View = ViewLookup.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing id throws from requireView and a wrong view type throws from the cast, so
        // layout mismatches fail here.
        val appbar = requireView(R.id.appbar) as AppBarLayout
        val backBtn = requireView(R.id.back_btn) as ImageView
        val catRv = requireView(R.id.cat_rv) as RecyclerView
        val childrenCatRv = requireView(R.id.children_cat_rv) as RecyclerView
        val footer = requireView(R.id.footer) as ClassicsFooter
        val nestedScrollView = requireView(R.id.mNestedScrollView) as NestedScrollView
        val refreshLayout = requireView(R.id.refreshLayout) as SmartRefreshLayout
        val rvProductList = requireView(R.id.rv_product_list) as RecyclerView
        val searchBtn = requireView(R.id.search_btn) as ImageView
        val titleToolbar = requireView(R.id.title_toolbar) as TextView
        val viewTypeBtn = requireView(R.id.view_type_btn) as ImageView
        val layoutRoot = view as CoordinatorLayout
        // Fields are filled one by one, so root must be set before setContentView reads it below.
        val categoryBinding = ProductListWhitCategoryBinding()
        categoryBinding.root = layoutRoot
        categoryBinding.appbar = appbar
        categoryBinding.backBtn = backBtn
        categoryBinding.catRv = catRv
        categoryBinding.childrenCatRv = childrenCatRv
        categoryBinding.footer = footer
        categoryBinding.nestedScrollView = nestedScrollView
        categoryBinding.refreshLayout = refreshLayout
        categoryBinding.rvProductList = rvProductList
        categoryBinding.searchBtn = searchBtn
        categoryBinding.titleToolbar = titleToolbar
        categoryBinding.viewTypeBtn = viewTypeBtn
        binding = categoryBinding
        setContentView(binding.root as CoordinatorLayout)

        if (viewModel.categoryId == null) {
            (binding.backBtn as ImageView).setOnClickListener(WhitCategoryClickListener(this, 2))
        }
        (binding.viewTypeBtn as ImageView).setOnClickListener(com.youth.banner.adapter.a_2(this, 17, binding))
        (binding.backBtn as ImageView).setOnClickListener(WhitCategoryClickListener(this, 0))
        // The first .value access here creates the category view model; its item and child-item
        // lists are observed for this activity's lifecycle.
        categoryViewModel.value.itemsLiveData.observe(this, CallbackWrapper(17, ProductListAction(this, 1)))
        categoryViewModel.value.childItemsLiveData.observe(this, CallbackWrapper(17, ProductListAction(this, 2)))
        // Every observer from here on is tied to this activity's lifecycle, so none needs manual
        // removal on destroy.
        viewModel.titleData.observe(this, CallbackWrapper(17, ProductListAction(this, 3)))
        (binding.refreshLayout as SmartRefreshLayout).setOnRefreshListener(WhitCategoryRefreshListener(this))
        viewModel.loadingState.observe(this, CallbackWrapper(17, ProductListAction(this, 4)))
        (binding.searchBtn as ImageView).setOnClickListener(WhitCategoryClickListener(this, 1))
        viewModel.categoriesData.observe(this, CallbackWrapper(17, ProductListAction(this, 5)))
        viewModel.stateData.observe(this, CallbackWrapper(17, ProductListAction(this, 6)))
        viewModel.productsData.observe(this, CallbackWrapper(17, ProductListAction(this, 7)))
    }

    /**
     * Thin wrappers that pass this activity to FeedbackHelper so handler objects can drive
     * loading, message and empty-state feedback.
     */
    fun showProgress(show: Boolean) = FeedbackHelper.showLoading(this, show)

    fun showMessage(message: String) = FeedbackHelper.showDialogWithDefaults(this, this, message, 0)

    fun showEmptyState(show: Boolean, layoutRes: Int) = FeedbackHelper.showEmptyState(this, show, layoutRes)

    /**
     * No cart call is made: briderel wins first, then hamyari, and any other product opens a
     * detail page.
     */
    override fun onAddToCart(product: Product, productIndex: Int) {
        if (product.briderel) {
            // BrideRelActivity is started with no extras.
            startActivity(Intent(this, BrideRelActivity::class.java))
        } else {
            val intent = if (product.hamyari) {
                val mIntent = Intent(this, HamyariActivity::class.java)
                // Hamyari gets the product, its id and a true flag under data, id and boolean;
                // Product must be Serializable or Parcelable for putExtra to accept it.
                mIntent.putExtra("data", product)
                mIntent.putExtra("id", product.id)
                mIntent.putExtra("boolean", true)
                mIntent
            } else {
                val mIntent = Intent(this, ProductDetailActivity::class.java)
                mIntent.putExtra("data", product)
                // setClass keeps the data extra while switching the target to
                // ProductDetailActivityHozuri when price is exactly the string "9".
                if (product.price == "9") mIntent.setClass(this, ProductDetailActivityHozuri::class.java)
                mIntent
            }
            startActivity(intent)
        }
    }
}
