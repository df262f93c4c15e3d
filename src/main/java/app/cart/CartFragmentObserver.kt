/*
 * Updates the cart screen from observed values, one kind of value per instance. Tag 0 takes an
 * EmptyState and toggles the list views and the empty-state panel. Tag 1 takes a ResultEvent
 * holding an AdsResponse and shows or hides the ad banner. Any other tag takes the product list
 * and rebuilds the adapter. Because the class is the function type (Any?) -> Unit, it can be
 * passed wherever a plain observer lambda is expected, and each call casts its argument to the
 * type its tag requires.
 */
package app.cart

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ResultEvent
import app.click.FeedbackHelper.showEmptyState
import app.model.AdsResponse
import app.model.CartItemCount
import app.model.EmptyState
import databinding.CartLayoutBinding
import app.main.ImageLoader
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import ui.ViewClickListener
import online.brirenor.R
import app.model.Product
import online.brirenor.ui.cart.CartFragment

// The tag selects which of the fragment's observed values this instance handles.
class CartFragmentObserver(val binding: android.support.v4.media.b_2, val fragment: CartFragment,val tag :Int = 1) :
   (Any?) -> Unit {

   /**
    * Same as the primary constructor, with fragment and binding swapped and the tag made
    * mandatory.
    */
   constructor(fragment: CartFragment, binding: android.support.v4.media.b_2, tag: Int) : this(binding, fragment, tag)

   override fun invoke(it: Any?) {
      when(tag){
         0->{
            val state = it as EmptyState
            showEmptyState(fragment, state.isShow,R.layout.view_cart_empty_state)

            (binding.c as View).visibility = if (state.isShow) GONE else VISIBLE
            (binding.d as View).visibility = if (state.isShow) GONE else VISIBLE
            (binding.f as View).visibility = if (state.isShow) GONE else VISIBLE

            // Only the show case does extra work. Hiding the empty state just restores the three
            // views above.
            if (state.isShow) {
               // A sticky event stays stored in EventBus, so a subscriber that registers later
               // still receives the zero count.
               EventBus.getDefault().postSticky(CartItemCount(0))
               // If the fragment has no view yet or the tagged panel is absent, the text and
               // button setup is skipped.
               val emptyStateView = (fragment.view as CoordinatorLayout?)?.findViewWithTag<View>("empty_state")
               if (emptyStateView != null) {
                  emptyStateView.findViewById<TextView>(R.id.emptyStateMessageTv).text = fragment.getString(state.messageResId)
                  emptyStateView.findViewById<View>(R.id.emptyStateCtaBtn).visibility =
                     if (state.isShowCallToActionButton) VISIBLE else GONE
                  // The call-to-action button gets its click listener even when it is hidden.
                  emptyStateView.findViewById<View>(R.id.emptyStateCtaBtn).setOnClickListener(CartActionClickListener(fragment,2))
               }
            }

         }
         1->{
            // A null event, or one whose value is null, leaves the ad banner as it was. Only an
            // empty image string hides it.
            val result = it as ResultEvent<*>?
            if (result != null){
               val ads =result.value as AdsResponse?
               if (ads!= null){
                  if (ads.image.isNotEmpty()){

                     val binding1 = binding.b as CartLayoutBinding
                     binding1.adContainer.visibility = View.VISIBLE
                     binding1.adContainer.setOnClickListener(com.youth.banner.adapter.a_2(ads,2, fragment))

                     val imageView = binding1.adImage as ImageView
                     val imageUrl =ads.image
                     // Loads the ad image into the view asynchronously.
                     Glide.with(imageView.context).load(imageUrl).into(imageView)

                     // The close button's listener receives the whole binding rather than the ad
                     // container.
                     binding1.adClose.setOnClickListener(ViewClickListener(1,binding))

                  }else{
                     (binding.b as CartLayoutBinding).adContainer.visibility = View.GONE
                  }

               }
            }

         }
         else->{
            val items = it as MutableList<Product>
            // The adapter gets its own copy of the list, so later changes to the observed list do
            // not reach it until the next call. A new adapter and a new layout manager are made on
            // each emission.
            fragment.cartAdapter = CartAdapter(
               fragment.get<ImageLoader>(),
               items.toMutableList(),
               fragment
            )
            (binding.c as RecyclerView).adapter = fragment.cartAdapter

            (binding.c as RecyclerView).layoutManager = LinearLayoutManager(fragment.requireContext())
            (binding.d as View).visibility = if (items.isEmpty()) GONE else VISIBLE
         }
      }
   }

}
