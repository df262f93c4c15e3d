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
import di.InjectInitializer
import app.ui.lambda.DispatchLambda
import listener.ViewClickListener
import app.model.Product
import app.model.SliderItem
import owner.OwnerProducer
import post.DeleteDialogClickListener
import post.DetailBindingClickListener
import app.post.DetailClickListener
import app.post.PlaceholderClickListener
import app.post.PostDetailViewModel
import app.post.ProductDetailBindLambda
import app.post.ProductDetailLambda
import app.post.ProductObserver
import viewmodel.ViewModelInitializer

import online.brirenor.R
import online.brirenor.ui.home.imageviewer.ImageViewActivity
import online.brirenor.ui.home.briderel.BrideRelActivity

import org.greenrobot.eventbus.ThreadMode

import y9.d_2
import y9.e_2

class ProductDetailActivityHozuri : BaseActivity(), ProductCountListener, OnProductActionListener {

    lateinit var binding: ProductDetailCompactBinding
    var cartDialog: e_2? = null

    /**
     * The NONE mode assumes access only from the main thread. The dependency lazy below is
     * synchronized instead.
     */
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProducer(16, this), 12))
    val dependencyLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectInitializer(this, 2))

    val dataList = ArrayList<Any?>()
    val imageUrls = ArrayList<String>()
    val cartViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null, 13))
    var sourceTag = ""

    val viewModel: PostDetailViewModel
        get() = viewModelLazy.value as PostDetailViewModel

    val cartViewModel: CartStateHolder
        get() = cartViewModelLazy.value as CartStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductDetailCompactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Selection is set on the title view, which TextView needs for marquee scrolling.
        binding.toolbarTitleTv.isSelected = true
        // Inter-word justification exists only from API 29 (Q), so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.productDescTv.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        setupClickListeners()

        // ScrollListener
        binding.mNestedScrollView.apply {
            // Devices above M use the view's own scroll listener. Older ones fall back to the
            // ViewTreeObserver callback.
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
        binding.addToCartBtn.apply {
            text = getString(R.string.notify_on_available_product)
            backgroundTintList = ColorStateList.valueOf(
                o0.f_2.b(this@ProductDetailActivityHozuri, R.color.red_A_700)
            )
            setIconResource(R.drawable.ic_baseline_notifications_active_24)
            setOnClickListener(DetailClickListener(this@ProductDetailActivityHozuri, 5))
        }
    }

    private fun setupClickListeners() {
        binding.addToCartBtn.setOnClickListener(DetailClickListener(this, 0))
        binding.backBtn.setOnClickListener(DetailClickListener(this, 1))
        binding.cartBtn.setOnClickListener(DetailClickListener(this, 2))
        binding.increaseBtn.setOnClickListener(DetailBindingClickListener(binding, this, 0))
        binding.decreaseBtn.setOnClickListener(DetailClickListener(this, 3))
        binding.viewAllCommentBtn.setOnClickListener(DetailClickListener(this, 4))
    }

    private fun setupObservers() {
        val vm = viewModel

        vm.navigationEvent.observe(this, Observer(DispatchLambda(18, vm)))
        vm.toastEvent.observe(this, Observer(ProductDetailLambda(this, 1)))
        binding.favBtn.setOnClickListener(ViewClickListener(7, vm))
        vm.favoriteState.observe(this, Observer(ProductDetailBindLambda(binding, this, 0)))
        vm.isLoading.observe(this, Observer(DispatchLambda(19, binding)))
        vm.postState.observe(this, Observer(ProductObserver(binding, vm, this)))
        vm.postHolder.observe(this, Observer(ProductDetailBindLambda(binding, this, 1)))
        vm.repliesState.observe(this, Observer(ProductObserver(vm, this, binding)))

        viewModel.messageData.observe(this, Observer(ProductDetailLambda(this, 3)))
        viewModel.errorEvent.observe(this, Observer(ProductDetailLambda(this, 4)))
        viewModel.detailData.observe(this, Observer(ProductDetailLambda(this, 5)))
        viewModel.dialogData.observe(this, Observer(ProductDetailLambda(this, 6)))
        viewModel.productsData.observe(this, Observer(ProductDetailLambda(this, 7)))
    }

    // Asks before removing the last unit from the cart, otherwise lowers the count by one
    fun handleCartCount(post: Product) {
        // Replaces the decrease listener set in setupClickListeners before anything else runs in
        // this method.
        binding.decreaseBtn.setOnClickListener(PlaceholderClickListener(0))
        cartDialog?.a()
        // The last unit is never removed directly; it waits for the user to confirm in the dialog.
        if (viewModel.postState.value?.count == 1) {
            cartDialog = d_2(this).apply {
                e(getString(R.string.confirm_delete))
                b(getString(R.string.deleted_from_cart))
                d = false
                d(
                    getString(R.string.delete), R.drawable.ic_baseline_delete_forever_24,
                    DeleteDialogClickListener(this@ProductDetailActivityHozuri, 0)
                )
                c(
                    getString(R.string.cancel), R.drawable.ic_baseline_close_24,
                    DeleteDialogClickListener(this@ProductDetailActivityHozuri, 1)
                )
            }.a()
            cartDialog?.b()
        }

        // Only lowers the count when it is above 1; a count of 1 goes through the dialog above
        // instead. Both postState and postHolder must already hold values here, since the !! calls
        // throw otherwise.
        if (viewModel.postState.value?.count!! > 1) viewModel.updateVote(viewModel.postHolder.value!!, -1, DEFAULT_POSITION)
    }

    override fun onDestroy() {
        val isLoading = viewModel.isLoading.value
        if (isLoading != null) {
            // A count of 0 is passed on as a null count, and any other count is copied as is. For
            // example, a count of 3 sends the product with count 3 and the current loading flag.
            val product = if (viewModel.postState.value?.count == 0) {
                viewModel.postHolder.value?.copy(count = null)
            } else {
                viewModel.postHolder.value?.copy(count = viewModel.postState.value?.count)
            }?.copy(loading = isLoading)
            // Passes the final product state on before the banner is torn down. If isLoading was
            // never set, null is sent instead.
            pd.e_2.b().f(product)
        } else {
            pd.e_2.b().f(null)
        }
        binding.bannerDetail.destroy()
        super.onDestroy()
    }

    override fun onAddToCart(product: Product, position: Int) {
        if (product.briderel) {
            startActivity(Intent(this, BrideRelActivity::class.java))
        } else {
            val intent = Intent(this, ProductDetailActivityHozuri::class.java).apply {
                putExtra("data", product)
            }
            startActivity(intent)
        }
        // This screen always finishes after starting either activity, so detail screens do not
        // stack.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The banner runs only between onStart and onStop, so it is paused while the screen is
        // hidden.
        binding.bannerDetail.start()
    }

    override fun onStop() {
        super.onStop()
        binding.bannerDetail.stop()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onProductAction(post: SliderItem, position: Int) {
        val intent = Intent(this, ImageViewActivity::class.java)
        // Sends the whole URL list, with the tapped position as the starting index.
        intent.putExtra("data", imageUrls)
        intent.putExtra("id", position)
        startActivity(intent)
    }

    override fun onIncrease(product: Product, position: Int) {
        val value = cartViewModel
        value.changeCount(product, 1, position)
        value.changedProduct.observe(this, Observer(ProductDetailLambda(this, 0)))
    }

    override fun onDecrease(product: Product, position: Int) {
        val value = cartViewModel
        // A count of 1 removes the product rather than lowering it to 0.
        if (product.count == 1) {
            value.removeProduct(product)
        } else {
            value.changeCount(product, -1, position)
        }
        value.changedProduct.observe(this, Observer(ProductDetailLambda(this, 8)))
    }

    @pd.m_2(threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        val adapter = binding.relativeProductRv.adapter as ProductAdapter? ?: return
        val olds = adapter.products
        // Uses the last item with a matching id. It returns without change when there is no
        // adapter or no match.
        val old = olds.lastOrNull { it.id == product.id } ?: return
        val index = olds.indexOf(old)
        // The list is updated in place before the notify call, so a rebind reads the new count.
        olds[index] = old.copy(count = product.count)
        // A null count rebinds the whole row, but only when the old item differs from the incoming
        // product.
        if (product.count == null) {
            if (old == product) return
            adapter.notifyItemChanged(index)
        } else {
            // The payload lets the adapter do a partial bind with the new count and updating
            // cleared.
            val payload = old.copy(count = product.count, updating = false)
            adapter.notifyItemChanged(index, payload)
        }
    }
}
