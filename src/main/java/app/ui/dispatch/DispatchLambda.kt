/*
 * Turns values delivered through one callback type into screen updates, with the body chosen by
 * caseIndex at construction. invoke is the entry point. It handles navigation options, mutex
 * release, Koin setup and several single-object responses itself. It forwards list payloads to
 * handleList and ResultEvent payloads to handleEvent, and both switch on the same caseIndex again.
 * Every body casts owner, binding and the incoming value to the types its case expects, so pairing
 * an index with the wrong values fails with a ClassCastException at the first cast. Most bodies
 * attach adapters and layout managers, fill text and images, or open fragments, dialogs and
 * snackbars.
 */
package app.ui.dispatch

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings

import coil.load

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.util.BannerUtils
import com.zhengsr.viewpagerlib.view.BannerViewPager

import kotlinx.coroutines.sync.Mutex

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.module.Module

import app.account.ui.LoginStep1Fragment
import app.account.ui.LoginStep3Fragment
import app.account.ui.LoginViewModel
import app.account.ui.ProvinceItemClickListener
import app.account.ui.SignupFragment
import app.account.ui.VerifyCodeFragment
import app.cart.CartStateHolder
import common.ActionClickListener
import common.LoadingHelper
import app.click.ProductAdapter
import app.click.ProductBannerAdapter
import app.click.ResultEvent
import app.click.SnackbarDismissListener
import contact.ItemSocialBinding
import app.model.AdsResponse
import app.model.CheckSubscription
import app.model.City
import data.DeliverDate
import data.Faq
import data.FaqX
import app.model.HomePopupResponse
import app.model.LoginResponse
import app.model.ProductFull
import app.model.SocialMediaResponse
import app.model.SubscriptionResponse
import app.model.Tutorial
import data.User
import databinding.BuySubscriptionBinding
import app.binding.CartSummaryBinding
import app.binding.ListHeaderBinding
import app.binding.ListScreenBinding
import databinding.SearchBannerBinding
import app.binding.SignupFragmentBinding
import databinding.SubscriptionDescBinding
import app.checkout.delivery.DeliveryDateAdapter
import app.ui.adapter.ContentAdapter
import app.adapter.BannerClickListener
import home.BannerPageListener
import app.adapter.ConstraintItemViewHolder
import app.adapter.DialogDismissListener
import app.adapter.HomeAdapter
import app.adapter.MultiItemAdapter
import app.adapter.MultiTypeAdapter
import image.ImageLoader
import app.task.ItemProductBinding
import orders.OrderHistoryViewModel
import profile.ProfileViewModel
import profile.UserDataObserver
import screens.ResetPasswordBinding
import app.search.HideOverlayClickListener
import app.search.SearchActionClickListener
import section.RecyclerSectionBinding
import app.category.SubCategoryAdapter
import subscription.ui.ObserverWrapper
import subscription.SubscriptionViewModel
import util.setCloseIcon
import views.BannerPagerBinding
import views.CartLayoutBinding

import online.brirenor.App
import online.brirenor.R
import online.brirenor.ui.cart.CartFragment
import online.brirenor.ui.cart.checkout.CheckOutActivity
import online.brirenor.ui.category.SubCategoryListActivity
import online.brirenor.ui.home.HomeFragment
import online.brirenor.ui.home.brands.BrandsActivity
import online.brirenor.ui.home.briderel.BrideRelActivity
import online.brirenor.ui.home.search.SearchActivity
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity
import online.brirenor.ui.profile.subscription.SubscriptionDescActivity
import online.brirenor.ui.profile.tutorial.TutorialActivity
import online.brirenor.ui.profile.userdata.UserDataActivity
import online.brirenor.view.MyImageView

