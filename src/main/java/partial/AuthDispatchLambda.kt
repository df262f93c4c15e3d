// partial: the home cases (6 the popup ad, 7 the top slider, 8 the categories row, 9 the
// special-products carousel, 10 the store info card, 11 the brand list), the bride-rel products
// (12), the cart's row update (3), the checkout case (4: the delivery dates into the time
// dialog), the sub-category list (5: its child categories with their products into the list), the
// search ad (13), the login cases (14: the step-1 reply routes to the code or password screen; 15:
// the signup city list), the FAQ list (16), the order-history cases (17 the list's footer, 18 the
// orders, 19 an order's lines), the
// subscription ones (20: status line; 21: the chosen plan's purchase; 22: the description's intro
// video, title, message, benefits, questions and partners), the
// tutorial list (23) and the user-data ones (24: the form from the fetched User; 25: its city list) of
// app/ui/dispatch/DispatchLambda.kt, copied from it as they stand there. The whole class stays left
// out of the build until its other cases compile; drop this file then.
package app.ui.dispatch

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.button.MaterialButton
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.util.BannerUtils
import app.adapter.ConstraintItemViewHolder
import app.adapter.HomeAdapter
import app.click.ProductBannerAdapter
import app.adapter.BannerClickListener
import app.model.SocialMediaResponse
import k2.CardBinding as ItemSocialBinding
import l3.ItemSocialBinding as RecyclerSectionBinding
import online.brirenor.ui.home.brands.BrandsActivity
import online.brirenor.view.MyImageView
import screens.ResetPasswordBinding
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiItemAdapter
import app.model.Tutorial
import app.model.Faq
import app.ui.adapter.ContentAdapter
import app.binding.ListHeaderBinding
import app.main.ImageLoader
import online.brirenor.ui.profile.tutorial.TutorialActivity
import org.koin.android.ext.android.get
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.category.SubCategoryAdapter
import app.click.FeedbackHelper
import app.task.ItemProductBinding
import online.brirenor.ui.category.SubCategoryListActivity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.AdsResponse
import app.search.HideOverlayClickListener
import app.search.SearchActionClickListener
import bindings.SearchBinding
import online.brirenor.ui.home.search.SearchActivity
import app.checkout.delivery.DeliveryDateAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.account.ui.LoginStep1Fragment
import app.account.ui.LoginStep3Fragment
import app.account.ui.LoginViewModel
import app.account.ui.ProvinceItemClickListener
import app.account.ui.SignupFragment
import app.account.ui.VerifyCodeFragment
import app.binding.SignupFragmentBinding
import app.cart.CallbackWrapper
import app.model.User
import app.ui.userdata.ProfileViewModel
import app.ui.userdata.UserDataObserver
import online.brirenor.ui.profile.userdata.UserDataActivity
import app.cart.CartStateHolder
import app.binding.ListScreenBinding
import cart.CartLayoutBinding
import app.click.ResultEvent
import app.binding.ItemExpandableBinding
import app.model.CheckSubscription
import app.model.Brand
import app.model.Category
import app.model.City
import app.model.DeliverDate
import app.model.LoginResponse
import app.model.ProductFull
import app.model.Sale
import app.model.SaleDetail
import app.model.SubscriptionResponse
import databinding.SubscriptionDescBinding
import online.brirenor.R
import online.brirenor.ui.cart.CartFragment
import online.brirenor.ui.cart.checkout.CheckOutActivity
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity
import online.brirenor.ui.profile.subscription.SubscriptionDescActivity
import orders.OrderHistoryViewModel
import subscription.ui.CheckoutViewModel
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.CartSummaryBinding
import app.click.ProductAdapter
import app.model.Product
import online.brirenor.ui.home.briderel.BrideRelActivity
import android.os.Handler
import android.os.Looper
import com.zhengsr.viewpagerlib.view.BannerViewPager
import com.zhengsr.viewpagerlib.view.BannerPagerAdapter
import com.zhengsr.viewpagerlib.view.ScalePageTransformer
import home.BannerPageListener
import u8.ItemSearchBrandBinding as BannerPagerBinding
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import coil.load
import com.google.android.material.snackbar.Snackbar
import app.click.SnackbarDismissListener
import app.adapter.DialogDismissListener
import app.model.HomePopupResponse
import online.brirenor.ui.home.HomeFragment
import util.setCloseIcon
import app.click.ActionClickListener
import app.adapter.MultiTypeAdapter
import app.model.FaqX
import xyz.doikki.videocontroller.StandardVideoController

