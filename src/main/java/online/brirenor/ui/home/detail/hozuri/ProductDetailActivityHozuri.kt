/*
 * Shows one product's detail screen. The screen is driven by a PostDetailViewModel that Koin
 * builds from the launching intent's extras, and cart counts are changed through a
 * CartStateHolder. onCreate inflates the binding before wiring clicks, scrolling and the LiveData
 * observers, because those handlers are given the lateinit binding. A cart result is handled with
 * whatever resultKind onIncrease or onDecrease set before their cart call. On destroy the final
 * product state is posted on the EventBus, and onChangedItemCart handles Product events on the
 * main thread to refresh the related products list.
 */
package online.brirenor.ui.home.detail.hozuri

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Layout

import androidx.lifecycle.Observer

import app.binding.ProductDetailCompactBinding
import app.cart.CartStateHolder
import app.click.BaseActivity
import app.click.OnProductActionListener
import app.click.ProductAdapter
import app.click.ProductCountListener
import comment.ProductDetailScrollChangeListener
import comment.ProductDetailScrollChangedListener
import app.ui.lambda.DispatchLambda
import ui.ViewClickListener
import app.click.ResultEvent
import app.model.Product
import app.model.SliderItem
import post.DeleteDialogClickListener
import app.post.DetailClickListener
import app.post.PlaceholderClickListener
import app.post.PostDetailViewModel
import app.post.ProductDetailBindLambda
import app.post.ProductDetailLambda
import app.post.ProductObserver
import app.post.ShareHelper
import app.post.StockToggleClickListener
import app.main.ImageLoader
import dev.shreyaspatil.MaterialDialog.MaterialDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import online.brirenor.R
import online.brirenor.ui.home.imageviewer.ImageViewActivity
import online.brirenor.ui.home.briderel.BrideRelActivity

import org.greenrobot.eventbus.ThreadMode


/**
 * Acts as the ProductCountListener and OnProductActionListener for the related products adapter
 * and the slider, and as the target of the listeners built in setupClickListeners.
 */
class ProductDetailActivityHozuri : BaseActivity(), ProductCountListener, OnProductActionListener {

    lateinit var binding: ProductDetailCompactBinding
    var cartDialog: MaterialDialog? = null