// One callback class shared by many call sites; caseIndex selects which body runs
// and owner/binding are the two values captured by that call site.
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val owner: Any?,
    val caseIndex: Int,
    val binding: Any?
) : (Any?) -> Unit {

    /**
     * Builds or refreshes list-backed UI for the list-carrying case indexes, which invoke routes
     * here after casting its argument to a nullable list. Some cases guard with isNullOrEmpty and
     * leave the view untouched on empty input. Others dereference the list with !! and so require
     * a non-null list.
     */
    fun handleList(list: List<Any?>?) {
        when (caseIndex) {
            // Delivery dates in checkout: the adapter is stored on the activity so later code
            // there can reach the same instance and its items.
            4 -> {
                val activity = owner as CheckOutActivity
                val dates = list as MutableList<DeliverDate>
                activity.deliveryAdapter = DeliveryDateAdapter(dates, activity)
                val recyclerView = binding as RecyclerView
                recyclerView.adapter = activity.deliveryAdapter
                recyclerView.layoutManager = LinearLayoutManager(activity)

                // Scans every item instead of stopping at the first match, so isDateSelected ends
                // true if any date at all is selected.
                var isDateSelected = false
                for (day in activity.deliveryAdapter.items) {
                    if (day.isSelected) {
                        isDateSelected = true
                    }
                }
                // Select the first date when none is selected yet
                if (!isDateSelected) {
                    if (activity.deliveryAdapter.items.isNotEmpty()) {
                        if (activity.deliveryAdapter.items.isNotEmpty()) {
                            // The item is replaced with a copy rather than mutated, so the
                            // adapter's list must allow element assignment, which is why the
                            // payload is cast to MutableList.
                            activity.deliveryAdapter.items[0] =
                                activity.deliveryAdapter.items[0].copy(isSelected = true)
                        }
                        // Only position 0 is redrawn, since only that item changed.
                        activity.deliveryAdapter.notifyItemChanged(0)
                        // Keeps the view model's selected date in step with the highlighted item;
                        // with an empty date list neither the selection nor selectedDate is
                        // touched.
                        activity.viewModel.selectedDate = activity.deliveryAdapter.items[0].shortDate
                    }
                }
            }

            // Home banner section: with a non-empty list the banner gets its adapter, indicator,
            // spacing, rounding and page transformer, and is tied to the home fragment's lifecycle
            // through addBannerLifecycleObserver.
            7 -> {
                if (!list.isNullOrEmpty()) {
                    val homeAdapter = owner as HomeAdapter
                    val itemBinding = (binding as ConstraintItemViewHolder).binding
                    val context = homeAdapter.context
                    val fragment = homeAdapter.homeFragment
                    val homeBannerView = itemBinding.banner as Banner<*, *>
                    homeBannerView.setAdapter(ProductBannerAdapter(list, homeAdapter.imageLoader, homeAdapter))
                    (itemBinding.banner as Banner<*, *>).setIndicator(CircleIndicator(context))
                    (itemBinding.banner as Banner<*, *>).setIndicatorSpace(BannerUtils.dp2px(4.0f))
                    (itemBinding.banner as Banner<*, *>).setIndicatorRadius(0)
                    (itemBinding.banner as Banner<*, *>).setIndicatorMargins(IndicatorConfig.Margins(0, 30, 0, 0))
                    (itemBinding.banner as Banner<*, *>).setBannerGalleryMZ(20)
                    (itemBinding.banner as Banner<*, *>).setBannerRound2(25.0f)
                    (itemBinding.banner as Banner<*, *>).setPageTransformer(AlphaPageTransformer())
                    (itemBinding.banner as Banner<*, *>).addBannerLifecycleObserver(fragment)
                }
                // Runs whether or not the list was empty, so the background is set even when the
                // banner was left unconfigured.
                val homeAdapter = owner as HomeAdapter
                val activity = homeAdapter.homeFragment.activity
                val view: View? = activity?.findViewById(R.id.main_CoordinatorLayout1)
                // The safe calls skip the colour change when the fragment has no activity or the
                // layout has no view with that ID.
                view?.setBackgroundColor(ContextCompat.getColor(homeAdapter.context, R.color.white))
            }

            // Horizontal item section: the recycler is made visible only once there are items, so
            // an empty or null list leaves its visibility as it was.
            8 -> {
                if (!list.isNullOrEmpty()) {
                    val homeAdapter = owner as HomeAdapter
                    val adapter = MultiItemAdapter(list, homeAdapter.imageLoader, homeAdapter)
                    val recyclerView = (binding as RecyclerSectionBinding).recyclerView as RecyclerView
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.adapter = adapter
                }
            }

            // Pager-based banner section; an empty or null list instead records section 2 in the
            // adapter's emptySections set.
            9 -> {
                if (!list.isNullOrEmpty()) {
                    val items = list as MutableList<Any?>
                    val mainLooper = Looper.getMainLooper()
                    // The handler is bound to the main looper and passed to the page listener, so
                    // any work it posts runs on the UI thread.
                    val handler = Handler(mainLooper)
                    val pagerBinding = binding as BannerPagerBinding
                    val pager = pagerBinding.bannerPager as BannerViewPager
                    val homeAdapter = owner as HomeAdapter
                    val pageListener = BannerPageListener(items, homeAdapter, handler)
                    // Stop the running auto loop before the pages are replaced
                    if (pager.s0) {
                        pager.A0.removeMessages(4097)
                    }
                    // Always true inside this branch, because the enclosing check already rejected
                    // an empty list.
                    if (items.isNotEmpty()) {
                        val count = items.size
                        // The page count is stored on the pager before the adapter is built,
                        // because the start position below is derived from it.
                        pager.B0 = count
                        val loopThreshold = pager.u0
                        // When u0 is -1 the flag t0 keeps its previous value; otherwise it becomes
                        // true only when there are at least u0 items.
                        if (loopThreshold != -1) {
                            pager.t0 = count >= loopThreshold
                        }
                        val pagerItems = pager.z0
                        pagerItems.clear()
                        pagerItems.addAll(items)
                        // The listener gets its own copy of the pager's items, so later changes to
                        // either list do not affect the other.
                        pageListener.a.clear()
                        pageListener.a.addAll(pagerItems)
                        pager.adapter = x9.b_2(pager, items, pageListener)
                        val pageCount = pager.B0
                        // Start index: without t0 or with no pages it is 0; otherwise 2500 is
                        // raised to the next multiple of the page count. For 3 pages 2500 % 3 is
                        // 1, so it climbs to 2502; for 4 pages 2500 is already a multiple and
                        // stays.
                        var start = 0
                        if (pageCount != 0 && pager.t0) {
                            start = 2500
                            // Start looping on a multiple of the page count so the first page shows first
                            while (start % pageCount != 0) {
                                start++
                            }
                        }
                        // w0 is added on top of the computed start, so the item shown first is
                        // offset by that field.
                        val startItem = start + pager.w0
                        // offscreenPageLimit is set to 3 here and later to 30 after the u call, so
                        // 30 is the value left on the pager.
                        pager.offscreenPageLimit = 3
                        pager.currentItem = startItem
                    }
                    (pagerBinding.bannerPager as BannerViewPager).u(true, qa.k_2(3))
                    (pagerBinding.bannerPager as BannerViewPager).offscreenPageLimit = 30
                } else {
                    (owner as HomeAdapter).emptySections.add(2)
                }
            }

            // Brands grid: the list is required non-null and is shown in three columns; the image
            // loader comes from Koin through the activity's get().
            11 -> {
                val items = list!!
                val activity = owner as BrandsActivity
                val imageLoader: ImageLoader = activity.get()
                val adapter = MultiItemAdapter(items, imageLoader, activity)
                val recyclerView = (binding as ResetPasswordBinding).recyclerView as RecyclerView
                recyclerView.visibility = View.VISIBLE
                recyclerView.adapter = adapter
                recyclerView.layoutManager = GridLayoutManager(activity, 3)
            }

            // Related-products list in a two-column vertical staggered grid, shown only when items
            // exist.
            12 -> {
                if (!list.isNullOrEmpty()) {
                    val items = list as MutableList<Any?>
                    val activity = owner as BrideRelActivity
                    val imageLoader: ImageLoader = activity.get()
                    val productAdapter = ProductAdapter(items, imageLoader, activity, 1)
                    val recyclerView = (binding as CartSummaryBinding).recyclerView as RecyclerView
                    recyclerView.visibility = View.VISIBLE
                    // The layout manager is assigned before the adapter here, unlike most other
                    // cases; the recycler needs both to be set before it lays out items.
                    recyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    recyclerView.adapter = productAdapter
                }
            }

            // Signup city picker: every element must be a City, and its title becomes the text
            // shown for that row in the spinner adapter.
            15 -> {
                val cityTitles = ArrayList<String?>()
                val cities = list!!
                for (city in cities) {
                    cityTitles.add((city as City).title)
                }
                val fragment = owner as SignupFragment
                val adapter = ArrayAdapter(fragment.requireContext(), R.layout.spinner_list_item, cityTitles)
                fragment.binding.cityEt.setAdapter(adapter)
                val signupBinding = fragment.binding
                val loginViewModel = binding as LoginViewModel
                // The listener receives the full City list, so a clicked row's position indexes
                // straight into cities; this works because cityTitles was built in the same order.
                signupBinding.cityEt.onItemClickListener =
                    ProvinceItemClickListener(loginViewModel, fragment, cities, 0)
            }

            // Here the owner itself is the list binding; the layout manager takes its context from
            // the recycler view.
            16 -> {
                val recyclerView = (owner as ListHeaderBinding).recyclerView
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                val faqs = list as MutableList<Faq>
                recyclerView.adapter = ContentAdapter(1, faqs)
            }

            // Order history: this MultiItemAdapter call takes the image loader before the list,
            // the reverse of the cases that pass the list first.
            18 -> {
                val activity = owner as OrderHistoryActivity
                val imageLoader: ImageLoader = activity.get()
                val adapter = MultiItemAdapter(imageLoader, list!!, activity)
                val recyclerView = (binding as CartLayoutBinding).primaryView as RecyclerView
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }

            // Order detail lines, laid out vertically; the list is required non-null.
            19 -> {
                val items = list!!
                val activity = owner as OrderHistoryDetailActivity
                val imageLoader: ImageLoader = activity.get()
                val adapter = MultiItemAdapter(items, imageLoader, activity)
                val recyclerView = (binding as ListScreenBinding).recyclerView
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }

            // Tutorial list, built the same way as the order-history case but on a
            // ListHeaderBinding.
            23 -> {
                val activity = owner as TutorialActivity
                val imageLoader: ImageLoader = activity.get()
                val adapter = MultiItemAdapter(imageLoader, list!!, activity)
                val recyclerView = (binding as ListHeaderBinding).recyclerView
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }

            else -> {
                // Reached for any index handleList has no branch for; it mirrors the signup city
                // picker but for the user data screen, with the profile view model in binding and
                // 1 as the listener's last argument.
                val cityList = ArrayList<String?>()
                val cities = list!!
                for (city in cities) {
                    cityList.add((city as City).title)
                }
                val userDataActivity = owner as UserDataActivity
                val adapter = ArrayAdapter(userDataActivity, R.layout.spinner_list_item, cityList)
                userDataActivity.binding.cityEt.setAdapter(adapter)
                val userBinding = userDataActivity.binding
                val viewModel = binding as ProfileViewModel
                userBinding.cityEt.onItemClickListener =
                    ProvinceItemClickListener(viewModel, userDataActivity, cities, 1)
            }
        }
    }

    /**
     * Handles ResultEvent payloads for cases 3, 6 and 14, plus any other index through the else
     * branch, which invoke reaches with index 21. Each case reads event.value and does nothing
     * when that value is null.
     */
    fun handleEvent(event: ResultEvent<*>?) {
        when (caseIndex) {
            // Cart row update: the event's value is the position of the changed row, and the
            // replacement item comes from the shared CartStateHolder.
            3 -> {
                val position = event!!.value as Int?
                if (position != null) {
                    val cartFragment = owner as CartFragment
                    val stateHolder = binding as CartStateHolder
                    // changedItem must be non-null and the position must be inside the adapter's
                    // list, or this assignment throws.
                    cartFragment.cartAdapter.items[position] = stateHolder.changedItem!!
                    cartFragment.cartAdapter.notifyItemChanged(position)
                }
            }

            // Home popup: the response decides between a dialog and a snackbar anchored on the
            // owner view.
            6 -> {
                if (event != null) {
                    val homePopupResponse = event.value as HomePopupResponse?
                    if (homePopupResponse != null) {
                        val anchorView = owner as View
                        val homeFragment = binding as HomeFragment
                        // Any height other than "20" opens the dialog; exactly "20" falls through
                        // to the snackbar below.
                        if (homePopupResponse.height != "20") {
                            val view = LayoutInflater.from(homeFragment.requireContext())
                                .inflate(R.layout.popup_banner_home_layout, null, false)
                            // missingId always names the view looked up most recently. If
                            // close_btn and image_iv are found but title_tv is not, it ends as
                            // title_tv and the exception below names that resource.
                            var missingId = R.id.close_btn
                            val closeIV = ViewBindings.findChildViewById<ImageView>(view, R.id.close_btn)
                            // The three lookups are nested, so the dialog is built only when all
                            // of them succeed, and the return skips both the exception and the
                            // snackbar.
                            if (closeIV != null) {
                                missingId = R.id.image_iv
                                val imageIV = ViewBindings.findChildViewById<ImageView>(view, R.id.image_iv)
                                if (imageIV != null) {
                                    val cardView = view as CardView
                                    val titleTV = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv)
                                    if (titleTV != null) {
                                        val dialog = Dialog(homeFragment.requireContext())
                                        dialog.setContentView(cardView)
                                        cardView.setOnClickListener(
                                            ActionClickListener(dialog, homePopupResponse, homeFragment, 5)
                                        )
                                        titleTV.text = homePopupResponse.title
                                        closeIV.setOnClickListener(DialogDismissListener(dialog, 0))
                                        val imageUrl = "https://shop.example/" + homePopupResponse.image
                                        imageIV.load(imageUrl)
                                        Log.i("123mn", "https://shop.example/" + homePopupResponse.image)
                                        dialog.show()
                                        return
                                    }
                                    missingId = R.id.title_tv
                                }
                            }
                            // Reached only when a required child view is absent from the inflated
                            // layout.
                            val resourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                        // The snackbar stays until it is acted on or closed; its action and close
                        // icon are wired through SnackbarDismissListener and setCloseIcon.
                        val snackbar = Snackbar.make(anchorView, homePopupResponse.title, Snackbar.LENGTH_INDEFINITE)
                        snackbar.setAction(homeFragment.getString(R.string.add), SnackbarDismissListener(snackbar, 3))
                        val context = homeFragment.requireContext()
                        snackbar.setCloseIcon(
                            ContextCompat.getDrawable(context, R.drawable.ic_baseline_close_24),
                            ContextCompat.getColor(homeFragment.requireContext(), R.color.white)
                        )
                        snackbar.show()
                    }
                }
            }

            // Login step 1 result: the server's step value decides which fragment replaces the
            // current one in fragment_container.
            14 -> {
                val loginResponse = event!!.value as LoginResponse?
                if (loginResponse != null) {
                    val loginViewModel = owner as LoginViewModel
                    val loginFragment = binding as LoginStep1Fragment
                    // The user ID is kept as a string on the view model so later login steps can
                    // read it.
                    if (loginResponse.userid != null) {
                        loginViewModel.userId = loginResponse.userid.toString()
                    }
                    // Steps "1" and "2" both go to code verification and are added to the back
                    // stack, so Back returns to this screen.
                    if (loginResponse.step == "2" || loginResponse.step == "1") {
                        loginFragment.requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, VerifyCodeFragment())
                            .addToBackStack(null)
                            .commit()
                    }
                    // Step "3" replaces the fragment without adding to the back stack, so Back
                    // does not return to this screen.
                    if (loginResponse.step == "3") {
                        loginFragment.requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, LoginStep3Fragment())
                            .commit()
                    }
                    if (loginResponse.step == "4") {
                    } else if (loginResponse.step == "5") {
                    } else if (loginResponse.step == "6") {
                    }
                }
            }

            else -> {
                // Purchase confirmation: a true status buys the plan whose ID matches
                // selectedPlanId; false does nothing.
                if (event != null) {
                    val status = event.value as Boolean?
                    if (status != null) {
                        val viewModel = owner as SubscriptionViewModel
                        val activity = binding as BuySubscriptionActivity
                        // Each known plan ID reads its main product and the sub-plan's price from
                        // the view model's live data; price stays null when the sub-plan value is
                        // null.
                        if (status) {
                            var price: String? = null
                            val productMainFull: ProductFull?
                            when (viewModel.selectedPlanId) {
                                "6681" -> {
                                    productMainFull = viewModel.firstPlanMain.value
                                    price = viewModel.firstPlanSub.value?.price
                                }

                                "6682" -> {
                                    productMainFull = viewModel.secondPlanMain.value
                                    price = viewModel.secondPlanSub.value?.price
                                }

                                "6683" -> {
                                    productMainFull = viewModel.thirdPlanMain.value
                                    price = viewModel.thirdPlanSub.value?.price
                                }

                                "6684" -> {
                                    productMainFull = viewModel.fourthPlanMain.value
                                    price = viewModel.fourthPlanSub.value?.price
                                }

                                else -> return
                            }
                            // Reached only for the four known IDs, because any other ID returns
                            // before buySubscription is called.
                            activity.buySubscription(productMainFull, price)
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for every caseIndex; the parameter's type depends on the case and is cast inside
     * each branch.
     */
    override fun invoke(a: Any?) {
        when (caseIndex) {
            // Navigation option builder: transitions are turned off, and the back stack is popped
            // only when moving to a different graph.
            0 -> {
                val navOptionsBuilder = a as NavOptionsBuilder
                navOptionsBuilder.anim {
                    enter = 0
                    exit = 0
                }
                // popUpTo is applied only when the owner destination is itself a NavGraph; plain
                // destinations get just the animation settings.
                val node = owner as NavDestination
                if (node is NavGraph) {
                    val navController = binding as NavController
                    // Changing graphs: pop up to the start destination of the current graph
                    if (node.hierarchy.none { it == navController.currentDestination?.parent }) {
                        navOptionsBuilder.popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                }
            }

            // Releases the mutex using binding as the owner token; kotlinx Mutex.unlock throws
            // IllegalStateException when the mutex is not locked or is held by a different owner.
            1 -> {
                (owner as Mutex).unlock(binding)
            }

            // Koin start-up block: it enables Android logging, binds the application as the
            // Android context and loads the single module passed in binding.
            2 -> {
                val koinApplication = a as KoinApplication
                // Logging is enabled first so the module loading below is logged.
                koinApplication.androidLogger()
                koinApplication.androidContext(owner as App)
                koinApplication.modules(binding as Module)
            }

            // Indexes 3, 6 and 14 and index 21 go to handleEvent; the list indexes go to
            // handleList.
            3 -> handleEvent(a as ResultEvent<*>?)

            4 -> handleList(a as List<Any?>?)

            // Sub-category list: the loading indicator is cleared before the list is checked, so a
            // null list still hides it just before the !! throws.
            5 -> {
                val subCategoryList = a as ArrayList<Any?>?
                val activity = owner as SubCategoryListActivity
                // LoadingHelper.setLoading(activity, false) runs on every call of this case,
                // before the adapter is built.
                LoadingHelper.setLoading(activity, false)
                val items = subCategoryList!!
                val imageLoader: ImageLoader = activity.get()
                val subCategoryAdapter = SubCategoryAdapter(items, imageLoader, activity)
                val listBinding = binding as ItemProductBinding
                (listBinding.recyclerView as RecyclerView).adapter = subCategoryAdapter
                (listBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity)
            }

            6 -> handleEvent(a as ResultEvent<*>?)

            7 -> handleList(a as List<Any?>?)

            8 -> handleList(a as List<Any?>?)

            9 -> handleList(a as List<Any?>?)

            // Social links: address and email are always set, then up to four icons are filled
            // from SM in order.
            10 -> {
                val socialResponse = a as SocialMediaResponse
                val socialBinding = owner as ItemSocialBinding
                (socialBinding.addressView as TextView).text = socialResponse.address
                (socialBinding.emailView as MaterialButton).text = socialResponse.email
                // Each later block checks the list size, so icon N is loaded only when SM has at
                // least N entries; icons beyond the list size keep whatever image and listener
                // they already had.
                if (socialResponse.SM.isNotEmpty()) {
                    val ivImage1 = socialBinding.firstSocialView as MyImageView
                    val imageLoader = (binding as HomeAdapter).imageLoader
                    imageLoader.loadImage(ivImage1, socialResponse.SM[0].image)
                    ivImage1.setOnClickListener(BannerClickListener(socialResponse, ivImage1, 0))
                }
                // The index passed to BannerClickListener matches the SM entry shown, so each
                // click listener refers to its own link.
                if (socialResponse.SM.size > 1) {
                    val ivImage2 = socialBinding.secondSocialView as MyImageView
                    val imageLoader = (binding as HomeAdapter).imageLoader
                    imageLoader.loadImage(ivImage2, socialResponse.SM[1].image)
                    ivImage2.setOnClickListener(BannerClickListener(socialResponse, ivImage2, 1))
                }
                if (socialResponse.SM.size > 2) {
                    val ivImage3 = socialBinding.thirdSocialView as MyImageView
                    val imageLoader = (binding as HomeAdapter).imageLoader
                    imageLoader.loadImage(ivImage3, socialResponse.SM[2].image)
                    ivImage3.setOnClickListener(BannerClickListener(socialResponse, ivImage3, 2))
                }
                if (socialResponse.SM.size > 3) {
                    val ivImage4 = socialBinding.fourthSocialView as MyImageView
                    val imageLoader = (binding as HomeAdapter).imageLoader
                    imageLoader.loadImage(ivImage4, socialResponse.SM[3].image)
                    ivImage4.setOnClickListener(BannerClickListener(socialResponse, ivImage4, 3))
                }
            }

            11 -> handleList(a as List<Any?>?)

            12 -> handleList(a as List<Any?>?)

            // Search overlay banners: a non-null response whose image is an empty string hides
            // both banners.
            13 -> {
                val adsResponse = a as AdsResponse?
                if (adsResponse != null) {
                    val image = adsResponse.image
                    // A null image does not count as empty, so it falls through to the path that
                    // shows the banners.
                    if (image != null && image.length == 0) {
                        val searchOverlayBinding = owner as SearchBannerBinding
                        (searchOverlayBinding.firstBanner.container as ConstraintLayout).visibility = View.GONE
                        (searchOverlayBinding.secondBanner.container as ConstraintLayout).visibility = View.GONE
                        return
                    }
                }
                // Otherwise both banners are shown with the same image and wired to the search
                // activity, with indexes 0 and 1 telling the two click listeners apart.
                val searchOverlayBinding = owner as SearchBannerBinding
                (searchOverlayBinding.firstBanner.container as ConstraintLayout).visibility = View.VISIBLE
                val firstBanner = searchOverlayBinding.firstBanner
                val searchActivity = binding as SearchActivity
                (firstBanner.container as ConstraintLayout)
                    .setOnClickListener(SearchActionClickListener(adsResponse, searchActivity, 0))
                val imageView = firstBanner.secondaryView as ImageView
                // The response must be non-null from here on, since its image is read with !!.
                imageView.load(adsResponse!!.image)
                (firstBanner.primaryView as ImageView)
                    .setOnClickListener(HideOverlayClickListener(searchOverlayBinding, 0))
                val secondBanner = searchOverlayBinding.secondBanner
                (secondBanner.container as ConstraintLayout).visibility = View.VISIBLE
                (secondBanner.container as ConstraintLayout)
                    .setOnClickListener(SearchActionClickListener(adsResponse, searchActivity, 1))
                val imageView2 = secondBanner.secondaryView as ImageView
                imageView2.load(adsResponse.image)
                (secondBanner.primaryView as ImageView)
                    .setOnClickListener(HideOverlayClickListener(searchOverlayBinding, 1))
            }

            14 -> handleEvent(a as ResultEvent<*>?)

            15 -> handleList(a as List<Any?>?)

            16 -> handleList(a as List<Any?>?)

            // Paging state for order history: a true value does nothing.
            17 -> {
                if (!(a as Boolean)) {
                    val orderHistoryViewModel = owner as OrderHistoryViewModel
                    // loaded is the list of items shown so far, and total is the size of the view
                    // model's full item list.
                    val loaded = orderHistoryViewModel.loadedItems.value as List<*>?
                    val length: Int = loaded?.size!!
                    val total = orderHistoryViewModel.items.size
                    val layoutBinding = binding as CartLayoutBinding
                    // Compares loaded against total: with 10 of 25 loaded, o gets false; once 25
                    // of 25 are loaded, it gets true.
                    if (length < total) {
                        (layoutBinding.secondaryView as SmartRefreshLayout).o(0, false)
                    } else {
                        (layoutBinding.secondaryView as SmartRefreshLayout).o(0, true)
                    }
                }
            }

            18 -> handleList(a as List<Any?>?)

            19 -> handleList(a as List<Any?>?)

            // Subscription status: the status text and its colour follow the activity flag.
            20 -> {
                val checkSubscription = a as CheckSubscription
                val active = checkSubscription.activity
                val subscriptionBinding = owner as BuySubscriptionBinding
                val buySubscriptionActivity: BuySubscriptionActivity
                val colorRes: Int
                // An inactive subscription shows fixed text in red; an active one embeds
                // dayActivityRemaining in the text and uses green.
                if (!active) {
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
                // The colour resource is resolved against the activity's context, so the text
                // colour follows the app's theme resources.
                val color = ContextCompat.getColor(buySubscriptionActivity, colorRes)
                subscriptionBinding.statusTv.setTextColor(color)
            }

            21 -> handleEvent(a as ResultEvent<*>?)

            // Subscription description screen: the intro video is set up and started first, then
            // the title, message, benefits, FAQ and partner lists are filled.
            22 -> {
                val subscriptionResponse = a as SubscriptionResponse
                val subscriptionDescActivity = owner as SubscriptionDescActivity
                // Only the title and URL of this Tutorial are read below; the two empty strings
                // are not used here.
                val tutorial = Tutorial("", "", "فروشگاه نمونه", subscriptionResponse.videoInto)
                subscriptionDescActivity.videoView.setUrl(tutorial.url)
                // The controller gets the tutorial title and is attached to the video view before
                // start is called.
                val videoController = df.a_2(subscriptionDescActivity)
                videoController.a(tutorial.title)
                subscriptionDescActivity.videoView.setVideoController(videoController)
                subscriptionDescActivity.videoView.start()

                val subscriptionDescBinding = binding as SubscriptionDescBinding
                (subscriptionDescBinding.titleTv as TextView).text = subscriptionResponse.title
                (subscriptionDescBinding.messageTv as TextView).text = subscriptionResponse.message

                // Each MultiTypeAdapter gets an ImageLoader resolved from Koin through the
                // activity's get().
                val imageLoader: ImageLoader = subscriptionDescActivity.get()
                val subscriptionBenefitsAdapter = MultiTypeAdapter(imageLoader, subscriptionResponse.benefits)
                (subscriptionDescBinding.benefitsRv as RecyclerView).adapter = subscriptionBenefitsAdapter

                // The FAQ list is cast to a mutable list because ContentAdapter takes a
                // MutableList.
                val faqs = subscriptionResponse.faq as MutableList<FaqX>
                val subscriptionFaqAdapter = ContentAdapter(2, faqs)
                (subscriptionDescBinding.faqRv as RecyclerView).adapter = subscriptionFaqAdapter

                val partnerImageLoader: ImageLoader = subscriptionDescActivity.get()
                val buyPartnerAdapter = MultiTypeAdapter(partnerImageLoader, subscriptionResponse.partnerShip)
                (subscriptionDescBinding.partnersRv as RecyclerView).adapter = buyPartnerAdapter
            }

            23 -> handleList(a as List<Any?>?)

            // User data form: a null user leaves every field unchanged; otherwise each field is
            // filled, with null properties shown as empty text.
            24 -> {
                val user = a as User?
                if (user != null) {
                    val userBinding = owner as SignupFragmentBinding
                    userBinding.nameEt.setText(user.name ?: "")
                    userBinding.familyEt.setText(user.famil ?: "")
                    userBinding.nationalCodeEt.setText(user.codemelli ?: "")
                    userBinding.postalCodeEt.setText(user.codeposti ?: "")
                    userBinding.accountNumberEt.setText(user.shomarehhesab ?: "")
                    userBinding.emailEt.setText(user.email ?: "")
                    userBinding.addressEt.setText(user.address ?: "")
                    val userDataActivity = binding as UserDataActivity
                    // Starts observing the province list on the activity's lifecycle, so updates
                    // arrive only while the activity is active and stop when it is destroyed.
                    userDataActivity.viewModel.provinces.observe(
                        userDataActivity,
                        ObserverWrapper(3, UserDataObserver(userDataActivity, 6))
                    )
                    userBinding.provinceEt.setText(user.ostan ?: "")
                    // Cities are requested only when the user has a province ID.
                    if (user.ostanid != null) {
                        val ostanid = user.ostanid
                        if (ostanid != null) {
                            ostanid.toInt()
                            userDataActivity.loadCities()
                        }
                    }
                    // The city text is set from the user even if the city list has not loaded yet.
                    userBinding.cityEt.setText(user.city ?: "")
                }
            }

            else -> handleList(a as List<Any?>?)
        }
    }
}
