/*
 * Shows the cart screen. onViewCreated binds the layout, gives the two cart buttons
 * CartActionClickListener with modes 0 and 1, and makes the activity's bottom bar visible. It then
 * refreshes the CartStateHolder, starts the ads request and registers one handler per LiveData of
 * the holder. Every observer is tied to viewLifecycleOwner, so each is removed with the view and
 * registered again when the view is rebuilt. onPause pauses the holder, onResume asks for the
 * transport cost when a city is set, and the two public helpers open a product's detail screen or
 * a delete confirmation dialog.
 */
package online.brirenor.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.BaseDialogFragment
import app.cart.CartActionClickListener
import app.cart.CartAdapter
import app.cart.CartDataSubscriber
import app.cart.ActionClickListener
import app.cart.CartFragmentHandler
import app.cart.CartFragmentObserver
import app.cart.CartIgnoreResultCallback
import app.cart.CartStateHolder
import app.cart.CartViewModelProvider
import app.cart.CallbackWrapper
import app.callbacks.ViewUpdateLambda
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.cart.FragmentHolderProvider
import listeners.DeleteCancelListener
import listeners.DeleteConfirmListener
import app.ui.dispatch.DispatchLambda
import app.model.Product
import online.brirenor.R
import online.brirenor.databinding.FragmentCartBinding
import online.brirenor.ui.home.detail.ProductDetailActivity
import util.asyncNetworkRequest
import session.Session
import dev.shreyaspatil.MaterialDialog.MaterialDialog

class CartFragment : BaseDialogFragment(), ActionClickListener {

    /**
     * Created on first access with no locking (NONE); the provider is cast to a function type
     * without a check, so a mismatched provider fails only when the holder is first read.
     */
    val cartViewModel: CartStateHolder by lazy(
        LazyThreadSafetyMode.NONE,
        CartViewModelProvider(this, FragmentHolderProvider(0, this), 0) as () -> CartStateHolder
    )

    lateinit var binding: FragmentCartBinding

    lateinit var cartAdapter: CartAdapter

    /**
     * Keeps the last dialog shown, so a later call can dismiss it before opening a new one.
     */
    var productCountDialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is inflated in onCreateView and bound here, so binding is only set once
        // onViewCreated has run.
        val cartBinding = FragmentCartBinding.bind(view)

        binding = cartBinding

        // Both buttons use the same listener class; only the second argument tells them apart.
        cartBinding.deleteAllFromCartBtn.setOnClickListener(CartActionClickListener(this, 0))
        cartBinding.continueBuyingProcessBtn.setOnClickListener(CartActionClickListener(this, 1))

        val bottomNavigationViewMain = activity?.findViewById<BottomNavigationView>(
            R.id.bottomNavigationViewMain
        )
        // The activity may have hidden the bar; when the fragment is detached and activity is
        // null, this step is skipped.
        bottomNavigationViewMain?.visibility = View.VISIBLE

        val viewBinding = binding

        val viewModel = cartViewModel

        // The holder is refreshed before the ads request starts. CartDataSubscriber gets the
        // holder's disposables, mode 1 here and mode 2 for the transport cost in onResume.
        viewModel.refresh()
        viewModel.repository.getAdsCart().asyncNetworkRequest()
            .subscribe(CartDataSubscriber(viewModel, viewModel.disposables, 1))

        // Observers on viewLifecycleOwner outlive no view, so rebuilding the view does not leave
        // duplicate handlers behind.
        viewModel.emptyStateData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentObserver(this, viewBinding, 0))
        )

        viewModel.adsData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentObserver(viewBinding, this))
        )

        viewModel.messageData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentHandler(this, 2))
        )

        viewModel.productsData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentHandler(this, 3))
        )

        viewModel.totalsLiveData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentHandler(this, 4))
        )

        viewModel.shippingLiveData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartIgnoreResultCallback.instance)
        )

        viewModel.freeDeliveryData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, ViewUpdateLambda(viewBinding, viewModel, this, 5))
        )

        viewModel.productsLiveData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentObserver(this, viewBinding, 2))
        )

        viewModel.resultData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentHandler(this, 5))
        )

        // totalsLiveData has a second observer here, so each totals update runs both
        // CartFragmentCallback modes 4 and 0, in the order they were registered.
        viewModel.totalsLiveData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentHandler(this, 0))
        )

        // resultData likewise has two observers; the dispatch lambda runs after
        // CartFragmentCallback mode 5.
        viewModel.resultData.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, DispatchLambda(this, 3, viewModel))
        )

        viewModel.cartResult.observe(
            viewLifecycleOwner,
            CallbackWrapper(0, CartFragmentHandler(this, 1))
        )
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the holder on every pause of the fragment.
        cartViewModel.pause()
    }


    /**
     * The shipping cost for the user's city is fetched on every resume, but only once a city is
     * set in the session; the server reads the city from the user.
     */
    override fun onResume() {
        super.onResume()
        val viewModel: CartStateHolder = cartViewModel
        val cityId: String? = Session.cityId
        // Only a null city is skipped; an empty city id still starts the request, with the session
        // token as it stands.
        if (cityId != null) {
            viewModel.repository.getTransportCost(Session.token).asyncNetworkRequest()
                .subscribe(CartDataSubscriber(viewModel, viewModel.disposables, 2))
        }
    }


    fun openProductDetail(product: Product) {
        val intent = Intent(requireContext(), ProductDetailActivity::class.java)
        // Variants are opened through their master product id
        val data = if (product.mid == "0") {
            product
        } else {
            product.copy(id = product.mid ?: product.id)
        }
        intent.putExtra("data", data)
        startActivity(intent)
    }

    fun showDeleteConfirmDialog(product: Product, position: Int) {
        val productCountDialog = productCountDialog
        // A dialog still open from an earlier call is dismissed first, so at most one stays on
        // screen.
        productCountDialog?.dismiss()

        val builder = MaterialDialog.Builder(requireActivity()).apply {
            setTitle(getString(R.string.confirm_delete))
            setMessage(getString(R.string.deleted_from_cart))
            // Not cancelable, so it closes only through the delete or cancel button; the cancel
            // listener gets the row position as well as the product.
            setCancelable(false)
            setPositiveButton(
                getString(R.string.delete),
                R.drawable.ic_baseline_delete_forever_24,
                DeleteConfirmListener(this@CartFragment, 5, product)
            )
            setNegativeButton(
                getString(R.string.cancel),
                R.drawable.ic_baseline_close_24,
                DeleteCancelListener(position, this@CartFragment, product)
            )
        }.build()

        builder.show()
        // The dialog is stored only after show, for the next call to dismiss.
        this.productCountDialog = builder
    }

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
    }
}