    /**
     * The view model is created on first read with the intent extras as Koin parameters, so a
     * screen relaunched by onAddToCart gets the new product's extras. The Lazy<Any?> type is why
     * the viewModel getter below casts.
     */
    val viewModelLazy: Lazy<Any?> =
        viewModel<PostDetailViewModel> { parametersOf(intent.extras) }
    /**
     * SYNCHRONIZED makes concurrent first reads share a single ImageLoader.
     */
    @JvmField val imageLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoader() }

    val dataList = ArrayList<Any?>()
    @JvmField val sliderItems = ArrayList<SliderItem>()
    /**
     * The whole list is handed to the image viewer together with the clicked index, so the index
     * must match this list's order.
     */
    @JvmField
    val imageUrls = ArrayList<String>()
    val cartViewModelLazy: Lazy<Any?> = viewModel<CartStateHolder>()
    @JvmField
    var sourceTag = ""
    @JvmField val shareHelper = ShareHelper(this)
    /**
     * Chooses which ProductObserver branch handles the next cart result. It stays 0 until
     * onDecrease sets 8, and onIncrease sets it back to 0.
     */
    private var resultKind = 0

    /**
     * Every read goes through the same Lazy, so vm and viewModel in setupObservers are the same
     * instance.
     */
    val viewModel: PostDetailViewModel
        get() = viewModelLazy.value as PostDetailViewModel

    val cartViewModel: CartStateHolder
        get() = cartViewModelLazy.value as CartStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductDetailCompactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Selecting the title is what lets a marquee-ellipsized TextView start scrolling.
        binding.toolbarTitleTv.isSelected = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Inter-word justification exists only from API 29, so older devices keep the default
            // alignment.
            binding.productDescTv.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        setupClickListeners()

        // ScrollListener
        binding.mNestedScrollView.apply {
            // Both branches build the scroll handler with the same arguments. Only API 24 and
            // above use the view's own scroll callback, and older devices fall back to the
            // ViewTreeObserver.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                setOnScrollChangeListener(ProductDetailScrollChangeListener(binding, this@ProductDetailActivityHozuri, 1))
            } else {
                viewTreeObserver.addOnScrollChangedListener(
                    ProductDetailScrollChangedListener(binding, this@ProductDetailActivityHozuri, 1)
                )
            }
        }

        // Setup observers
        setupObservers()
    }

    // Switches the add-to-cart button into "notify when available" mode
    fun setupNotifyButton() {
        // Assigning a new click listener replaces the one set in setupClickListeners, so the
        // button stops using code 0 and uses code 5.
        binding.addToCartBtn.apply {
            text = getString(R.string.notify_on_available_product)
            backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.red_A_700)
            )
            setIconResource(R.drawable.ic_baseline_notifications_active_24)
            setOnClickListener(DetailClickListener(this@ProductDetailActivityHozuri, 5))
        }
    }

    /**
     * Each DetailClickListener is told which action to run by its integer code, so reusing a code
     * would give two buttons the same action.
     */
    private fun setupClickListeners() {
        binding.addToCartBtn.setOnClickListener(DetailClickListener(this, 0))
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // closes.
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.shareIcon.setOnClickListener(DetailClickListener(this, 1))
        binding.cartBtn.setOnClickListener(DetailClickListener(this, 2))
        // The increase button uses StockToggleClickListener with the binding, not
        // DetailClickListener.
        binding.increaseBtn.setOnClickListener(StockToggleClickListener(binding, this, 0))
        binding.decreaseBtn.setOnClickListener(DetailClickListener(this, 3))
        binding.viewAllCommentBtn.setOnClickListener(DetailClickListener(this, 4))
    }

    private fun setupObservers() {
        val vm = viewModel

        // Every observer uses this activity as its lifecycle owner, so it only receives updates
        // while the activity is active and is removed on destroy.
        vm.navigationEvent.observe(this, Observer(DispatchLambda(18, vm)::invoke))
        vm.toastEvent.observe(this, Observer(ProductObserver(this, 1)::invoke))
        binding.favBtn.setOnClickListener(ViewClickListener(7, vm))
        vm.favoriteState.observe(this, Observer(ProductDetailLambda(binding, this, 0)::invoke))
        vm.isLoading.observe(this, Observer(DispatchLambda(19, binding)::invoke))
        vm.postState.observe(this, Observer(ProductDetailBindLambda(binding, vm, this)::invoke))
        vm.postHolder.observe(this, Observer(ProductDetailLambda(binding, this, 1)::invoke))
        vm.repliesState.observe(this, Observer(ProductDetailBindLambda(vm, this, binding)::invoke))

        viewModel.messageData.observe(this, Observer(ProductObserver(this, 3)::invoke))
        viewModel.errorEvent.observe(this, Observer(ProductObserver(this, 4)::invoke))
        viewModel.detailData.observe(this, Observer(ProductObserver(this, 5)::invoke))
        viewModel.dialogData.observe(this, Observer(ProductObserver(this, 6)::invoke))
        viewModel.productsData.observe(this, Observer(ProductObserver(this, 7)::invoke))
        // resultKind is read when each result arrives, not when this observer is registered. The
        // result's message is wrapped in a ResultEvent before it is passed on.
        cartViewModel.resultLiveData.observe(this) { ProductObserver(this, resultKind).invoke(ResultEvent(it.content.Message)) }
    }

    // Asks before removing the last unit from the cart, otherwise lowers the count by one
    fun handleCartCount(post: Product) {
        // The decrease button's DetailClickListener is replaced here, and nothing in this method
        // puts it back.
        binding.decreaseBtn.setOnClickListener(PlaceholderClickListener(0))
        // Dismissing first means at most one confirmation dialog is shown at a time.
        cartDialog?.dismiss()
        // The destructive choice sits on the negative button and cancel on the positive one.
        // setCancelable(false) forces the user to pick one of the two.
        if (viewModel.postState.value?.count == 1) {
            cartDialog = MaterialDialog.Builder(this).apply {
                setTitle(getString(R.string.confirm_delete))
                setMessage(getString(R.string.deleted_from_cart))
                setCancelable(false)
                setNegativeButton(
                    getString(R.string.delete), R.drawable.ic_baseline_delete_forever_24,
                    DeleteDialogClickListener(this@ProductDetailActivityHozuri, 0)
                )
                setPositiveButton(
                    getString(R.string.cancel), R.drawable.ic_baseline_close_24,
                    DeleteDialogClickListener(this@ProductDetailActivityHozuri, 1)
                )
            }.build()
            cartDialog?.show()
        }

        // A count of exactly 1 skips this step and relies on the dialog. For example, a count of 3
        // calls updateVote with -1 at DEFAULT_POSITION, which should bring it to 2.
        if (viewModel.postState.value?.count!! > 1) viewModel.updateVote(viewModel.postHolder.value!!, -1, DEFAULT_POSITION)
    }

    override fun onDestroy() {
        // The product is only posted when isLoading holds a value, and that value is copied into
        // isInFav.
        val isLoading = viewModel.isLoading.value
        if (isLoading != null) {
            // A count of 0 is passed on as a null count, and any other count is copied as is. For
            // example, a count of 3 sends the product with count 3 and its favourite flag.
            val product = if (viewModel.postState.value?.count == 0) {
                viewModel.postHolder.value?.copy(count = null)
            } else {
                viewModel.postHolder.value?.copy(count = viewModel.postState.value?.count)
            }?.copy(isInFav = isLoading)
            // Passes the final product state on before the banner is torn down.
            product?.let { EventBus.getDefault().post(it) }
        }
        // The banner is destroyed before super.onDestroy, matching the start and stop calls in
        // onStart and onStop.
        binding.bannerDetail.destroy()
        super.onDestroy()
    }

    /**
     * A product with briderel set opens BrideRelActivity. Any other product opens a new copy of
     * this screen with the product as the "data" extra.
     */
    override fun onAddToCart(product: Product, position: Int) {
        if (product.briderel) {
            startActivity(Intent(this, BrideRelActivity::class.java))
        } else {
            val intent = Intent(this, ProductDetailActivityHozuri::class.java).apply {
                putExtra("data", product)
            }
            startActivity(intent)
        }
        // Finishing keeps only one detail screen on the back stack each time a product is chosen.
        finish()
    }

    override fun onStart() {
        super.onStart()
        binding.bannerDetail.start()
    }

    override fun onStop() {
        super.onStop()
        binding.bannerDetail.stop()
    }

    companion object {
        /**
         * Used as the position argument for updateVote in handleCartCount.
         */
        const val DEFAULT_POSITION = 0
        const val INIT_MARKER = 0
    }

    override fun onSliderItemClick(post: SliderItem, position: Int) {
        val intent = Intent(this, ImageViewActivity::class.java)
        // The viewer receives every URL plus the tapped position under "id", so it can open at the
        // tapped image.
        intent.putExtra("data", imageUrls)
        intent.putExtra("id", position)
        startActivity(intent)
    }

    override fun onIncrease(product: Product, position: Int) {
        val value = cartViewModel
        // resultKind is set before the cart call so that the result which follows is handled with
        // this kind.
        resultKind = 0
        value.updateCount(product, 1, position)
    }

    override fun onDecrease(product: Product, position: Int) {
        val value = cartViewModel
        resultKind = 8
        // A product with count 1 is removed outright instead of being taken down to 0.
        if (product.count == 1) {
            value.removeItem(product)
        } else {
            value.updateCount(product, -1, position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        // Returns quietly if the list has no ProductAdapter yet or does not hold the product.
        val adapter = binding.relativeProductRv.adapter as ProductAdapter? ?: return
        val olds = adapter.products
        // The last match is used to find the product, but indexOf returns the first position equal
        // to it.
        val old = olds.lastOrNull { it.id == product.id } ?: return
        val index = olds.indexOf(old)
        // The stored count is updated before any early return, so the list holds the new count
        // even when no redraw follows.
        olds[index] = old.copy(count = product.count)
        if (product.count == null) {
            // A null count whose old entry already equals the incoming product needs no redraw. If
            // they differ, the whole row is rebound.
            if (old == product) return
            adapter.notifyItemChanged(index)
        } else {
            // A non-null count sends a payload with progressBarChangeCount false for a partial
            // rebind. For example, an entry with count 2 receiving count 4 is stored as 4 and
            // notified with that payload.
            val payload = old.copy(count = product.count, progressBarChangeCount = false)
            adapter.notifyItemChanged(index, payload)
        }
    }
}
