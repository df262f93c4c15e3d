/*
 * Shows one product's detail screen and keeps its cart controls, related-product list and image
 * banner in step with two view models. onCreate inflates the layout and looks up every required
 * view by id. If all are present it builds the binding, then wires click listeners and LiveData
 * observers; otherwise it throws, naming the first missing id. Count changes for this product go
 * through ProductDetailViewModel, and changes for related products go through CartStateHolder,
 * whose results trigger a detail refresh. On destroy the screen posts the product with its final
 * cart count over EventBus, and onChangedItemCart applies such posts to the related list.
 */
package online.brirenor.ui.home.detail

import binding.CartLayoutBinding
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cart.CartStateHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ZoomOutPageTransformer
import com.youth.banner.util.BannerUtils
import app.click.BaseActivity
import app.click.OnProductActionListener
import app.click.ProductAdapter
import app.click.ProductBannerAdapter
import app.click.ProductCountListener
import app.binding.ProductDetailBinding
import dialog.DialogBuilder
import dialog.DialogHolderImpl
import app.main.ImageLoader
import kr.co.prnd.readmore.ReadMoreTextView
import app.model.Product
import app.model.SliderItem
import online.brirenor.R
import online.brirenor.ui.home.imageviewer.ImageViewActivity
import online.brirenor.ui.home.briderel.BrideRelActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.view.MyImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import comment.BindingClickListener
import comment.ProductDetailBinder
import comment.ProductDetailClickListener
import comment.ProductDetailObserver
import comment.ProductDetailUpdater
import comment.ProductDetailViewModel
import org.koin.core.parameter.parametersOf

/**
 * Serves as the callback target for its own adapters and helpers. The shown code hands this
 * activity to ProductBannerAdapter and to every ProductDetailClickListener, ProductDetailBinder,
 * ProductDetailUpdater and ProductDetailObserver it creates. State is split between the two Koin
 * view models and the view binding. The public fields are reachable by any code that holds the
 * activity reference. The class keeps no cart count of its own, so every count on screen is
 * whatever the view models last emitted or the helpers last wrote into the views.
 */
class ProductDetailActivity : BaseActivity(), ProductCountListener, OnProductActionListener {
    /**
     * Koin creates this view model lazily on first access and passes the launching intent's extras
     * as its constructor parameter. Which product the screen shows therefore depends on what the
     * starter put into the Intent, such as the "data" extra that onAddToCart sets. The first
     * access has to come after the intent is attached to the activity, which holds from onCreate
     * onward. Observers registered in onCreate and the click lambdas all read this one instance.
     */
    val viewModel: ProductDetailViewModel by viewModel { parametersOf(intent.extras) }
    @JvmField val imageLoader = lazy { ImageLoader() }
    /**
     * Holds the confirmation dialog built by handleCartCount when the cart holds exactly one unit.
     * It is kept in a field so the next handleCartCount call can dismiss the previous dialog
     * before building another one. It also lets the dialog's own Cancel action close it. It stays
     * null until that branch first runs, and every access uses ?. so a null value simply skips the
     * call.
     */
    private var confirmDialog: DialogHolderImpl? = null
    /**
     * Backing list of banner slides. The same list object is passed to ProductBannerAdapter in
     * setupBanner, and it is also exposed publicly as sliderItems. Because the field is a val, the
     * reference never changes for the life of the activity; only the contents can change.
     */
    private val bannerItems = ArrayList<SliderItem>()
    @JvmField val sliderItems = bannerItems
    /**
     * Image address strings that onSliderItemClick sends to ImageViewActivity together with the
     * tapped position. The list object is shared with imagePaths, so whatever is added through
     * either name is what the viewer receives. For the position to point at the picture the user
     * tapped, this list has to be in the same order as the banner slides.
     */
    private val imageUrls = ArrayList<String>()
    @JvmField val imagePaths = imageUrls
    /**
     * Assigned in onCreate only after every required view has been found. Reading it before that
     * assignment throws UninitializedPropertyAccessException. onStart, onStop, onDestroy, every
     * click and scroll listener and every LiveData observer read it, so all of them depend on
     * onCreate having reached the assignment. If a view is missing, onCreate throws before
     * assigning it.
     */
    lateinit var binding: ProductDetailBinding
    /**
     * A second Koin view model, separate from viewModel and created with no parameters. onIncrease
     * and onDecrease use it for products in the related list, passing each product's adapter
     * position along. After each change they observe its resultLiveData to trigger
     * viewModel.update(), which ties a change in the related list back to the detail view model.
     */
    private val cartViewModel: CartStateHolder by viewModel()

