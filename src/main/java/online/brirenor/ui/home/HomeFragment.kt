/*
 * Shows the home screen: a RecyclerView of horizontal product sections built by HomeAdapter, plus
 * search, call-center and pull-to-refresh controls. onViewCreated binds the layout, creates the
 * adapter and attaches observers to the HomeViewModel live data. Clicks on products, brands and
 * comments arrive through the listener interfaces and open detail or list activities. Cart taps go
 * to CartStateHolder, and cart changes come back as EventBus Product events that patch the
 * matching entry in each section's ProductAdapter. Each section's scroll position is saved in
 * onStop and put back in onResume through the row state fields.
 */
package online.brirenor.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DetailClickListener
import app.adapter.HomeFragmentCallbacks
import app.adapter.HomeFragmentObserver
import app.adapter.HomeAdapter
import app.adapter.HomeViewModel
import app.adapter.ItemCallback
import app.adapter.NoOpCallback
import app.adapter.ResultListener
import app.adapter.HomeClickListener
import app.callbacks.ViewUpdateLambda
import app.cart.CallbackWrapper
import app.cart.CartStateHolder
import app.category.SearchFocusListener
import app.click.BaseDialogFragment
import app.click.ProductAdapter
import app.click.ProductCountListener
import app.model.Brand
import app.model.IsRefreshHome
import app.model.Product
import app.model.ShowCaseComment
import app.ui.dispatch.DispatchLambda
import online.brirenor.R
import online.brirenor.databinding.FragmentHomeBinding
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.home.hamyari.HamyariActivity
import online.brirenor.ui.home.briderel.BrideRelActivity
import online.brirenor.ui.productlist.ProductListActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own listener for detail clicks, cart count buttons, brand items and comment results,
 * so HomeAdapter receives this fragment twice in its constructor.
 */
class HomeFragment : BaseDialogFragment(), DetailClickListener, ProductCountListener,ItemCallback,ResultListener {
    lateinit var binding: FragmentHomeBinding

    /**
     * Created in onViewCreated; onResume, onStop and onChangedItemCart check isInitialized first,
     * so they do nothing before the first view exists.
     */
    lateinit var homeRowAdapter: HomeAdapter
    /**
     * Scroll states for the section lists, written in onStop and read in onResume, each tied to a
     * fixed section: row1 W, row2 X, row3 Y, row4 Z, row5 F, row6 A, row7 B, row8 D, row9 C, row10
     * E. Both methods must keep the same pairing, and every state stays null until the first
     * onStop.
     */
    private var row2State: Parcelable? = null
    private var row1State: Parcelable? = null
    private var row3State: Parcelable? = null
    private var row5State: Parcelable? = null
    private var row4State: Parcelable? = null
    private var row6State: Parcelable? = null
    private var row7State: Parcelable? = null
    private var row10State: Parcelable? = null
    private var row8State: Parcelable? = null
    private var row9State: Parcelable? = null
    var rowStatesRestored = false

    /**
     * Keeps DEFAULT_COLOR (0) when the activity or its window is missing at onViewCreated.
     */
    @JvmField var savedNavigationBarColor:Int? =  DEFAULT_COLOR
    /**
     * Lazy, so the view model is resolved on the first .value access, in onViewCreated or
     * refreshHome.
     */
    @JvmField val homeViewModel: Lazy<HomeViewModel> = viewModel()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is started; the permission outcome goes to HomeFragmentCallbacks.
     */
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        HomeFragmentCallbacks(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()

        if(::homeRowAdapter.isInitialized){



            // Safe calls skip any section whose RecyclerView or layout manager is null; on the
            // first resume every state is still null.
            homeRowAdapter.rvSectionW?.layoutManager?.onRestoreInstanceState(row1State )
            homeRowAdapter.rvSectionX?.layoutManager?.onRestoreInstanceState(row2State )
            homeRowAdapter.rvSectionY?.layoutManager?.onRestoreInstanceState(row3State )
            homeRowAdapter.rvSectionF?.layoutManager?.onRestoreInstanceState(row5State )
            homeRowAdapter.rvSectionZ?.layoutManager?.onRestoreInstanceState(row4State )
            homeRowAdapter.rvSectionB?.layoutManager?.onRestoreInstanceState(row7State )
            homeRowAdapter.rvSectionA?.layoutManager?.onRestoreInstanceState(row6State )

            homeRowAdapter.rvSectionE?.layoutManager?.onRestoreInstanceState(row10State )

            homeRowAdapter.rvSectionD?.layoutManager?.onRestoreInstanceState(row8State )
            homeRowAdapter.rvSectionC?.layoutManager?.onRestoreInstanceState(row9State )

        }

    }

