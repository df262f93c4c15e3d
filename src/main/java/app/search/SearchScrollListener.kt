/*
 * Hides the soft keyboard on every scroll of a NestedScrollView and, when the scroll reaches the
 * very bottom, asks the activity's SearchViewModel for the next page of the current query. It
 * reads the view model's page, searching and hasMore fields to decide whether a request may start,
 * and advances page itself. When no request may start, the paging progress bar is still shown and
 * then hidden one second later.
 */
package app.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import online.brirenor.ui.home.search.SearchActivity

/**
 * Scroll listener that hides the keyboard and triggers pagination when
 * the bottom of the list is reached.
 */
class SearchScrollListener(
    val activity: SearchActivity,
    val recyclerView: RecyclerView
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Hide keyboard while scrolling
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(recyclerView.windowToken, 0)

        // Bottom is reached when the scroll offset equals the content height minus the viewport
        // height, for example content 3000 and viewport 1200 gives a bottom offset of 1800.
        if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
            activity.binding.progressBarNextPage.visibility = View.VISIBLE

            // Loading stops once page reaches 5, while a request is running, or once hasMore is
            // false.
            val canLoadMore = activity.searchViewModel.page < 5 &&
                    !activity.searchViewModel.searching &&
                    activity.searchViewModel.hasMore

            if (canLoadMore) {
                val vm = activity.searchViewModel
                // The pre-increment stores and sends the new page, so page 2 becomes 3 and page 3
                // is requested.
                vm.searchProducts(++vm.page, activity.currentQuery)
            } else {
                activity.binding.progressBarNextPage.visibility = View.VISIBLE
                // Posting to the main looper keeps the visibility change on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.binding.progressBarNextPage.visibility = View.GONE
                }, 1000)
            }
        }
    }
}