    /**
     * Turns the add-to-cart button into a notify button with a new label, a red tint, a bell icon
     * and a different click listener. setOnClickListener replaces the listener set in onCreate,
     * which was built with 0. After this call, taps go only to a ProductDetailClickListener built
     * with 5, until some code sets another listener. The text and icon calls work because the
     * binding types this button as ExtendedFloatingActionButton, a MaterialButton subclass.
     */
    fun setupNotifyButton() {
        binding.addToCartBtn.setText(getString(R.string.notify_on_available_product))
        // ColorStateList.valueOf yields a single color for every state, so pressed, focused and
        // disabled states all show the same red. ContextCompat.getColor resolves the color
        // resource on every API level, using the activity's theme where the platform supports it.
        // The resulting list is applied as backgroundTintList, which tints the button background
        // without replacing it.
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_A_700))
        binding.addToCartBtn.backgroundTintList = colorStateList
        binding.addToCartBtn.setIconResource(R.drawable.ic_baseline_notifications_active_24)
        binding.addToCartBtn.setOnClickListener(ProductDetailClickListener(this, 5))
    }

    /**
     * Configures the banner widget: its adapter over bannerItems, a circle indicator with 4 dp
     * spacing and radius value 0, a zoom-out page transformer, and a lifecycle observer. The calls
     * run inside apply on binding.bannerDetail, so binding must already be assigned, which means
     * this can run only after onCreate has succeeded. Each call rebuilds the adapter and indicator
     * and adds the lifecycle observer again.
     */
    fun setupBanner(items: ArrayList<SliderItem>) {
        binding.bannerDetail.apply {
            // Inside apply, this refers to the Banner, so the activity has to be named with
            // this@ProductDetailActivity. The adapter receives bannerItems, an ImageLoader that
            // Koin resolves at this call, and the activity, whose onSliderItemClick override has
            // the slider-click signature. get<ImageLoader>() is Koin's Android extension on the
            // activity, not the imageLoader field declared above.
            setAdapter(ProductBannerAdapter(bannerItems, get<ImageLoader>(), this@ProductDetailActivity))
            setIndicator(CircleIndicator(this@ProductDetailActivity))
            // BannerUtils.dp2px converts 4 dp to pixels for the current screen density before
            // passing the spacing to the indicator. For example, at density 2.0 this gives 8 px,
            // and at density 3.0 it gives 12 px.
            setIndicatorSpace(BannerUtils.dp2px(4f))
            setIndicatorRadius(0)
            setPageTransformer(ZoomOutPageTransformer())
            // Registers the banner as an observer of this activity's lifecycle, so the library can
            // react to lifecycle events on its own. onStart, onStop and onDestroy below also call
            // start, stop and destroy on the same banner directly. Both paths are tied to the same
            // owner, this activity.
            addBannerLifecycleObserver(this@ProductDetailActivity)
        }
    }

    /**
     * Opens a screen for the tapped related product. Products with briderel set go to
     * BrideRelActivity with no extras. Every other product is passed as the "data" extra, to
     * ProductDetailActivityHozuri when price is exactly the string "9", and otherwise to a fresh
     * ProductDetailActivity. The comparison is plain string equality. For example, price "9" picks
     * the Hozuri screen, while "9.0" or "19" picks ProductDetailActivity.
     */
    override fun onAddToCart(product: Product, position: Int) {
        if (product.briderel) {
            startActivity(Intent(this, BrideRelActivity::class.java))
        } else {
            // putExtra with a Product compiles only because Product is Parcelable or Serializable.
            // The receiving screen reads it back under the same "data" key. A new
            // ProductDetailActivity started here gets its own Koin view model, built from these
            // extras through parametersOf(intent.extras). That new instance is separate from the
            // one this activity uses.
            startActivity(Intent(this, if (product.price == "9") ProductDetailActivityHozuri::class.java else ProductDetailActivity::class.java).putExtra("data", product))
        }
        // finish() runs after startActivity, so this screen leaves the back stack and pressing
        // back on the new screen skips it. Finishing leads to onDestroy, which posts this product
        // with its final cart count over EventBus. Subscribers such as onChangedItemCart in
        // another live detail screen can then update their related lists.
        finish()
    }

    /**
     * Receives Product events such as the one onDestroy posts, and mirrors the count into the
     * related list. ThreadMode.MAIN delivers on the main thread whatever thread posted, which
     * RecyclerView adapter notifications need. Delivery happens only while this instance is
     * registered with the default EventBus. Events for ids that are not in the related list change
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        (binding.relativeProductRv.adapter as ProductAdapter?)?.apply {
            // The loop has no break, so when several items share the event's id, _product ends up
            // as the last of them. For example, with ids [4, 7, 4] and an event for id 4, the item
            // at index 2 is selected. The loop is O(n) over the whole list even after a match.
            var _product: Product? = null
            for (item in products) {
                if (product.id == item.id) _product = item
            }
            if (_product != null) {
                // indexOf compares with equals and returns the first equal element. When no
                // earlier element equals _product, this is the matched item's own position. The
                // index is then used both to replace the stored item and as the adapter position
                // to notify.
                val index = products.indexOf(_product)
                // The stored item keeps every field of the list's copy except count, which comes
                // from the event. The list is updated before any notify call, so a rebind for this
                // position reads the new count. A null count in the event stores a null count.
                val result = _product.copy(count = product.count)
                products[index] = result
                // A null count, which onDestroy sends for a cart count of zero or for no cart
                // item, takes the full-rebind path. It rebinds only when the event differs from
                // the stored item as it was before this update. For example, a stored count of 2
                // and an event count of null differ, so the row rebinds. An event equal to the old
                // item skips the redraw.
                if (product.count == null) {
                    if (_product != product) {
                        notifyItemChanged(index)
                    }
                } else {
                    // A non-null count is sent as a payload. notifyItemChanged(index, payload)
                    // lets the adapter do a partial bind from countResult, which also sets
                    // progressBarChangeCount to false; the stored item keeps its own
                    // progressBarChangeCount. For example, an event count of 3 on a stored count
                    // of 2 stores count 3 and sends a payload with count 3.
                    val countResult = _product.copy(count = product.count, progressBarChangeCount = false)
                    notifyItemChanged(index, countResult)
                }
            }
        }

    }

    /**
     * Handles a tap on the decrease button through ProductDetailViewModel. When the cart holds one
     * unit it asks for confirmation before the call that removes it. When it holds more, it
     * decreases by one at once. The product it acts on is read from productLiveData at each step,
     * not taken from the argument. Both branches call updateCount with -1 and position 0.
     */
    fun handleCartCount(product: Product) {
        // Replaces the decrease button's listener with an empty one, so later taps on that button
        // do nothing until some code sets a listener on it again. Nothing in this method sets it
        // back. The replacement happens before any check, so it applies whichever branch runs
        // afterward, including when neither branch acts.
        binding.decreaseBtn.setOnClickListener { }
        // Closes a dialog left from an earlier call before a new one may be built. This method
        // therefore never leaves two of its confirmation dialogs open at once. On the first call
        // confirmDialog is null, and ?. skips the dismiss.
        confirmDialog?.dismiss()
        val cartItem = viewModel.cartItemLiveData.value
        // The ?. chain compared with == 1 is false for a missing cart item or a null count. The
        // dialog therefore appears only when exactly one unit is in the cart. For example, count 1
        // shows the dialog, and count 2 skips it so the check below decreases at once.
        if (cartItem?.count == 1) {
            confirmDialog = DialogBuilder(this).apply {
                setTitle(getString(R.string.confirm_delete))
                setMessage(getString(R.string.deleted_from_cart))
                cancelable = false
                // The delete button asks the view model for a change of -1 at position 0 on the
                // product held at the moment of the tap. productLiveData must hold a value then,
                // or the !! throws. The labels and icons go through the builder's negative and
                // positive slots, with delete on the negative side and cancel on the positive one.
                setNegativeButton(getString(R.string.delete), R.drawable.ic_baseline_delete_forever_24) {
                    viewModel.updateCount(viewModel.productLiveData.value!!, -1, 0)
                }
                // Cancel only dismisses the dialog, leaving the count at 1 and sending nothing to
                // the view model. It reads confirmDialog at tap time, which is the dialog built in
                // this call, since the field is assigned as soon as build() returns.
                setPositiveButton(getString(R.string.cancel), R.drawable.ic_baseline_close_24) {
                    confirmDialog?.dismiss()
                }
            }.build()
            // Only the count-1 branch builds and shows a dialog. For other counts confirmDialog
            // keeps whatever the earlier call left, which is either null or a dialog already
            // dismissed at the start of this method.
            confirmDialog?.show()
        }
        // The !! throws a NullPointerException when there is no cart item or its count is null, so
        // this method needs a cart line with a count to exist. With count 1 the dialog branch
        // above runs and this test is false, so the two branches never both act on one tap. For
        // example, count 3 calls updateCount(product, -1, 0) at once, with no dialog.
        if (viewModel.cartItemLiveData.value?.count!! > 1) {
            viewModel.updateCount(viewModel.productLiveData.value!!, -1, 0)
        }
    }

    /**
     * Decreases a related-list product through cartViewModel, using the adapter position it came
     * from. A count of exactly 1 removes the item with removeItem instead of asking for a -1
     * change. Null and every other count go to updateCount(product, -1, position). For example,
     * count 1 removes the item, and count 4 or null decreases by one.
     */
    override fun onDecrease(product: Product, position: Int) {
        // The lambda only captures the call. Nothing is sent until operation() is invoked, which
        // happens only in the else branch, so the count-1 path makes exactly one call to
        // cartViewModel.
        val operation = { cartViewModel.updateCount(product, -1, position) }
        when (product.count) {
            1 -> {
                cartViewModel.removeItem(product)
            }
            else -> {
                operation()
            }
        }
        // Refreshes the detail view model whenever the cart result changes. The observer added by
        // an earlier call is removed first, so one stays until the activity is destroyed.
        cartViewModel.resultLiveData.removeObservers(this)
        cartViewModel.resultLiveData.observe(this) {
            viewModel.update()
        }
    }

    /**
     * Opens the full-screen image viewer with every image address and the tapped slide's index. An
     * ArrayList<String> is Serializable, so putExtra resolves to the Serializable overload.
     * ImageViewActivity therefore has to read "data" as that type and "id" as an Int. The index
     * points at the right image only while imageUrls follows the banner's slide order.
     */
    override fun onSliderItemClick(sliderItem: SliderItem, position: Int) {
        val intent = Intent(this@ProductDetailActivity, ImageViewActivity::class.java)
        intent.putExtra("data", imageUrls)
        intent.putExtra("id", position)
        startActivity(intent)
    }

    /**
     * Adds one unit of a related-list product through cartViewModel at its adapter position, then
     * re-hooks the result observer the same way onDecrease does. Unlike onDecrease there is no
     * branch on the current count, so a null count also goes straight to updateCount(product, 1,
     * position).
     */
    override fun onIncrease(product: Product, position: Int) {
        val operation = { cartViewModel.updateCount(product, 1, position) }
        operation()
        // removeObservers(this) clears every observer this activity holds on resultLiveData,
        // including one added by onDecrease. Alternating increase and decrease taps therefore
        // still leave a single refresh observer, and each result triggers viewModel.update() only
        // once.
        cartViewModel.resultLiveData.removeObservers(this)
        // observe on a LiveData that already holds a value delivers that value to the new observer
        // once the owner is at least started. viewModel.update() can therefore run right away for
        // the previous result, and again when the result of this change arrives.
        cartViewModel.resultLiveData.observe(this) {
            viewModel.update()
        }
    }


    /**
     * Builds the screen from explicit lookups rather than a generated inflate. Each required view
     * is looked up by id in a fixed order, and only when all are found is the binding built, the
     * content set, and the listeners and observers attached. A failed lookup falls into its
     * matching else branch, which stores that view's id for the exception thrown at the end. The
     * happy path returns early, so the throw is reached only through a failure.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and with attachToRoot false, so the root comes back detached and
        // setContentView attaches it later. The root is later cast to CoordinatorLayout, so the
        // top element of activity_product_detail must be that type, or the cast throws
        // ClassCastException.
        val rootView = layoutInflater.inflate(R.layout.activity_product_detail, null, false)
        // Declared without a value. Kotlin's definite-assignment check accepts its use in the
        // final throw only because every else branch below assigns it exactly once before control
        // leaves the nested ifs.
        val id: Int
        // findChildViewById searches the descendants of rootView for the id and returns null when
        // it is absent. A view missing from the layout therefore yields null here instead of an
        // exception, and the nesting below turns that null into a recorded id.
        val addCommentBtn = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.add_comment_btn)
        if (addCommentBtn != null) {
            // Typed as ExtendedFloatingActionButton because the scroll listeners below call shrink
            // and extend on it, and setupNotifyButton sets its text, tint and icon.
            val addToCartBtn = ViewBindings.findChildViewById<ExtendedFloatingActionButton>(rootView, R.id.add_to_cart_btn)
            if (addToCartBtn != null) {
                val addToCartBtn2 = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.add_to_cart_btn1)
                if (addToCartBtn2 != null) {
                    val adsLayout = ViewBindings.findChildViewById<View>(rootView, R.id.ads_layout)
                    if (adsLayout != null) {
                        // ads_layout holds an included layout. bind() builds a nested
                        // CartLayoutBinding over that view, and ProductDetailBinding receives the
                        // nested binding in place of the raw view. This runs before the remaining
                        // lookups, so any work bind() does happens even if a later view turns out
                        // to be missing.
                        val cartLayoutBinding = CartLayoutBinding.bind(adsLayout)
                        val appbar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appbar)
                        if (appbar != null) {
                            val attrsScrollView = ViewBindings.findChildViewById<HorizontalScrollView>(rootView, R.id.attrs_scroll_view)
                            if (attrsScrollView != null) {
                                val availableInCartLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.available_in_cart_layout)
                                if (availableInCartLayout != null) {
                                    val backBtn = ViewBindings.findChildViewById<ImageView>(rootView, R.id.back_btn)
                                    if (backBtn != null) {
                                        // Star-projected because the banner's data and adapter
                                        // types are not fixed at this point. setupBanner sets its
                                        // adapter later, and onStart, onStop and onDestroy drive
                                        // its playback through binding.bannerDetail.
                                        val bannerDetail = ViewBindings.findChildViewById<Banner<*, *>>(rootView, R.id.banner_detail)
                                        if (bannerDetail != null) {
                                            val bannerLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.banner_layout)
                                            if (bannerLayout != null) {
                                                val brandImageIv = ViewBindings.findChildViewById<MyImageView>(rootView, R.id.brand_image_iv)
                                                if (brandImageIv != null) {
                                                    val brandLil = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.brand_lil)
                                                    if (brandLil != null) {
                                                        val brandNameTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.brand_name_tv)
                                                        if (brandNameTv != null) {
                                                            val cartBtn = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.cart_btn)
                                                            if (cartBtn != null) {
                                                                val cartItemCountTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.cartItemCountTv)
                                                                if (cartItemCountTv != null) {
                                                                    val categoryTitleTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.category_title_tv)
                                                                    if (categoryTitleTv != null) {
                                                                        // The progress bar shown while a count change for
                                                                        // this product is in flight. The increase listener
                                                                        // makes it visible, and the updateLiveData observer
                                                                        // hides it again. If updateLiveData never emits
                                                                        // after a tap, the bar stays visible.
                                                                        val changeCountProgressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.changeCountProgressBar)
                                                                        if (changeCountProgressBar != null) {
                                                                            val commentsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.comments_rv)
                                                                            if (commentsRv != null) {
                                                                                val currentPriceTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.current_price_tv)
                                                                                if (currentPriceTv != null) {
                                                                                    // The decrease control. Its first listener, set
                                                                                    // below, calls handleCartCount, which replaces that
                                                                                    // listener with an empty one on every tap.
                                                                                    val decreaseBtn = ViewBindings.findChildViewById<ImageView>(rootView, R.id.decreaseBtn)
                                                                                    if (decreaseBtn != null) {
                                                                                        val discountPercentTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.discount_percent_tv)
                                                                                        if (discountPercentTv != null) {
                                                                                            val emptyCommentsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.empty_comments_layout)
                                                                                            if (emptyCommentsLayout != null) {
                                                                                                val endDateTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.end_date_tv)
                                                                                                if (endDateTv != null) {
                                                                                                    val favBtn = ViewBindings.findChildViewById<ImageView>(rootView, R.id.fav_btn)
                                                                                                    if (favBtn != null) {
                                                                                                        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.frameLayout)
                                                                                                        if (frameLayout != null) {
                                                                                                            val increaseBtn = ViewBindings.findChildViewById<ImageView>(rootView, R.id.increaseBtn)
                                                                                                            if (increaseBtn != null) {
                                                                                                                val inventoryAlertTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.inventory_alert_tv)
                                                                                                                if (inventoryAlertTv != null) {
                                                                                                                    val inventoryAlertTv2 = ViewBindings.findChildViewById<TextView>(rootView, R.id.inventory_alert_tv2)
                                                                                                                    if (inventoryAlertTv2 != null) {
                                                                                                                        // Its scroll position drives the toolbar title's
                                                                                                                        // visibility and the size of the add-to-cart button
                                                                                                                        // through the scroll listeners attached below.
                                                                                                                        val mNestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.mNestedScrollView)
                                                                                                                        if (mNestedScrollView != null) {
                                                                                                                            val masterRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.master_rv)
                                                                                                                            if (masterRv != null) {
                                                                                                                                val maxCountTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.max_count_tv)
                                                                                                                                if (maxCountTv != null) {
                                                                                                                                    val omdehTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.omdeh_tv)
                                                                                                                                    if (omdehTv != null) {
                                                                                                                                        val previousPriceTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.previous_price_tv)
                                                                                                                                        if (previousPriceTv != null) {
                                                                                                                                            val priceLil = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.price_lil)
                                                                                                                                            if (priceLil != null) {
                                                                                                                                                val proDateTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.pro_date_tv)
                                                                                                                                                if (proDateTv != null) {
                                                                                                                                                    val productAttrLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.product_attr_label)
                                                                                                                                                    if (productAttrLabel != null) {
                                                                                                                                                        val productAttrLil = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.product_attr_lil)
                                                                                                                                                        if (productAttrLil != null) {
                                                                                                                                                            val productAttrTableLayout = ViewBindings.findChildViewById<TableLayout>(rootView, R.id.product_attr_table_layout)
                                                                                                                                                            if (productAttrTableLayout != null) {
                                                                                                                                                                val productCodeTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.product_code_tv)
                                                                                                                                                                if (productCodeTv != null) {
                                                                                                                                                                    val productDateLil = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.product_date_lil)
                                                                                                                                                                    if (productDateLil != null) {
                                                                                                                                                                        val productDecLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.product_dec_label)
                                                                                                                                                                        if (productDecLabel != null) {
                                                                                                                                                                            val productDescLil = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.product_desc_lil)
                                                                                                                                                                            if (productDescLil != null) {
                                                                                                                                                                                // The description view. On API 29 and above it gets
                                                                                                                                                                                // inter-word justification right after
                                                                                                                                                                                // setContentView.
                                                                                                                                                                                val productDescTv = ViewBindings.findChildViewById<ReadMoreTextView>(rootView, R.id.product_desc_tv)
                                                                                                                                                                                if (productDescTv != null) {
                                                                                                                                                                                    val productMasterLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.product_master_label)
                                                                                                                                                                                    if (productMasterLabel != null) {
                                                                                                                                                                                        val productMasterLayout = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.product_master_layout)
                                                                                                                                                                                        if (productMasterLayout != null) {
                                                                                                                                                                                            val productMasterLil = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.product_master_lil)
                                                                                                                                                                                            if (productMasterLil != null) {
                                                                                                                                                                                                val productMasterSp = ViewBindings.findChildViewById<AutoCompleteTextView>(rootView, R.id.product_master_sp)
                                                                                                                                                                                                if (productMasterSp != null) {
                                                                                                                                                                                                    val productMasterTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.product_master_tv)
                                                                                                                                                                                                    if (productMasterTv != null) {
                                                                                                                                                                                                        val refrigeratorIconIv = ViewBindings.findChildViewById<MyImageView>(rootView, R.id.refrigerator_icon_iv)
                                                                                                                                                                                                        if (refrigeratorIconIv != null) {
                                                                                                                                                                                                            val relativeProductLil = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.relative_product_lil)
                                                                                                                                                                                                            if (relativeProductLil != null) {
                                                                                                                                                                                                                // Its adapter is read back in onChangedItemCart as a
                                                                                                                                                                                                                // ProductAdapter, which receives count updates from
                                                                                                                                                                                                                // EventBus posts.
                                                                                                                                                                                                                val relativeProductRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.relative_product_rv)
                                                                                                                                                                                                                if (relativeProductRv != null) {
                                                                                                                                                                                                                    val relativeProductTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.relative_product_tv)
                                                                                                                                                                                                                    if (relativeProductTv != null) {
                                                                                                                                                                                                                        val sectionTitleTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.section_title_tv)
                                                                                                                                                                                                                        if (sectionTitleTv != null) {
                                                                                                                                                                                                                            val specialSaleLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.special_sale_label)
                                                                                                                                                                                                                            if (specialSaleLabel != null) {
                                                                                                                                                                                                                                val specialSaleView = ViewBindings.findChildViewById<View>(rootView, R.id.special_sale_view)
                                                                                                                                                                                                                                if (specialSaleView != null) {
                                                                                                                                                                                                                                    val tagTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.tag_tv)
                                                                                                                                                                                                                                    if (tagTv != null) {
                                                                                                                                                                                                                                        val textView1 = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView1)
                                                                                                                                                                                                                                        if (textView1 != null) {
                                                                                                                                                                                                                                            val textView5 = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView5)
                                                                                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                                                                                val titleTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.title_tv)
                                                                                                                                                                                                                                                if (titleTv != null) {
                                                                                                                                                                                                                                                    // Shown only while the content is scrolled away from
                                                                                                                                                                                                                                                    // the top, and marked selected right after
                                                                                                                                                                                                                                                    // setContentView.
                                                                                                                                                                                                                                                    val toolbarTitleTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.toolbar_title_tv)
                                                                                                                                                                                                                                                    if (toolbarTitleTv != null) {
                                                                                                                                                                                                                                                        val totalPrice = ViewBindings.findChildViewById<TextView>(rootView, R.id.total_price)
                                                                                                                                                                                                                                                        if (totalPrice != null) {
                                                                                                                                                                                                                                                            val viewAllCommentBtn = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.view_all_comment_btn)
                                                                                                                                                                                                                                                            if (viewAllCommentBtn != null) {
                                                                                                                                                                                                                                                                val weightTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.weight_tv)
                                                                                                                                                                                                                                                                if (weightTv != null) {
                                                                                                                                                                                                                                                                    // The constructor takes its arguments by position,
                                                                                                                                                                                                                                                                    // so the order here must match its parameter order.
                                                                                                                                                                                                                                                                    // Two views of the same type placed in swapped
                                                                                                                                                                                                                                                                    // positions would still compile but would bind the
                                                                                                                                                                                                                                                                    // wrong widget to the wrong property. rootView is
                                                                                                                                                                                                                                                                    // cast to CoordinatorLayout for the root slot.
                                                                                                                                                                                                                                                                    this.binding =
                                                                                                                                                                                                                                                                        ProductDetailBinding(
                                                                                                                                                                                                                                                                            rootView as CoordinatorLayout,
                                                                                                                                                                                                                                                                            addCommentBtn,
                                                                                                                                                                                                                                                                            addToCartBtn,
                                                                                                                                                                                                                                                                            cartLayoutBinding,
                                                                                                                                                                                                                                                                            appbar,
                                                                                                                                                                                                                                                                            attrsScrollView,
                                                                                                                                                                                                                                                                            availableInCartLayout,
                                                                                                                                                                                                                                                                            backBtn,
                                                                                                                                                                                                                                                                            bannerDetail,
                                                                                                                                                                                                                                                                            brandImageIv,
                                                                                                                                                                                                                                                                            brandLil,
                                                                                                                                                                                                                                                                            brandNameTv,
                                                                                                                                                                                                                                                                            cartBtn,
                                                                                                                                                                                                                                                                            cartItemCountTv,
                                                                                                                                                                                                                                                                            categoryTitleTv,
                                                                                                                                                                                                                                                                            changeCountProgressBar,
                                                                                                                                                                                                                                                                            commentsRv,
                                                                                                                                                                                                                                                                            currentPriceTv,
                                                                                                                                                                                                                                                                            decreaseBtn,
                                                                                                                                                                                                                                                                            discountPercentTv,
                                                                                                                                                                                                                                                                            emptyCommentsLayout,
                                                                                                                                                                                                                                                                            endDateTv,
                                                                                                                                                                                                                                                                            favBtn,
                                                                                                                                                                                                                                                                            increaseBtn,
                                                                                                                                                                                                                                                                            inventoryAlertTv,
                                                                                                                                                                                                                                                                            inventoryAlertTv2,
                                                                                                                                                                                                                                                                            mNestedScrollView,
                                                                                                                                                                                                                                                                            maxCountTv,
                                                                                                                                                                                                                                                                            omdehTv,
                                                                                                                                                                                                                                                                            previousPriceTv,
                                                                                                                                                                                                                                                                            proDateTv,
                                                                                                                                                                                                                                                                            productAttrLabel,
                                                                                                                                                                                                                                                                            productAttrTableLayout,
                                                                                                                                                                                                                                                                            productCodeTv,
                                                                                                                                                                                                                                                                            productDateLil,
                                                                                                                                                                                                                                                                            productDecLabel,
                                                                                                                                                                                                                                                                            productDescTv,
                                                                                                                                                                                                                                                                            productMasterLayout,
                                                                                                                                                                                                                                                                            productMasterSp,
                                                                                                                                                                                                                                                                            refrigeratorIconIv,
                                                                                                                                                                                                                                                                            relativeProductLil,
                                                                                                                                                                                                                                                                            relativeProductRv,
                                                                                                                                                                                                                                                                            sectionTitleTv,
                                                                                                                                                                                                                                                                            specialSaleLabel,
                                                                                                                                                                                                                                                                            specialSaleView,
                                                                                                                                                                                                                                                                            tagTv,
                                                                                                                                                                                                                                                                            titleTv,
                                                                                                                                                                                                                                                                            toolbarTitleTv,
                                                                                                                                                                                                                                                                            totalPrice,
                                                                                                                                                                                                                                                                            viewAllCommentBtn,
                                                                                                                                                                                                                                                                            weightTv
                                                                                                                                                                                                                                                                        )
                                                                                                                                                                                                                                                                    // Attaches the root inflated at the start of
                                                                                                                                                                                                                                                                    // onCreate. The views held by binding are the same
                                                                                                                                                                                                                                                                    // objects now on screen, so every later change made
                                                                                                                                                                                                                                                                    // through binding reaches the display directly, with
                                                                                                                                                                                                                                                                    // no second lookup.
                                                                                                                                                                                                                                                                    setContentView(rootView)
                                                                                                                                                                                                                                                                    // A TextView set to marquee ellipsizing scrolls its
                                                                                                                                                                                                                                                                    // text only while it is selected or focused.
                                                                                                                                                                                                                                                                    // Selecting it here lets a long title scroll without
                                                                                                                                                                                                                                                                    // taking input focus. Without a marquee setting in
                                                                                                                                                                                                                                                                    // the layout, this flag only changes the view's
                                                                                                                                                                                                                                                                    // selected state.
                                                                                                                                                                                                                                                                    this.binding.toolbarTitleTv.isSelected =
                                                                                                                                                                                                                                                                        true
                                                                                                                                                                                                                                                                    // setJustificationMode and LineBreaker exist from
                                                                                                                                                                                                                                                                    // API 29, so the call is guarded. Older devices keep
                                                                                                                                                                                                                                                                    // the default unjustified text in the description
                                                                                                                                                                                                                                                                    // view.
                                                                                                                                                                                                                                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                                                                                                                                                                                                                                        this.binding.productDescTv.justificationMode =
                                                                                                                                                                                                                                                                            LineBreaker.JUSTIFICATION_MODE_INTER_WORD
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // A new ProductDetailClickListener is built on every
                                                                                                                                                                                                                                                                    // tap with this activity and 0, and the tapped view
                                                                                                                                                                                                                                                                    // goes to its onClick. setupNotifyButton swaps this
                                                                                                                                                                                                                                                                    // listener out for one built with 5.
                                                                                                                                                                                                                                                                    this.binding.addToCartBtn.setOnClickListener {
                                                                                                                                                                                                                                                                        ProductDetailClickListener(this, 0).onClick(it)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Back only finishes the activity. onDestroy then
                                                                                                                                                                                                                                                                    // posts the product's final cart count over
                                                                                                                                                                                                                                                                    // EventBus.
                                                                                                                                                                                                                                                                    this.binding.backBtn.setOnClickListener {
                                                                                                                                                                                                                                                                        finish()
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Built with 2, a fresh listener per tap, like the
                                                                                                                                                                                                                                                                    // other ProductDetailClickListener buttons on this
                                                                                                                                                                                                                                                                    // screen.
                                                                                                                                                                                                                                                                    this.binding.cartBtn.setOnClickListener {
                                                                                                                                                                                                                                                                        ProductDetailClickListener(this, 2).onClick(it)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    this.binding.increaseBtn.setOnClickListener {
                                                                                                                                                                                                                                                                        // The progress bar stays until the cart line comes back from the server.
                                                                                                                                                                                                                                                                        // productLiveData must hold a value before this
                                                                                                                                                                                                                                                                        // button is tapped, or the !! throws.
                                                                                                                                                                                                                                                                        binding.changeCountProgressBar.visibility =
                                                                                                                                                                                                                                                                            View.VISIBLE
                                                                                                                                                                                                                                                                        viewModel.updateCount(viewModel.productLiveData.value!!, 1, 0)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Reads the product at tap time, and the !! throws
                                                                                                                                                                                                                                                                    // if productLiveData is still empty. handleCartCount
                                                                                                                                                                                                                                                                    // then replaces this very listener with an empty
                                                                                                                                                                                                                                                                    // one.
                                                                                                                                                                                                                                                                    this.binding.decreaseBtn.setOnClickListener {
                                                                                                                                                                                                                                                                        handleCartCount(viewModel.productLiveData.value!!)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Built with 4, again as a fresh listener for each
                                                                                                                                                                                                                                                                    // tap.
                                                                                                                                                                                                                                                                    this.binding.viewAllCommentBtn.setOnClickListener {
                                                                                                                                                                                                                                                                        ProductDetailClickListener(this, 4).onClick(it)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Older devices have no View scroll listener, so the tree observer is used instead
                                                                                                                                                                                                                                                                    if (Build.VERSION.SDK_INT > 23) {
                                                                                                                                                                                                                                                                        // View.setOnScrollChangeListener exists from API 23,
                                                                                                                                                                                                                                                                        // but the test is strictly greater than 23, so API
                                                                                                                                                                                                                                                                        // 23 itself takes the tree-observer branch.
                                                                                                                                                                                                                                                                        // canScrollVertically(-1) is true once the content
                                                                                                                                                                                                                                                                        // has moved down from the top. For example, at
                                                                                                                                                                                                                                                                        // scrollY 0 the title is GONE and the button
                                                                                                                                                                                                                                                                        // extended. Any position below the top shows the
                                                                                                                                                                                                                                                                        // title and shrinks the button to its icon.
                                                                                                                                                                                                                                                                        this.binding.mNestedScrollView.setOnScrollChangeListener(
                                                                                                                                                                                                                                                                            View.OnScrollChangeListener { v, _, _, _, _ ->
                                                                                                                                                                                                                                                                                if (v.canScrollVertically(-1)) {
                                                                                                                                                                                                                                                                                    binding.toolbarTitleTv.visibility =
                                                                                                                                                                                                                                                                                        View.VISIBLE
                                                                                                                                                                                                                                                                                    binding.addToCartBtn.shrink()
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    binding.toolbarTitleTv.visibility =
                                                                                                                                                                                                                                                                                        View.GONE
                                                                                                                                                                                                                                                                                    binding.addToCartBtn.extend()
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            })
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        // The tree observer fires for scroll changes
                                                                                                                                                                                                                                                                        // anywhere in the window, not only in this view. The
                                                                                                                                                                                                                                                                        // test reads mNestedScrollView directly, though, so
                                                                                                                                                                                                                                                                        // the outcome matches the listener branch above.
                                                                                                                                                                                                                                                                        // Unlike that branch, the listener has no view
                                                                                                                                                                                                                                                                        // argument, so it reads the view through binding.
                                                                                                                                                                                                                                                                        this.binding.mNestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                                                                                                                                                                                                                                                                            if (binding.mNestedScrollView.canScrollVertically(-1)) {
                                                                                                                                                                                                                                                                                binding.toolbarTitleTv.visibility =
                                                                                                                                                                                                                                                                                    View.VISIBLE
                                                                                                                                                                                                                                                                                binding.addToCartBtn.shrink()
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                binding.toolbarTitleTv.visibility =
                                                                                                                                                                                                                                                                                    View.GONE
                                                                                                                                                                                                                                                                                binding.addToCartBtn.extend()
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Each emission builds a new ProductDetailUpdater,
                                                                                                                                                                                                                                                                    // so nothing carries over between emissions inside
                                                                                                                                                                                                                                                                    // the updater itself. This call passes (binding,
                                                                                                                                                                                                                                                                    // this, viewModel), while the cart-item observer
                                                                                                                                                                                                                                                                    // below passes (binding, viewModel, this), an
                                                                                                                                                                                                                                                                    // argument order that selects a different
                                                                                                                                                                                                                                                                    // constructor.
                                                                                                                                                                                                                                                                    this.viewModel.detailLiveData.observe(this) { detail ->
                                                                                                                                                                                                                                                                        ProductDetailUpdater(binding, this, viewModel).invoke(detail)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The button does not change its own selected state.
                                                                                                                                                                                                                                                                    // The favoriteLiveData observer below sets it, so
                                                                                                                                                                                                                                                                    // the button shows the view model's value rather
                                                                                                                                                                                                                                                                    // than the tap itself.
                                                                                                                                                                                                                                                                    this.binding.favBtn.setOnClickListener {
                                                                                                                                                                                                                                                                        viewModel.toggleFavorite()
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // isSelected toggles the view's selected state,
                                                                                                                                                                                                                                                                    // which a selector drawable on the button can use to
                                                                                                                                                                                                                                                                    // pick its image.
                                                                                                                                                                                                                                                                    this.viewModel.favoriteLiveData.observe(this) { isFavorite ->
                                                                                                                                                                                                                                                                        binding.favBtn.isSelected =
                                                                                                                                                                                                                                                                            isFavorite
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // For example, available true hides the inventory
                                                                                                                                                                                                                                                                    // alert and available false shows it.
                                                                                                                                                                                                                                                                    // inventoryAlertTv2 is not touched here.
                                                                                                                                                                                                                                                                    this.viewModel.availableLiveData.observe(this) { available ->
                                                                                                                                                                                                                                                                        binding.inventoryAlertTv.visibility =
                                                                                                                                                                                                                                                                            if (available) View.GONE else View.VISIBLE
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The cart layout shows whenever the count is
                                                                                                                                                                                                                                                                    // non-null, even when it is zero. For example, count
                                                                                                                                                                                                                                                                    // 2 shows the layout with "2", and count 0 still
                                                                                                                                                                                                                                                                    // shows it with "0". No cart item hides the layout
                                                                                                                                                                                                                                                                    // and clears the text, since setText(null) shows an
                                                                                                                                                                                                                                                                    // empty string. handleCartCount and onDestroy read
                                                                                                                                                                                                                                                                    // the same LiveData's latest value.
                                                                                                                                                                                                                                                                    this.viewModel.cartItemLiveData.observe(this) { cartItem ->
                                                                                                                                                                                                                                                                        binding.availableInCartLayout.visibility =
                                                                                                                                                                                                                                                                            if (cartItem?.count != null) View.VISIBLE else View.GONE
                                                                                                                                                                                                                                                                        binding.cartItemCountTv.text =
                                                                                                                                                                                                                                                                            cartItem?.count?.toString()
                                                                                                                                                                                                                                                                        ProductDetailUpdater(binding, viewModel, this).invoke(cartItem)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Writes the title to both the body and the toolbar,
                                                                                                                                                                                                                                                                    // then hands the product to a ProductDetailBinder
                                                                                                                                                                                                                                                                    // built with 2. The increase, decrease and delete
                                                                                                                                                                                                                                                                    // actions read the latest value of this same
                                                                                                                                                                                                                                                                    // LiveData with !!, so taps before the first
                                                                                                                                                                                                                                                                    // emission throw.
                                                                                                                                                                                                                                                                    this.viewModel.productLiveData.observe(this) { product ->
                                                                                                                                                                                                                                                                        binding.titleTv.text =
                                                                                                                                                                                                                                                                            product.title
                                                                                                                                                                                                                                                                        binding.toolbarTitleTv.text =
                                                                                                                                                                                                                                                                            product.title
                                                                                                                                                                                                                                                                        ProductDetailBinder(binding, this, 2).invoke(product)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Any emission hides the progress bar that the
                                                                                                                                                                                                                                                                    // increase listener shows, whatever the value
                                                                                                                                                                                                                                                                    // carries, so the bar's visibility does not depend
                                                                                                                                                                                                                                                                    // on whether the update succeeded.
                                                                                                                                                                                                                                                                    this.viewModel.updateLiveData.observe(this) {
                                                                                                                                                                                                                                                                        binding.changeCountProgressBar.visibility =
                                                                                                                                                                                                                                                                            View.GONE
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Ads, product and related-product data each go to a
                                                                                                                                                                                                                                                                    // new ProductDetailBinder per emission, told apart
                                                                                                                                                                                                                                                                    // only by the number passed: 0 here, 2 for the
                                                                                                                                                                                                                                                                    // product and 1 for the related list.
                                                                                                                                                                                                                                                                    this.viewModel.ads.observe(this) {
                                                                                                                                                                                                                                                                        ProductDetailBinder(binding, this, 0).invoke(it)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Comment state and login events go to new
                                                                                                                                                                                                                                                                    // ProductDetailObserver instances that get this
                                                                                                                                                                                                                                                                    // activity and a number, 2 here and 3 for login, but
                                                                                                                                                                                                                                                                    // not the binding.
                                                                                                                                                                                                                                                                    this.viewModel.commentsState.observe(this) {
                                                                                                                                                                                                                                                                        ProductDetailObserver(this, 2).invoke(it)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    this.viewModel.relatedLiveData.observe(this) { products ->
                                                                                                                                                                                                                                                                        ProductDetailBinder(binding, this, 1).invoke(products)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    this.viewModel.loginEvent.observe(this) {
                                                                                                                                                                                                                                                                        ProductDetailObserver(this, 3).invoke(it)
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Errors and messages both show as short toasts.
                                                                                                                                                                                                                                                                    // LiveData keeps only its latest value, so a value
                                                                                                                                                                                                                                                                    // set twice before this observer is active is shown
                                                                                                                                                                                                                                                                    // once. The view model also outlives a configuration
                                                                                                                                                                                                                                                                    // change, so the last value is delivered again to
                                                                                                                                                                                                                                                                    // the new activity's observer and its toast shows
                                                                                                                                                                                                                                                                    // again.
                                                                                                                                                                                                                                                                    this.viewModel.errorLiveData.observe(this) { error ->
                                                                                                                                                                                                                                                                        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    this.viewModel.messageLiveData.observe(this) { message ->
                                                                                                                                                                                                                                                                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Leaves onCreate on the success path, so the throw
                                                                                                                                                                                                                                                                    // after the else chain runs only when a lookup
                                                                                                                                                                                                                                                                    // failed.
                                                                                                                                                                                                                                                                    return
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                // Reached only when weight_tv, the last lookup, is
                                                                                                                                                                                                                                                                // the sole missing view, since every earlier lookup
                                                                                                                                                                                                                                                                // succeeded to get here.
                                                                                                                                                                                                                                                                id =
                                                                                                                                                                                                                                                                    R.id.weight_tv
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                // Each else branch records its own view's id and
                                                                                                                                                                                                                                                                // then falls out through every enclosing if to the
                                                                                                                                                                                                                                                                // single throw at the end of onCreate.
                                                                                                                                                                                                                                                                id =
                                                                                                                                                                                                                                                                    R.id.view_all_comment_btn
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            id =
                                                                                                                                                                                                                                                                R.id.total_price
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        id =
                                                                                                                                                                                                                                                            R.id.toolbar_title_tv
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    id =
                                                                                                                                                                                                                                                        R.id.title_tv
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                id =
                                                                                                                                                                                                                                                    R.id.textView5
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            id =
                                                                                                                                                                                                                                                R.id.textView1
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        id =
                                                                                                                                                                                                                                            R.id.tag_tv
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    id =
                                                                                                                                                                                                                                        R.id.special_sale_view
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                id =
                                                                                                                                                                                                                                    R.id.special_sale_label
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            id =
                                                                                                                                                                                                                                R.id.section_title_tv
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        id =
                                                                                                                                                                                                                            R.id.relative_product_tv
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    id =
                                                                                                                                                                                                                        R.id.relative_product_rv
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                id =
                                                                                                                                                                                                                    R.id.relative_product_lil
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            id =
                                                                                                                                                                                                                R.id.refrigerator_icon_iv
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id =
                                                                                                                                                                                                            R.id.product_master_tv
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id =
                                                                                                                                                                                                        R.id.product_master_sp
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // The nested product_master views are checked one
                                                                                                                                                                                                // after another, so a layout missing several of them
                                                                                                                                                                                                // reports whichever comes first in this chain.
                                                                                                                                                                                                id =
                                                                                                                                                                                                    R.id.product_master_lil
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id =
                                                                                                                                                                                                R.id.product_master_layout
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id =
                                                                                                                                                                                            R.id.product_master_label
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id =
                                                                                                                                                                                        R.id.product_desc_tv
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id =
                                                                                                                                                                                    R.id.product_desc_lil
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id =
                                                                                                                                                                                R.id.product_dec_label
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        id =
                                                                                                                                                                            R.id.product_date_lil
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id =
                                                                                                                                                                        R.id.product_code_tv
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id =
                                                                                                                                                                    R.id.product_attr_table_layout
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id =
                                                                                                                                                                R.id.product_attr_lil
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id =
                                                                                                                                                            R.id.product_attr_label
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id =
                                                                                                                                                        R.id.pro_date_tv
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id =
                                                                                                                                                    R.id.price_lil
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id =
                                                                                                                                                R.id.previous_price_tv
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id =
                                                                                                                                            R.id.omdeh_tv
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id =
                                                                                                                                        R.id.max_count_tv
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id =
                                                                                                                                    R.id.master_rv
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id =
                                                                                                                                R.id.mNestedScrollView
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id =
                                                                                                                            R.id.inventory_alert_tv2
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id =
                                                                                                                        R.id.inventory_alert_tv
                                                                                                                }
                                                                                                            } else {
                                                                                                                id =
                                                                                                                    R.id.increaseBtn
                                                                                                            }
                                                                                                        } else {
                                                                                                            id =
                                                                                                                R.id.frameLayout
                                                                                                        }
                                                                                                    } else {
                                                                                                        id =
                                                                                                            R.id.fav_btn
                                                                                                    }
                                                                                                } else {
                                                                                                    id =
                                                                                                        R.id.end_date_tv
                                                                                                }
                                                                                            } else {
                                                                                                id =
                                                                                                    R.id.empty_comments_layout
                                                                                            }
                                                                                        } else {
                                                                                            id =
                                                                                                R.id.discount_percent_tv
                                                                                        }
                                                                                    } else {
                                                                                        // A layout without decreaseBtn makes onCreate throw
                                                                                        // before any listener is set, so the screen cannot
                                                                                        // open at all.
                                                                                        id =
                                                                                            R.id.decreaseBtn
                                                                                    }
                                                                                } else {
                                                                                    id =
                                                                                        R.id.current_price_tv
                                                                                }
                                                                            } else {
                                                                                id =
                                                                                    R.id.comments_rv
                                                                            }
                                                                        } else {
                                                                            id =
                                                                                R.id.changeCountProgressBar
                                                                        }
                                                                    } else {
                                                                        id =
                                                                            R.id.category_title_tv
                                                                    }
                                                                } else {
                                                                    id =
                                                                        R.id.cartItemCountTv
                                                                }
                                                            } else {
                                                                // The branches are nested, so only the first missing
                                                                // id in lookup order is reported. For example, if
                                                                // both cart_btn and weight_tv are missing, cart_btn
                                                                // is checked earlier, its branch records the id, and
                                                                // the weight_tv check never runs.
                                                                id =
                                                                    R.id.cart_btn
                                                            }
                                                        } else {
                                                            id =
                                                                R.id.brand_name_tv
                                                        }
                                                    } else {
                                                        id =
                                                            R.id.brand_lil
                                                    }
                                                } else {
                                                    id =
                                                        R.id.brand_image_iv
                                                }
                                            } else {
                                                id =
                                                    R.id.banner_layout
                                            }
                                        } else {
                                            id =
                                                R.id.banner_detail
                                        }
                                    } else {
                                        id =
                                            R.id.back_btn
                                    }
                                } else {
                                    id =
                                        R.id.available_in_cart_layout
                                }
                            } else {
                                id =
                                    R.id.attrs_scroll_view
                            }
                        } else {
                            id =
                                R.id.appbar
                        }
                    } else {
                        // When ads_layout is missing, CartLayoutBinding.bind never runs, because
                        // it sits inside this check.
                        id =
                            R.id.ads_layout
                    }
                } else {
                    id =
                        R.id.add_to_cart_btn1
                }
            } else {
                // The ExtendedFloatingActionButton is the second view checked, right after the
                // comment button.
                id =
                    R.id.add_to_cart_btn
            }
        } else {
            // add_comment_btn is the first lookup, so it is reported whenever it is missing,
            // whatever else is also absent.
            id =
                R.id.add_comment_btn
        }
        // Reached only when one of the lookups above returned null. The id holds the first missing
        // view in lookup order, and getResourceName gives the full "package:type/entry" form, e.g.
        // "online.brirenor:id/weight_tv". The successful path returns before this line, so if the
        // layout lacks any listed view, onCreate never finishes.
        throw NullPointerException("Missing required view with ID: " + (rootView.resources.getResourceName(
            id)))
    }

    /**
     * Runs on every destroy, including one caused by a configuration change, so subscribers can
     * receive the same product more than once. Posting happens before the banner is released and
     * before super.onDestroy.
     */
    override fun onDestroy() {
        // Sends this product's final cart count over EventBus to subscribers such
        // as onChangedItemCart, which match it by id. Nothing is posted unless availableLiveData
        // has a value and productLiveData is non-null.
        var product: Product? = null
        // The let block runs whenever availableLiveData holds any value. Available false posts the
        // product just as available true does.
        viewModel.availableLiveData.value?.let {
            // A cart count of 0 is sent as a null count, so onChangedItemCart takes its
            // full-rebind path for it. Example: count 0 posts copy(count = null); count 3 posts
            // copy(count = 3).
            product = if (viewModel.cartItemLiveData.value?.count == 0) {
                // Note that == 0 on the ?. chain is false for a missing cart item, so that case
                // goes to the else branch.
                viewModel.productLiveData.value?.copy(
                    count = null,
                )
            } else {
                // With no cart item, the else branch copies a null count as well, so both "no cart
                // line" and "count 0" reach subscribers as count = null. For example, a missing
                // cart item posts copy(count = null), and count 2 posts copy(count = 2).
                viewModel.productLiveData.value?.copy(
                    count = viewModel.cartItemLiveData.value?.count,
                )
            }
        }
        // EventBus delivers to every registered subscriber for Product. onDestroy runs on the main
        // thread, so MAIN-mode subscribers such as onChangedItemCart are called directly during
        // this post, before the banner is destroyed.
        product?.let {
            EventBus.getDefault().post(it)
        }
        // Releases the banner before the activity's own teardown, while binding still refers to
        // it. binding must already be assigned, as onCreate does on success.
        binding.bannerDetail.destroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Banner playback runs only while the activity is visible: onStart calls start on it here,
        // and onStop calls stop, pairing each start with a stop.
        binding.bannerDetail.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops the banner after the framework's own onStop, the mirror of the start call in
        // onStart. binding must already be assigned for this call to work.
        binding.bannerDetail.stop()
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val INIT_MARKER = 0
    }
}