    override fun onPause() {
        super.onPause()

  }

    override fun onStop( ) {
        super.onStop() // Always call the superclass method
        // Positions are captured in onStop, so coming back from an activity launched here restores
        // them in the following onResume.
        if (::homeRowAdapter.isInitialized) {
    row1State =  this.homeRowAdapter?.rvSectionW?.layoutManager?.onSaveInstanceState()

      row2State =  this.homeRowAdapter?.rvSectionX?.layoutManager?.onSaveInstanceState()

      row3State =  this.homeRowAdapter?.rvSectionY?.layoutManager?.onSaveInstanceState()

      row4State =  this.homeRowAdapter?.rvSectionZ?.layoutManager?.onSaveInstanceState()

      row6State =  this.homeRowAdapter?.rvSectionA?.layoutManager?.onSaveInstanceState()

      row7State =  this.homeRowAdapter?.rvSectionB?.layoutManager?.onSaveInstanceState()

row5State = 
                    this.homeRowAdapter?.rvSectionF?.layoutManager?.onSaveInstanceState()
                    row8State = 
                            this.homeRowAdapter?.rvSectionD?.layoutManager?.onSaveInstanceState()
                            row9State =
                                    this.homeRowAdapter?.rvSectionC?.layoutManager?.onSaveInstanceState()


    row10State = this.homeRowAdapter?.rvSectionE?.layoutManager?.onSaveInstanceState()
        }



      }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // binding is usable only from this point on.
        binding = FragmentHomeBinding.bind(view)

        with(requireActivity()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )

            // Back press finishes the host activity instead of popping the fragment; the callback
            // is tied to viewLifecycleOwner, so it is removed with the view.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                finish()
            }
        }

        requireActivity().runOnUiThread {
        }
        binding.apply {


            // The shared listener class gets a different integer per control (0 call center, 1
            // search icon, 2 search field) to tell the taps apart.
            callCenterIv.setOnClickListener(HomeClickListener(this@HomeFragment, 0))
            searchIv.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
            searchEt.clearFocus()
            searchEt.setOnClickListener(HomeClickListener(this@HomeFragment, 2))
            searchEt.onFocusChangeListener = SearchFocusListener(this@HomeFragment, 1)


            // The same callbacks class also receives the permission result of resultLauncher.
            refreshLayout.setOnRefreshListener(HomeFragmentCallbacks(this@HomeFragment))
        }
        // get() resolves the remaining constructor dependency from Koin; a new adapter is built
        // each time the view is created.
        homeRowAdapter = HomeAdapter(homeViewModel.value, viewLifecycleOwner, requireContext(), this, get(), this)
        binding.homeRv.adapter = homeRowAdapter

        try {
           // The !! turns a missing activity or window into an exception that the catch below
           // swallows, leaving the previous value in place.
           savedNavigationBarColor =    (activity?.window?.navigationBarColor)!!

        }catch (e:Exception){
            e.printStackTrace()
        }

        with(homeViewModel.value) {

            // Every observer is bound to viewLifecycleOwner, so it stops when the view is
            // destroyed; each is wrapped in CallbackWrapper with the same first argument 6, and
            // banners gets NoOpCallback.
            homeBanner.observe(
                viewLifecycleOwner,
                CallbackWrapper(6, DispatchLambda(view, 6, this@HomeFragment))
            )

            promotions.observe(
                viewLifecycleOwner,
                CallbackWrapper(6, app.ui.lambda.DispatchLambda(14, binding))
            )


            productsData.observe(
                viewLifecycleOwner,
                CallbackWrapper(6, ViewUpdateLambda(this@HomeFragment, view, binding, 6))
            )

            stateData.observe(
                viewLifecycleOwner,
                CallbackWrapper(6, HomeFragmentObserver(this@HomeFragment, 2))
            )

            banners.observe(viewLifecycleOwner, CallbackWrapper(6, NoOpCallback.INSTANCE))

        }
    }

    /**
     * Builds a Product carrying only the comment's product id and name (price 0.0, flags false,
     * the rest null, empty or zero) and opens ProductDetailActivity with it under "data".
     */
    override fun onResult(comment: ShowCaseComment) {
        var product = Product(
            null, comment.productId, null, null, null, null, null, comment.productName, 0.0, null,
            null, null, null, false, false, null, false, false, false, "", 0, 0,
            null, null, null, null, null, null, null, null
        )
        val turnsIntent = Intent(requireContext(), ProductDetailActivity::class.java)
        turnsIntent.putExtra("data", product)
        startActivity(turnsIntent)
    }

    /**
     * Precondition: rv's adapter must be a ProductAdapter or null. Null returns without change,
     * while another adapter type makes the cast throw. products must be mutable, since an element
     * is replaced in place.
     */
    fun updateProductInRow(product: Product, rv: RecyclerView) {
        val adapter = rv.adapter as ProductAdapter?
        adapter?.let {
            var products = adapter.products
            // The last matching entry wins
            var objPosition: Product? = null
            for (item in products) {
                if (product.id == item.id) {
                    objPosition = item
                }
            }



            objPosition?.let {
                // indexOf compares with equals, so it returns the first entry equal to the match,
                // which can differ from the loop's pick when equal duplicates exist.
                var indexOfObj = products.indexOf(it)
                // The stored entry always takes the incoming count, even when that count is null.
                products[indexOfObj] = it.copy(count = product.count)
                // With a null count, the row is fully rebound only if the stored entry differed
                // from the incoming product.
                if (product.count == null) {
                    if (it != product) {
                        // Shift by one when the adapter shows an extra item before the products
                        val indexOf =
                            if (adapter.itemCount != products.size) {
                                // Example: 6 adapter items over 5 products with the match at index
                                // 2 gives notifyItemChanged(3).
                                indexOfObj + 1
                            } else {
                                indexOfObj
                            }
                        adapter.notifyItemChanged(indexOf)
                    }

                } else {

                    // Update the item with a payload carrying the new count
                    val indexOf = if (adapter.itemCount != products.size) {
                        indexOfObj + 1
                    } else {
                        indexOfObj
                    }

                    // The payload carries the incoming count with progressBarChangeCount set to
                    // false.
                    adapter.notifyItemChanged(indexOf,it.copy(count = product.count, progressBarChangeCount = false))
                }
            }
        }
    }

    /**
     * Handles count changes from both cart buttons and is resolved by Koin on first use.
     */
    private val cartViewModel: CartStateHolder by viewModel()




    /**
     * A count of exactly 1 removes the product instead of dropping it to 0; a null or any other
     * count goes through updateCount with -1. Example: count 3 gives updateCount(product, -1,
     * index), and count 1 gives removeItem(product).
     */
    override fun onDecrease(product: Product, index: Int) {
        with(cartViewModel) {
            product.count?.let {
                if (it == 1) {
                    removeItem(product)
                } else {
                    updateCount(product, -1, index)


                }
            } ?: updateCount(product, -1, index)
            // Each tap replaces the previous observer, so only one callback on cartResult stays
            // registered for the view's lifetime.
            resultLiveData.removeObservers(viewLifecycleOwner)
            resultLiveData.observe(
                viewLifecycleOwner,
                CallbackWrapper(6, HomeFragmentObserver(this@HomeFragment, 1))
            )
        }
    }

    /**
     * Always adds 1 and uses the same single-observer replacement as onDecrease, but with
     * HomeFragmentObserver index 0 instead of 1.
     */
    override fun onIncrease(product: Product, index: Int) {
        with(cartViewModel){
            updateCount(product, 1, index)
            resultLiveData.removeObservers(viewLifecycleOwner)
            resultLiveData.observe(
                viewLifecycleOwner,
                CallbackWrapper(6, HomeFragmentObserver(this@HomeFragment, 0))
            )
        }

    }

    /**
     * EventBus delivers Product events on the main thread. Seven sections (W, X, Y, B, A, Z, C)
     * are patched here, so D, E and F are not touched by this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedItemCart(product: Product) {
        Log.i("dev", product.toString())
        if(::homeRowAdapter.isInitialized){
            homeRowAdapter.rvSectionW?.let {
                updateProductInRow(product, it)
            }
        homeRowAdapter.rvSectionX?.let {
            updateProductInRow(product, it)
        }
        homeRowAdapter.rvSectionY?.let {
            updateProductInRow(product, it)
        }
        homeRowAdapter.rvSectionB?.let {
            updateProductInRow(product, it)
        }
        homeRowAdapter.rvSectionA?.let {
            updateProductInRow(product, it)
        }

        homeRowAdapter.rvSectionZ?.let {
            updateProductInRow(product, it)
        }

        homeRowAdapter.rvSectionC?.let {
            updateProductInRow(product, it)
        }
        }
    }

    /**
     * briderel is checked before hamyari, so it wins when both are set. briderel opens
     * BrideRelActivity with no extras, hamyari opens HamyariActivity with data, id and boolean
     * true, and any other product opens ProductDetailActivity with data and id.
     */
    override fun onAddToCart(product: Product, position: Int) {
        Log.i("dev", position.toString())

        if(product.briderel){
            startActivity(Intent(requireContext(),BrideRelActivity::class.java))
        }else{
            var intent=if(product.hamyari) {
                val intent = Intent(requireContext(), HamyariActivity::class.java)

                intent.putExtra("data",product)
                intent.putExtra("id", product.id)
                intent.putExtra("boolean", true)

                intent
            }else{

                val intent =    Intent(requireContext(),ProductDetailActivity::class.java)
                intent.putExtra("data",product)
                intent.putExtra("id", product.id)
                // Only the target class changes, and the extras already set stay on the intent;
                // the test is an exact string match on price.
                if (product.price == "9") intent.setClass(requireContext(), ProductDetailActivityHozuri::class.java)
                intent
            }
            startActivity(intent)

        }

    }

    /**
     * Opens ProductListActivity titled with the brand. The path extra is the text between the
     * first and second "?" in branch_link, e.g. "list?cat=5" gives "cat=5". A null link or a link
     * without "?" sends no path.
     */
    override fun onItemReady(brand: Brand) {
        var intent= Intent(requireContext(), ProductListActivity::class.java)
        intent.putExtra("title",brand.title)

        val pathParts = brand.branch_link?.split("?")
        if (pathParts != null && pathParts.size > 1) {
            intent.putExtra("path", pathParts[1])
        }
        startActivity(intent)
    }

    /**
     * The event's contents are never read; its arrival alone triggers the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHome(isRefreshHome: IsRefreshHome) {

        with(homeViewModel.value) {
            // The rows, sections, sliders, offers, brands and products all reload in refreshAll.
            refreshAll(true)
        }


    }

    companion object {

        /**
         * Initial value of savedNavigationBarColor until onViewCreated reads the real color.
         */
        const val DEFAULT_COLOR = 0
    }

}