/**
 * Routes one value, delivered by an observer or callback, to one of many screen-update paths,
 * picked by the caseIndex fixed at construction. invoke is the entry point: it casts the incoming
 * value and either handles the case itself or passes lists to handleList and ResultEvent wrappers
 * to handleEvent, which switch on the same caseIndex. owner and binding are untyped, and each case
 * casts them to the activity, fragment, adapter, view model or view binding it needs. A
 * DispatchLambda must therefore be built with the pair that matches its index, or the cast throws
 * ClassCastException. No state is kept between calls: each call rebuilds adapters or view contents
 * from the value it is given.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val owner: Any?,
    val caseIndex: Int,
    val binding: Any?
) : (Any?) -> Unit {

    /**
     * Builds a list, section or dropdown from the delivered list for the list-based cases; invoke
     * forwards here after casting the value to List<Any?>?. Any other index does nothing here.
     * Each case sets a new adapter, so the previous items are replaced, not merged.
     */
    fun handleList(list: List<Any?>?) {
        when (caseIndex) {
            4 -> {
                // In case 4 owner is the checkout activity and binding is the RecyclerView itself,
                // not a view binding.
                val activity = owner as CheckOutActivity
                // The cast is unchecked, and because MutableList is non-null a null list throws
                // here before any view is touched.
                val dates = list as MutableList<DeliverDate>
                // The adapter is kept in activity.deliverDateAdapter, and the scan and the default
                // selection below read the items back through that field.
                activity.deliverDateAdapter = DeliveryDateAdapter(dates, activity)
                val recyclerView = binding as RecyclerView
                recyclerView.adapter = activity.deliverDateAdapter
                recyclerView.layoutManager = LinearLayoutManager(activity)

                // The loop never stops early, so every date is checked, but the only result is
                // whether at least one has isSelected set.
                var isDateSelected = false
                // Any already selected date, e.g. one kept from an earlier state, stops the
                // default selection below.
                for (day in activity.deliverDateAdapter.items) {
                    if (day.isSelected) {
                        isDateSelected = true
                    }
                }
                // Select the first date when none is selected yet
                if (!isDateSelected) {
                    // An empty date list selects nothing and leaves viewModel.reference unchanged.
                    if (activity.deliverDateAdapter.items.isNotEmpty()) {
                        if (activity.deliverDateAdapter.items.isNotEmpty()) {
                            // The first date is marked selected, and viewModel.selectedDate is set
                            // to its shortDate so the screen and the view model agree.
                            activity.deliverDateAdapter.items[0] =
                                activity.deliverDateAdapter.items[0].copy(isSelected = true)
                        }
                        // Only row 0 is redrawn, because only that element was replaced by its
                        // copy. Example: dates [A, B, C] with none selected become [A(selected),
                        // B, C], row 0 rebinds and reference takes A's shortDate.
                        activity.deliverDateAdapter.notifyItemChanged(0)
                        activity.viewModel.reference = activity.deliverDateAdapter.items[0].shortDate
                    }
                }
            }

            // Case 7 builds the home slider inside a ViewHolder: owner is the HomeAdapter, and
            // binding is the ConstraintItemViewHolder that holds the banner view.
            7 -> {
                if (!list.isNullOrEmpty()) {
                    val homeAdapter = owner as HomeAdapter
                    // The ViewHolder's binding supplies the banner view; the banner is tied to the
                    // fragment lifecycle by the last call.
                    val itemBinding = (binding as ConstraintItemViewHolder).binding
                    val context = homeAdapter.context
                    val fragment = homeAdapter.homeFragment
                    // The typed cast is needed only for setAdapter; the calls after it use
                    // Banner<*, *> because they do not depend on the type parameters.
                    val homeBannerView = itemBinding.banner as Banner<Any, ProductBannerAdapter>
                    // The slider adapter gets the list together with the home adapter's dataSource
                    // and the home adapter itself.
                    homeBannerView.setAdapter(ProductBannerAdapter(list, homeAdapter.dataSource, homeAdapter))
                    (itemBinding.banner as Banner<*, *>).setIndicator(CircleIndicator(context))
                    (itemBinding.banner as Banner<*, *>).setIndicatorSpace(BannerUtils.dp2px(4.0f))
                    (itemBinding.banner as Banner<*, *>).setIndicatorRadius(0)
                    (itemBinding.banner as Banner<*, *>).setIndicatorMargins(IndicatorConfig.Margins(0, 30, 0, 0))
                    (itemBinding.banner as Banner<*, *>).setBannerGalleryMZ(20)
                    (itemBinding.banner as Banner<*, *>).setBannerRound2(25.0f)
                    (itemBinding.banner as Banner<*, *>).setPageTransformer(AlphaPageTransformer())
                    (itemBinding.banner as Banner<*, *>).addBannerLifecycleObserver(fragment)
                }
                // This runs even when the list is null or empty, so the main coordinator
                // background turns white whether or not a banner was built.
                val homeAdapter = owner as HomeAdapter
                // activity is null when the fragment is not attached, and the ?. calls then skip
                // the background change without throwing.
                val activity = homeAdapter.homeFragment.activity
                val view: View? = activity?.findViewById(R.id.main_CoordinatorLayout1)
                view?.setBackgroundColor(ContextCompat.getColor(homeAdapter.context, R.color.white))
            }

            // Case 8 shows the categories row from the list, using the home adapter's dataSource.
            8 -> {
                // A null or empty list leaves the section as it is, without changing its
                // visibility.
                if (!list.isNullOrEmpty()) {
                    val homeAdapter = owner as HomeAdapter
                    val adapter = MultiItemAdapter(list as List<Category>, homeAdapter.dataSource, homeAdapter)
                    val recyclerView = (binding as RecyclerSectionBinding).recyclerView as RecyclerView
                    // Visibility is set only on this path, so a view that starts out hidden stays
                    // hidden when the list is empty.
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.adapter = adapter
                }
            }

            // Case 9 fills the special-products carousel. A null or empty list instead adds the
            // value 2 to homeAdapter.items and leaves the pager as it was.
            9 -> {
                if (!list.isNullOrEmpty()) {
                    val items = list as MutableList<Any?>
                    val mainLooper = Looper.getMainLooper()
                    // The handler runs on the main looper and is given to the page listener
                    // together with the items and the home adapter.
                    val handler = Handler(mainLooper)
                    val pagerBinding = binding as BannerPagerBinding
                    val pager = pagerBinding.bannerPager as BannerViewPager
                    val homeAdapter = owner as HomeAdapter
                    val pageListener = BannerPageListener(items, homeAdapter, handler)
                    // Stop the running auto loop before the pages are replaced
                    if (pager.s0) {
                        // pager.A0.removeMessages runs only when pager.s0 is true; otherwise the
                        // pager's queued messages are left alone.
                        pager.A0.removeMessages(4097)
                    }
                    if (items.isNotEmpty()) {
                        val count = items.size
                        // pager.B0 receives the page count, which is read back below as pageCount
                        // for the start position.
                        pager.B0 = count
                        val loopThreshold = pager.u0
                        // A threshold of -1 leaves pager.t0 as it was; otherwise looping is on
                        // only when there are at least as many pages as the threshold.
                        if (loopThreshold != -1) {
                            // Example: with a threshold of 3, two pages set t0 to false and five
                            // pages set it to true.
                            pager.t0 = count >= loopThreshold
                        }
                        val pagerItems = pager.z0
                        // Clearing before addAll makes pager.z0 hold exactly the new items rather
                        // than the old ones plus the new.
                        pagerItems.clear()
                        pagerItems.addAll(items)
                        pageListener.a.clear()
                        pageListener.a.addAll(pagerItems)
                        // pageListener.a is refilled from the same list as pager.z0 before the
                        // adapter is built, so listener positions match pager pages.
                        pager.adapter = BannerPagerAdapter(pager, items, pageListener)
                        val pageCount = pager.B0
                        var start = 0
                        // Loop start example: with 3 pages, 2500 % 3 = 1, so start rises to 2502,
                        // the first multiple of 3 at or above 2500; pager.w0 is then added as an
                        // offset.
                        if (pageCount != 0 && pager.t0) {
                            // When pager.t0 is false or the count is 0, start stays 0, so the
                            // first item shown is just pager.w0.
                            start = 2500
                            // Start looping on a multiple of the page count so the first page shows first
                            while (start % pageCount != 0) {
                                start++
                            }
                        }
                        val startItem = start + pager.w0
                        // The limit of 3 is in place when currentItem is set; the limit of 30 set
                        // after the transformer is the one that stays.
                        pager.offscreenPageLimit = 3
                        pager.currentItem = startItem
                    }
                    (pagerBinding.bannerPager as BannerViewPager).setPageTransformer(true, ScalePageTransformer(3))
                    (pagerBinding.bannerPager as BannerViewPager).offscreenPageLimit = 30
                } else {
                    (owner as HomeAdapter).items.add(2)
                }
            }

            // Case 11 fills the brands screen: owner is the BrandsActivity and binding is the
            // layout binding that holds its RecyclerView.
            11 -> {
                // A null list throws here.
                val items = list!!
                val activity = owner as BrandsActivity
                // get() resolves the ImageLoader from the Koin container through the activity.
                val imageLoader: ImageLoader = activity.get()
                val adapter = MultiItemAdapter(items as List<Brand>, imageLoader, activity)
                val recyclerView = (binding as ResetPasswordBinding).recyclerView as RecyclerView
                recyclerView.visibility = View.VISIBLE
                recyclerView.adapter = adapter
                // The brand list is laid out in a three-column grid.
                recyclerView.layoutManager = GridLayoutManager(activity, 3)
            }

            // Case 12 shows the bride-rel products; a null or empty list leaves the RecyclerView
            // untouched, including its visibility.
            12 -> {
                if (!list.isNullOrEmpty()) {
                    val items = list as MutableList<Product>
                    val activity = owner as BrideRelActivity
                    val imageLoader: ImageLoader = activity.get()
                    // ProductAdapter takes the mutable product list, the Koin-resolved loader, the
                    // activity and the number 1.
                    val productAdapter = ProductAdapter(items, imageLoader, activity, 1)
                    val recyclerView = (binding as CartSummaryBinding).itemsList as RecyclerView
                    recyclerView.visibility = View.VISIBLE
                    // Products use a two-column staggered grid, so items of different heights pack
                    // without row gaps.
                    recyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    recyclerView.adapter = productAdapter
                }
            }

            // Case 15 fills the signup city dropdown: owner is the SignupFragment and binding is
            // the LoginViewModel, not a view binding.
            15 -> {
                val cityTitles = ArrayList<String?>()
                // A null list throws here. Each element is cast to City in the loop, so any
                // non-City element throws ClassCastException partway through.
                val cities = list!!
                // Titles are added in list order, so the clicked position in the dropdown matches
                // the same index in cities.
                for (city in cities) {
                    cityTitles.add((city as City).title)
                }
                val fragment = owner as SignupFragment
                // The ArrayAdapter shows each title with the spinner_list_item layout and needs
                // the fragment's context, so requireContext throws if the fragment is detached.
                val adapter = ArrayAdapter(fragment.requireContext(), R.layout.spinner_list_item, cityTitles)
                fragment.binding.citiesSpinner.setAdapter(adapter)
                val signupBinding = fragment.binding
                val loginViewModel = binding as LoginViewModel
                // The listener holds the full cities list so that it can map a clicked position
                // back to a City. The last argument is 0 here and 1 in case 25.
                signupBinding.citiesSpinner.onItemClickListener =
                    ProvinceItemClickListener(loginViewModel, fragment, cities, 0)
            }

            // Case 18 lists the user's orders in the order-history screen; a null list throws at
            // the !! below.
            18 -> {
                val activity = owner as OrderHistoryActivity
                val imageLoader: ImageLoader = activity.get()
                // The arguments come in the order loader, list, activity here, while cases 11 and
                // 19 pass the list before the loader.
                val adapter = MultiItemAdapter(imageLoader, list!! as List<Sale>, activity)
                val recyclerView = (binding as CartLayoutBinding).secondView as RecyclerView
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }

            // Case 19 lists the lines of one order in the order detail screen, laid out
            // vertically.
            19 -> {
                val items = list!!
                val activity = owner as OrderHistoryDetailActivity
                val imageLoader: ImageLoader = activity.get()
                val adapter = MultiItemAdapter(items as List<SaleDetail>, imageLoader, activity)
                val recyclerView = (binding as ListScreenBinding).recyclerView
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }

            // In case 16 owner is the list binding itself, so the layout manager takes its context
            // from the RecyclerView instead of an activity.
            16 -> {
                val recyclerView = (owner as ListHeaderBinding).list
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // A null list throws at this cast. The adapter gets the FAQ list with the mode
                // value 1, while the subscription FAQs in case 22 use 2.
                val faqs = list as MutableList<Faq>
                recyclerView.adapter = ContentAdapter(1, faqs)
            }

            // Case 23 reverses case 16's roles: owner is the TutorialActivity and binding is the
            // ListHeaderBinding.
            23 -> {
                val activity = owner as TutorialActivity
                val imageLoader: ImageLoader = activity.get()
                val adapter = MultiItemAdapter(imageLoader, list as List<Tutorial>, activity)
                val recyclerView = (binding as ListHeaderBinding).list
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }

            // Case 25 matches case 15 for the profile screen: the activity supplies the context,
            // and binding is the ProfileViewModel given to the click listener.
            25 -> {
                // Titles are added in list order, so a dropdown position maps to the same index in
                // cities.
                val cityList = ArrayList<String?>()
                val cities = list!!
                for (city in cities) {
                    cityList.add((city as City).title)
                }
                val userDataActivity = owner as UserDataActivity
                val adapter = ArrayAdapter(userDataActivity, R.layout.spinner_list_item, cityList)
                userDataActivity.binding.citiesSpinner.setAdapter(adapter)
                val userBinding = userDataActivity.binding
                val viewModel = binding as ProfileViewModel
                userBinding.citiesSpinner.onItemClickListener =
                    ProvinceItemClickListener(viewModel, userDataActivity, cities, 1)
            }
        }
    }

    /**
     * Handles the ResultEvent-wrapped values. invoke sends only indexes 3, 6, 14 and 21 here, so
     * the else branch serves case 21.
     */
    fun handleEvent(event: ResultEvent<*>?) {
        when (caseIndex) {
            3 -> {
                // A null event throws at the !!. A null value inside it is ignored, and a non-Int
                // value throws at the cast.
                val position = event!!.value as Int?
                if (position != null) {
                    val cartFragment = owner as CartFragment
                    // In case 3 binding is the CartStateHolder that supplies the replacement
                    // product for the changed cart row.
                    val stateHolder = binding as CartStateHolder
                    // position indexes cartAdapter.products directly and updatedProduct must be
                    // non-null, or this throws.
                    cartFragment.cartAdapter.products[position] = stateHolder.updatedProduct!!
                    // Only the changed row is redrawn. Example: position 2 replaces products[2]
                    // and rebinds row 2 alone.
                    cartFragment.cartAdapter.notifyItemChanged(position)
                }
            }

            // In case 6 owner is the View the snackbar anchors to, and binding is the HomeFragment
            // that supplies context and strings.
            6 -> {
                if (event != null) {
                    val homePopupResponse = event.value as HomePopupResponse?
                    if (homePopupResponse != null) {
                        val anchorView = owner as View
                        val homeFragment = binding as HomeFragment
                        // Any height other than "20" shows a dialog popup; exactly "20" falls
                        // through to the snackbar below.
                        if (homePopupResponse.height != "20") {
                            // The popup is inflated with no parent and attachToRoot false, so the
                            // root gets no parent layout params before it becomes the dialog
                            // content.
                            val view = LayoutInflater.from(homeFragment.requireContext())
                                .inflate(R.layout.popup_banner_home_layout, null, false)
                            // missingId moves forward after each successful lookup, so the
                            // exception names the first required view that was not found.
                            var missingId = R.id.close_btn
                            // ViewBindings.findChildViewById returns null when the id is not found
                            // under view, which starts the chain of checks below.
                            val closeIV = ViewBindings.findChildViewById<ImageView>(view, R.id.close_btn)
                            if (closeIV != null) {
                                missingId = R.id.image_iv
                                val imageIV = ViewBindings.findChildViewById<ImageView>(view, R.id.image_iv)
                                if (imageIV != null) {
                                    // The inflated root is cast to CardView, so the layout's root
                                    // must be a CardView or this throws.
                                    val cardView = view as CardView
                                    val titleTV = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv)
                                    if (titleTV != null) {
                                        val dialog = Dialog(homeFragment.requireContext())
                                        dialog.setContentView(cardView)
                                        // A click anywhere on the card is handled by
                                        // ActionClickListener, which gets the dialog, the popup
                                        // response, the fragment and 5.
                                        cardView.setOnClickListener(
                                            ActionClickListener(dialog, homePopupResponse, homeFragment, 5)
                                        )
                                        titleTV.text = homePopupResponse.title
                                        // The close button dismisses the dialog through
                                        // DialogDismissListener.
                                        closeIV.setOnClickListener(DialogDismissListener(dialog, 0))
                                        // The image path from the response is appended to a fixed
                                        // base address, and coil's load extension fetches the
                                        // result into imageIV.
                                        val imageUrl = "https://shop.example/" + homePopupResponse.image
                                        imageIV.load(imageUrl)
                                        Log.i("123mn", "https://shop.example/" + homePopupResponse.image)
                                        dialog.show()
                                        // The return skips the snackbar path and the missing-view
                                        // exception once the dialog is shown.
                                        return
                                    }
                                    // Example: close_btn and image_iv are found but title_tv is
                                    // not, so missingId becomes title_tv and the exception below
                                    // names that view.
                                    missingId = R.id.title_tv
                                }
                            }
                            // getResourceName turns the id into its full resource name for the
                            // exception message.
                            val resourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed,
                        // including through the action set next.
                        val snackbar = Snackbar.make(anchorView, homePopupResponse.title, Snackbar.LENGTH_INDEFINITE)
                        snackbar.setAction(homeFragment.getString(R.string.add), SnackbarDismissListener(snackbar, 3))
                        val context = homeFragment.requireContext()
                        // The close drawable is tinted white by setCloseIcon, using a second
                        // requireContext call that needs the fragment to still be attached.
                        snackbar.setCloseIcon(
                            ContextCompat.getDrawable(context, R.drawable.ic_baseline_close_24),
                            ContextCompat.getColor(homeFragment.requireContext(), R.color.white)
                        )
                        snackbar.show()
                    }
                }
            }

            // Case 14 handles the reply to login step 1: owner is the LoginViewModel and binding
            // is the step-1 fragment. A null event throws at the !!.
            14 -> {
                // Taken as handled here, so the next step's observers of the same LiveData don't
                // act on this step-1 reply again.
                val loginResponse = event!!.getContentIfNotHandled() as LoginResponse?
                if (loginResponse != null) {
                    val loginViewModel = owner as LoginViewModel
                    val loginFragment = binding as LoginStep1Fragment
                    if (loginResponse.userid != null) {
                        // userId is overwritten only when the reply carries one, so an earlier
                        // value stays otherwise. Example: userid 42 is stored as "42".
                        loginViewModel.userId = loginResponse.userid.toString()
                    }
                    // Steps "1" and "2" push the verify screen onto the back stack, so Back
                    // returns to this step.
                    if (loginResponse.step == "2" || loginResponse.step == "1") {
                        // The step values are compared as exact strings, so "01" or " 2" match
                        // neither branch. requireActivity throws if the fragment is no longer
                        // attached.
                        loginFragment.requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, VerifyCodeFragment())
                            .addToBackStack(null)
                            .commit()
                    }
                    // Step "3" replaces the screen without adding to the back stack, so Back does
                    // not return to this step.
                    if (loginResponse.step == "3") {
                        loginFragment.requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, LoginStep3Fragment())
                            .commit()
                    }
                    // Steps "4", "5" and "6" take no action here.
                    if (loginResponse.step == "4") {
                    } else if (loginResponse.step == "5") {
                    } else if (loginResponse.step == "6") {
                    }
                }
            }

            else -> {
                // Runs the purchase when the event value is true. A null event or value does
                // nothing, and a non-Boolean value throws at the cast.
                if (event != null) {
                    val status = event.value as Boolean?
                    if (status != null) {
                        // In this branch owner is the CheckoutViewModel and binding is the
                        // BuySubscriptionActivity that carries out the purchase.
                        val viewModel = owner as CheckoutViewModel
                        val activity = binding as BuySubscriptionActivity
                        // Only a true status starts a purchase; false or null does nothing.
                        if (status) {
                            var price: String? = null
                            val productMainFull: ProductFull?
                            when (viewModel.planCode) {
                                "6681" -> {
                                    productMainFull = viewModel.subscriptionA.value
                                    // price stays null when the matching sub-plan LiveData holds
                                    // no value; productMainFull may be null the same way.
                                    price = viewModel.detailA.value?.price
                                }

                                "6682" -> {
                                    // Example: planCode "6682" takes subscriptionB's value and
                                    // detailB's price. Any code not listed returns before
                                    // buySubscription is called.
                                    productMainFull = viewModel.subscriptionB.value
                                    price = viewModel.detailB.value?.price
                                }

                                "6683" -> {
                                    productMainFull = viewModel.subscriptionC.value
                                    price = viewModel.detailC.value?.price
                                }

                                "6684" -> {
                                    productMainFull = viewModel.subscriptionD.value
                                    price = viewModel.detailD.value?.price
                                }

                                else -> return
                            }
                            // buySubscription can receive a null product, a null price or both,
                            // depending on what the LiveData held.
                            activity.buySubscription(productMainFull, price)
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives every value delivered to this object and branches on caseIndex. Indexes that have
     * no branch here, such as 1 or 2, ignore the value. Cases 3, 6, 14 and 21 go to handleEvent,
     * and the list cases go to handleList.
     */
    override fun invoke(a: Any?) {
        when (caseIndex) {
            3 -> handleEvent(a as ResultEvent<*>?)
            6 -> handleEvent(a as ResultEvent<*>?)
            // Case 5 shows the sub-category screen: each CategoryWithProducts in the list becomes
            // an entry of SubCategoryAdapter.
            5 -> {
                val subCategoryList = a as ArrayList<app.model.CategoryWithProducts>?
                val activity = owner as SubCategoryListActivity
                // Loading is cleared before the null check below, so the indicator hides even when
                // the list is null and the cast throws.
                FeedbackHelper.showLoading(activity, false)
                val items = subCategoryList!!
                // The loader is resolved from Koin through the activity, as in the other list
                // cases.
                val imageLoader: ImageLoader = activity.get()
                val subCategoryAdapter = SubCategoryAdapter(items, imageLoader, activity)
                val listBinding = binding as ItemProductBinding
                (listBinding.recyclerView as RecyclerView).adapter = subCategoryAdapter
                (listBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity)
            }

            4 -> handleList(a as List<Any?>?)
            // Case 13 shows the search ad: owner is the search screen's binding and binding is the
            // SearchActivity used by the click listeners.
            13 -> {
                val adsResponse = a as AdsResponse?
                if (adsResponse != null) {
                    val image = adsResponse.image
                    // An empty image string hides both banners and returns; a null image or any
                    // non-empty value shows both banners with the same image.
                    if (image != null && image.length == 0) {
                        val searchOverlayBinding = owner as SearchBinding
                        (searchOverlayBinding.firstBanner.container as ConstraintLayout).visibility = View.GONE
                        (searchOverlayBinding.secondBanner.container as ConstraintLayout).visibility = View.GONE
                        return
                    }
                }
                // This point is also reached with a null response, and then the first banner is
                // made visible and given its click listener before the !! on the image throws.
                val searchOverlayBinding = owner as SearchBinding
                (searchOverlayBinding.firstBanner.container as ConstraintLayout).visibility = View.VISIBLE
                val firstBanner = searchOverlayBinding.firstBanner
                val searchActivity = binding as SearchActivity
                (firstBanner.container as ConstraintLayout)
                    .setOnClickListener(SearchActionClickListener(adsResponse, searchActivity, 0))
                val imageView = firstBanner.secondaryView as ImageView
                // Both banners load the same image string from the response into their secondary
                // views.
                ImageLoader.load(imageView as MyImageView, adsResponse!!.image)
                (firstBanner.primaryView as ImageView)
                    .setOnClickListener(HideOverlayClickListener(searchOverlayBinding, 0))
                val secondBanner = searchOverlayBinding.secondBanner
                (secondBanner.container as ConstraintLayout).visibility = View.VISIBLE
                (secondBanner.container as ConstraintLayout)
                    .setOnClickListener(SearchActionClickListener(adsResponse, searchActivity, 1))
                val imageView2 = secondBanner.secondaryView as ImageView
                ImageLoader.load(imageView2 as MyImageView, adsResponse.image)
                (secondBanner.primaryView as ImageView)
                    .setOnClickListener(HideOverlayClickListener(searchOverlayBinding, 1))
            }

            7 -> handleList(a as List<Any?>?)

            8 -> handleList(a as List<Any?>?)

            9 -> handleList(a as List<Any?>?)

            // Case 10 fills the store info card from a non-null SocialMediaResponse; a null value
            // throws at the cast.
            10 -> {
                val socialResponse = a as SocialMediaResponse
                val socialBinding = owner as ItemSocialBinding
                (socialBinding.addressView as TextView).text = socialResponse.address
                (socialBinding.emailView as MaterialButton).text = socialResponse.email
                // At most four social entries are shown, one per fixed view; entries past index 3
                // are ignored.
                if (socialResponse.SM.isNotEmpty()) {
                    val ivImage1 = socialBinding.firstSocialView as MyImageView
                    ImageLoader.load(ivImage1, socialResponse.SM[0].image)
                    ivImage1.setOnClickListener(BannerClickListener(socialResponse, ivImage1, 0))
                }
                // Example: with two entries, the first and second views are loaded and given
                // listeners, and the third and fourth views keep whatever they held before.
                if (socialResponse.SM.size > 1) {
                    val ivImage2 = socialBinding.secondSocialView as MyImageView
                    ImageLoader.load(ivImage2, socialResponse.SM[1].image)
                    ivImage2.setOnClickListener(BannerClickListener(socialResponse, ivImage2, 1))
                }
                if (socialResponse.SM.size > 2) {
                    val ivImage3 = socialBinding.thirdSocialView as MyImageView
                    ImageLoader.load(ivImage3, socialResponse.SM[2].image)
                    ivImage3.setOnClickListener(BannerClickListener(socialResponse, ivImage3, 2))
                }
                if (socialResponse.SM.size > 3) {
                    val ivImage4 = socialBinding.fourthSocialView as MyImageView
                    ImageLoader.load(ivImage4, socialResponse.SM[3].image)
                    ivImage4.setOnClickListener(BannerClickListener(socialResponse, ivImage4, 3))
                }
            }

            11 -> handleList(a as List<Any?>?)

            12 -> handleList(a as List<Any?>?)

            14 -> handleEvent(a as ResultEvent<*>?)

            15 -> handleList(a as List<Any?>?)

            // Case 17 updates the order-history footer; a null value throws at the Boolean cast.
            17 -> {
                // Only a false value updates the refresh footer; true does nothing.
                if (!(a as Boolean)) {
                    val orderHistoryViewModel = owner as OrderHistoryViewModel
                    val loaded = orderHistoryViewModel.loadedItems.value as List<*>?
                    val length: Int = loaded?.size!!
                    // total is the size of the view model's items list, compared with the loaded
                    // count to decide the footer state.
                    val total = orderHistoryViewModel.items.size
                    // binding is the layout binding whose thirdView is the SmartRefreshLayout that
                    // holds the footer.
                    val layoutBinding = binding as CartLayoutBinding
                    // noMoreData (the third argument) is false while fewer items are loaded than exist,
                    // and true once all are loaded, e.g. 10 loaded of 25 gives false.
                    if (length < total) {
                        (layoutBinding.thirdView as SmartRefreshLayout).finishLoadMore(0, true, false)
                    } else {
                        (layoutBinding.thirdView as SmartRefreshLayout).finishLoadMore(0, true, true)
                    }
                }
            }

            18 -> handleList(a as List<Any?>?)

            19 -> handleList(a as List<Any?>?)

            // Case 20 shows the subscription status line: owner holds the status TextView and
            // binding is the BuySubscriptionActivity.
            20 -> {
                val checkSubscription = a as CheckSubscription
                val active = checkSubscription.activity
                val subscriptionBinding = owner as ItemExpandableBinding
                val buySubscriptionActivity: BuySubscriptionActivity
                val colorRes: Int
                // An inactive subscription shows the red message; an active one shows the
                // remaining days in green.
                if (!active) {
                    // The inactive message is fixed text. The active message puts
                    // dayActivityRemaining between two fixed strings with no space added before
                    // the number.
                    subscriptionBinding.statusTv.text = "در حال حاضر شما اشتراک فعالی ندارید"
                    buySubscriptionActivity = binding as BuySubscriptionActivity
                    colorRes = R.color.red_A_700
                } else {
                    subscriptionBinding.statusTv.text =
                        " شما دارای اشتراک فعال میباشید و از اشتراک شما" +
                            checkSubscription.dayActivityRemaining +
                            " روز باقیمانده است  "
                    buySubscriptionActivity = binding as BuySubscriptionActivity
                    colorRes = R.color.green
                }
                // The activity is used only as the context for resolving the color, so colorRes is
                // set in both branches before this line.
                val color = ContextCompat.getColor(buySubscriptionActivity, colorRes)
                subscriptionBinding.statusTv.setTextColor(color)
            }

            21 -> handleEvent(a as ResultEvent<*>?)

            // Case 22 fills the subscription description screen: the intro video, the title and
            // message, the benefits list, the questions and the partners.
            22 -> {
                val subscriptionResponse = a as SubscriptionResponse
                val subscriptionDescActivity = owner as SubscriptionDescActivity
                // The Tutorial is built only to carry the video URL and the title into the player;
                // its first two fields are empty strings.
                val tutorial = Tutorial("", "", "فروشگاه نمونه", subscriptionResponse.videoInto)
                // The URL and the controller are set before start, so playback begins with its
                // controls as soon as the response arrives.
                subscriptionDescActivity.videoView.setUrl(tutorial.url)
                val videoController = StandardVideoController(subscriptionDescActivity)
                videoController.addDefaultControlComponent(tutorial.title, false)
                subscriptionDescActivity.videoView.setVideoController(videoController)
                subscriptionDescActivity.videoView.start()

                // binding is the description screen's view binding that holds the text views and
                // the three RecyclerViews.
                val subscriptionDescBinding = binding as SubscriptionDescBinding
                (subscriptionDescBinding.titleTv as TextView).text = subscriptionResponse.title
                (subscriptionDescBinding.messageTv as TextView).text = subscriptionResponse.message

                val imageLoader: ImageLoader = subscriptionDescActivity.get()
                // Benefits and partners both go through MultiTypeAdapter, each with a loader
                // resolved from Koin by its own get() call.
                val subscriptionBenefitsAdapter = MultiTypeAdapter(imageLoader, subscriptionResponse.benefits)
                (subscriptionDescBinding.benefitsRv as RecyclerView).adapter = subscriptionBenefitsAdapter

                // faq is cast to a mutable list of FaqX, so it must already be one.
                val faqs = subscriptionResponse.faq as MutableList<FaqX>
                // The questions use ContentAdapter with the mode value 2, while the FAQ screen in
                // case 16 uses 1.
                val subscriptionFaqAdapter = ContentAdapter(2, faqs)
                (subscriptionDescBinding.faqRv as RecyclerView).adapter = subscriptionFaqAdapter

                val partnerImageLoader: ImageLoader = subscriptionDescActivity.get()
                val buyPartnerAdapter = MultiTypeAdapter(partnerImageLoader, subscriptionResponse.partnerShip)
                (subscriptionDescBinding.partnersRv as RecyclerView).adapter = buyPartnerAdapter
            }

            // Case 24 fills the user form: owner is the form's binding and binding is the
            // UserDataActivity. A null user leaves the form unchanged.
            24 -> {
                val user = a as User?
                if (user != null) {
                    val userBinding = owner as SignupFragmentBinding
                    // Every null field becomes empty text, so a value arriving later always clears
                    // what an earlier user had filled in.
                    userBinding.firstNameEt.setText(user.name ?: "")
                    userBinding.lastNameEt.setText(user.famil ?: "")
                    userBinding.nationalCodeEt.setText(user.codemelli ?: "")
                    userBinding.postalCodeEt.setText(user.codeposti ?: "")
                    userBinding.accountNumberEt.setText(user.shomarehhesab ?: "")
                    userBinding.emailEt.setText(user.email ?: "")
                    userBinding.addressEt.setText(user.address ?: "")
                    val userDataActivity = binding as UserDataActivity
                    // A new observer is added to provinces every time a user value arrives.
                    userDataActivity.getViewModel().provincesLiveData.observe(
                        userDataActivity,
                        CallbackWrapper(25, UserDataObserver(userDataActivity, 6))
                    )
                    // The province text comes from the user and is set directly; the dropdown's
                    // items come from the provinces observer added just above.
                    userBinding.provinceSpinner.setText(user.ostan ?: "", false)
                    if (user.ostanid != null) {
                        val ostanid = user.ostanid
                        if (ostanid != null) {
                            // The converted value is not kept; a non-numeric ostanid throws
                            // NumberFormatException before the cities are observed.
                            ostanid.toInt()
                            // observeCities is called only when ostanid is present and parses as
                            // an Int; otherwise the cities are not observed from this path.
                            userDataActivity.observeCities()
                        }
                    }
                    // The city text is set after observeCities has been called, and it is set even
                    // when ostanid is null.
                    userBinding.citiesSpinner.setText(user.city ?: "", false)
                }
            }

            // Cases 16, 23 and 25 forward the list to handleList like the other list cases.
            16 -> handleList(a as List<Any?>?)

            23 -> handleList(a as List<Any?>?)

            25 -> handleList(a as List<Any?>?)
        }
    }
}
