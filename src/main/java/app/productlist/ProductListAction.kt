/*
 * Callback for the product list screen whose kind chooses which value it handles: invoke casts the
 * argument and routes it to onListLoaded, onStateChanged, onMessage or the inline title and
 * empty-state cases. List values build adapters for parent categories, child categories or
 * products, and the child list also starts the first product request. Every branch writes to the
 * activity's views, so it must run on the main thread.
 */
package app.productlist

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import categories.CategoryAdapter
import app.model.MessageResponse
import org.koin.android.ext.android.get
import app.click.ProductAdapter
import app.click.ResultEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Lambda
import app.model.Category
import app.model.EmptyState
import app.model.Product
import online.brirenor.R
import online.brirenor.ui.productlist.ProductListWhitCategoryActivity
import app.main.ImageLoader

class ProductListAction(
    val activity: ProductListWhitCategoryActivity,
    val kind: Int
) :
    Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Kind 4 reacts only to false, finishing load-more; noMoreData is false only while page is
     * below 5, no load runs and canLoadMore holds, so page 3 while idle keeps loading enabled.
     * Other kinds show progress on true and ignore false; a null value throws at the !! in both
     * branches.
     */
    fun onStateChanged(value: Boolean?) {
        when (kind) {
            4 -> {
                if (!value!!) {
                    if (activity.viewModel.page < 5 && !activity.viewModel.isLoadingMore && activity.viewModel.canLoadMore) {
                        (activity.binding.refreshLayout as SmartRefreshLayout).finishLoadMore(0, true, false)
                    } else {
                        (activity.binding.refreshLayout as SmartRefreshLayout).finishLoadMore(0, true, true)
                    }
                }
            }

            else -> {
                if (value!!) {
                    activity.showProgress(value)
                }
            }
        }
    }

    fun onListLoaded(list: List<*>?) {
        when (kind) {
            1 -> {
                val categories = list as MutableList<Category>
                activity.catAdapter = CategoryAdapter(categories, activity)
                val recyclerView = activity.binding.catRv as RecyclerView
                recyclerView.adapter = activity.catAdapter
            }

            2 -> {
                val categories = list as MutableList<Category>
                activity.childrenAdapter = CategoryAdapter(categories, activity, 0)
                val recyclerView = activity.binding.childrenCatRv as RecyclerView
                recyclerView.adapter = activity.childrenAdapter
                // The text after the first '?' of the first child's link becomes the query: a link
                // ending in ?cat=7 gives path cat=7&stock=true and a page-1 load. A link without
                // '?' leaves path unchanged and loads nothing; an empty list fails at
                // categories[0].
                val parts = categories[0].catogory_link?.split("?")
                val partCount = parts?.size
                if (partCount != null && partCount > 1) {
                    activity.viewModel.path = parts[1]
                    activity.viewModel.path = activity.viewModel.path + "&stock=true"
                    activity.viewModel.loadProducts(1)
                }
            }

            else -> {
                activity.showProgress(false)
                // A null or empty result only hides progress, leaving the previous product adapter
                // and listeners in place.
                if (list != null && !list.isEmpty()) {
                    val products = list as MutableList<Product>
                    val imageLoader = activity.get<ImageLoader>()
                    activity.productAdapter = ProductAdapter(products, imageLoader, activity, 1)
                    val recyclerView = activity.binding.rvProductList as RecyclerView
                    // Two columns in a vertical staggered grid; the load-more and scroll listeners
                    // are registered only once products arrive.
                    recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    recyclerView.adapter = activity.productAdapter
                    (activity.binding.refreshLayout as SmartRefreshLayout).setOnLoadMoreListener(WhitCategoryRefreshListener(activity))
                    (activity.binding.nestedScrollView as NestedScrollView).setOnScrollChangeListener(ScrollLoadListener(activity, 1))
                }
            }
        }
    }

    /**
     * The message is shown only when getContentIfNotHandled yields content with a non-null
     * Message.
     */
    fun onMessage(event: ResultEvent<*>) {
        when (kind) {
            0 -> {
                val message = (event.getContentIfNotHandled() as MessageResponse?)?.Message
                if (message != null) {
                    activity.showMessage(message)
                }
            }

            else -> {
                val message = (event.getContentIfNotHandled() as MessageResponse?)?.Message
                if (message != null) {
                    activity.showMessage(message)
                }
            }
        }
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            6 -> {
                val state = arg as EmptyState
                activity.showEmptyState(
                    state.isShow,
                    R.layout.view_empty_state
                )

                if (state.isShow) {
                    // The empty-state view is found by its tag under coordinatorLayout; if it is
                    // not found, text and button stay unset.
                    activity.coordinatorLayout?.findViewWithTag<View>("empty_state")?.let {
                        it.findViewById<TextView>(R.id.emptyStateMessageTv).text =
                            activity.getString(state.messageResId)
                        it.findViewById<View>(R.id.emptyStateCtaBtn)
                            .visibility =
                            if (state.isShowCallToActionButton) View.VISIBLE else View.GONE
                    }
                }
            }

            // Kind 5 reaches the product branch of onListLoaded, 1 and 2 its category branches;
            // below, kinds 4 and 7 split the same way in onStateChanged.
            5 -> onListLoaded(arg as List<*>?)

            0 -> onMessage(arg as ResultEvent<*>)

            1 -> onListLoaded(arg as List<*>?)

            2 -> onListLoaded(arg as List<*>?)

            3 -> {
                // isSelected is set so a marquee-ellipsized title can scroll; a null title leaves
                // the toolbar untouched.
                val title = arg as String?
                if (title != null) {
                    (activity.binding.titleToolbar as TextView).text = title
                    (activity.binding.titleToolbar as TextView).isSelected = true
                }
            }

            4 -> onStateChanged(arg as Boolean?)

            7 -> onStateChanged(arg as Boolean?)

            else -> onMessage(arg as ResultEvent<*>)
        }
    }
}
