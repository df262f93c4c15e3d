/*
 * Receives values observed by FavActivity and handles them according to the kind fixed at
 * construction: 0 removes a list row, 1 shows or hides the empty-state view, 2 shows a message, 3
 * toggles loading, and any other kind rebuilds the list. Each value is cast to the type its kind
 * expects, so an observer attached to the wrong source throws ClassCastException. Row removal
 * works on the adapter that the list-building branch stores on the activity.
 */
package app.favorites

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.FeedbackHelper
import app.click.ResultEvent
import app.model.EmptyState
import app.adapter.MultiItemAdapter
import app.main.ImageLoader
import online.brirenor.R
import app.model.Favorite
import online.brirenor.ui.profile.fav.FavActivity
import org.koin.android.ext.android.get

// One observer type for all of FavActivity's observed values; kind selects which value is handled.
class FavoritesObserver(val activity: FavActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> handleEvent(value as ResultEvent<*>)
            1 -> {
                val isShow = (value as EmptyState).isShow
                FeedbackHelper.showEmptyState(activity, isShow, R.layout.view_empty_state)

                if (value.isShow) {
                    // If no view tagged "empty_state" is found, this returns early and the message
                    // and button are left as they are.
                    val emptyStateLayout = activity.contentView()
                        ?.findViewWithTag<View>("empty_state") ?: return

                    emptyStateLayout.findViewById<TextView>(R.id.emptyStateMessageTv)
                        .setText(activity.getString(value.messageResId))
                    emptyStateLayout.findViewById<View>(R.id.emptyStateCtaBtn).isVisible =
                        value.isShowCallToActionButton
                    emptyStateLayout.findViewById<View>(R.id.emptyStateCtaBtn)
                        .setOnClickListener(FavActivityClickListener(activity, 0))
                }
            }
            2 -> handleEvent(value as ResultEvent<*>)
            3 -> FeedbackHelper.showLoading(activity, value as Boolean)
            else -> {
                val updatedFavorites = value as MutableList<Favorite>
                val binding = activity.binding
                binding.list.apply {
                    // Each emission replaces both the layout manager and the adapter instead of
                    // updating the existing ones.
                    layoutManager = LinearLayoutManager(context)

                    val imageLoader =
                        this@FavoritesObserver.activity.get<ImageLoader>()
                    activity.adapter = MultiItemAdapter(
                        imageLoader,
                        updatedFavorites,
                        this@FavoritesObserver.activity
                    )
                    adapter = activity.adapter
                }
                val clickListener = FavActivityClickListener(activity, 1)
                binding.icon.setOnClickListener(clickListener)
            }
        }
    }


    private fun handleEvent(clickEvent: ResultEvent<*>) {

        // Only kinds 0 and 2 reach this method, so the else branch handles kind 2's String values.
        when (kind) {
            0 -> {
                (clickEvent.value as Int?)?.run {
                    // The item is removed before notifyItemRemoved so the adapter's count already
                    // matches. A null index skips both steps, and an index outside the list
                    // throws.
                    activity.adapter.items.removeAt(this)
                    activity.adapter
                        .notifyItemRemoved(this)
                }
            }

            else -> (clickEvent.value as String?)?.run { activity.showMessage(-1, this) }
        }
    }
}
