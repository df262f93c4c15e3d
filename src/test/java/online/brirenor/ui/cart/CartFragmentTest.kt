/*
 * Exercises MainActivity's cart tab against a ShopServer, whose basket setUp fills with one
 * product for a freshly logged-in user. openCart switches the bottom bar to the cart, takes the
 * fragment from the nav host, and waits until shipping and totals have reached the summary row.
 * The tests then click rows, the ad, dialogs and menus. They check both the screen and the basket
 * as the server reports it through basketCount. The local settle advances the looper clock, so
 * list frames are drawn while answers arrive on other threads.
 */
package online.brirenor.ui.cart

import online.brirenor.settle
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.main.ApiService
import app.model.CartItemCount
import app.model.PurchaseDetail
import app.model.ShippingCost
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.MainActivity
import online.brirenor.ui.cart.checkout.CheckOutActivity
import online.brirenor.ui.home.detail.ProductDetailActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import session.Session
import stubs.ShopServer
import util.formatPrice

// tall enough for the rows and the summary row together
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class CartFragmentTest {
    private lateinit var server: ShopServer
    private lateinit var api: ApiService
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // The static flags are reset so that no pending refresh or cart switch from an earlier
        // test runs.
        MainActivity.resume = 0
        MainActivity.navigate = false
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        // Logs in before ApiService is fetched, so Session.token is set for the basket call that
        // follows.
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        api = GlobalContext.get().get()
        // the login gives the session the user's city (Tehran: transport 40,000; delivery is free from 1,500,000)
        // 950,000 less 10% = 855,000
        api.addToBasket(Session.token, "101", 1).blockingGet()
    }

    @After
    fun tearDown() {
        // Safe calls, because a test that never opened the cart leaves controller null.
        controller?.pause()?.stop()?.destroy()
        System.clearProperty("brirenor.api.url")
        server.stop()
        stopKoin()
    }

    // frames (the list's layout) are due on the looper's clock
    private fun settle(until: () -> Boolean) = settle(Duration.ofMillis(20), until)

    /** MainActivity on the cart tab, its list and summary loaded. */
    private fun openCart(): CartFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        // Selecting the cart item moves the nav host to the cart destination; idle runs that
        // navigation.
        activity.binding.bottomNavigationViewMain.selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The primary navigation fragment is the destination currently shown, which here must be
        // CartFragment or the cast fails.
        val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragment
        // the summary row shows the totals with the city's shipping cost
        val totals = fragment.cartViewModel.totalsLiveData
        // Done only when shipping has a value and the payable text equals the formatted payable
        // total, so both answers have arrived and been drawn.
        settle {
            fragment.cartViewModel.shippingLiveData.value != null &&
                fragment.view?.findViewById<TextView>(R.id.payable_tv)?.text?.toString() == totals.value?.let { formatPrice(it.payable_price).toString() }
        }
        return fragment
    }

    private fun text(fragment: CartFragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun row(fragment: CartFragment, position: Int): View =
        fragment.requireView().findViewById<RecyclerView>(R.id.cart_rv).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Read from the server, not the screen; null when the product is not in the basket.
     */
    private fun basketCount(id: String): Int? =
        api.getBasketUser(Session.token).blockingGet().products?.firstOrNull { it.id == id }?.count

    @Test
    fun cartListsBasketWithSummaryAdAndFreeDeliveryLeft() {
        val fragment = openCart()
        assertEquals(listOf("برنج هاشمی ۵ کیلویی"), fragment.cartAdapter.products.map { it.title })
        // 950,000 less 10% is 855,000, and adding 40,000 shipping gives the payable 895,000.
        assertEquals(formatPrice(950000).toString(), text(fragment, R.id.total_price_tv))
        assertEquals(formatPrice(95000).toString(), text(fragment, R.id.discount_tv))
        assertEquals(formatPrice(40000).toString(), text(fragment, R.id.shipping_tv))
        assertEquals(formatPrice(895000).toString(), text(fragment, R.id.payable_tv))
        // Free delivery starts at 1,500,000, so 1,500,000 − 855,000 = 645,000 is still missing.
        // The progress bar stands at the discounted 855,000.
        assertTrue(text(fragment, R.id.free_delivery_tv).startsWith(formatPrice(645000).toString()))
        assertEquals(855000, fragment.requireView().findViewById<android.widget.ProgressBar>(R.id.free_delivery_progress).progress)

        val ad = fragment.requireView().findViewById<View>(R.id.ad_container)
        assertEquals(View.VISIBLE, ad.visibility)
        // Clicking the ad opens its link as the next started activity; closing it hides the
        // container.
        ad.performClick()
        assertEquals("https://shop.example/offer/freeship", shadowOf(fragment.requireActivity()).nextStartedActivity.dataString)
        fragment.requireView().findViewById<View>(R.id.ad_close).performClick()
        assertEquals(View.GONE, ad.visibility)

        // Tapping the title opens the detail screen, with the Product parcelled under "data".
        row(fragment, 0).findViewById<View>(R.id.product_title_tv).performClick()
        val detail = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("101", detail.getParcelableExtra<app.model.Product>("data")!!.id)
    }

    @Test
    fun rightAfterALoginThePayableIsWhatTheStubCharges() {
        val fragment = openCart()
        // The sale's mabalgh, as the server answers payOrder, must equal the payable shown once
        // formatted the same way.
        val sale = api.payOrder(Session.token, "تهران", "تهران", "", "آدرس", "1", "", "", false, "", "", "", "0", "1").blockingGet()
        assertEquals(formatPrice(sale.mabalgh.toLong()).toString(), text(fragment, R.id.payable_tv))
    }

    @Test
    fun plusAndMinusChangeBasketAndTotal() {
        val fragment = openCart()
        // While the count change is in flight, the row shows its progress bar.
        row(fragment, 0).findViewById<View>(R.id.increase_btn).performClick()
        assertEquals(View.VISIBLE, row(fragment, 0).findViewById<View>(R.id.progressBar).visibility)
        // At two units, 1,900,000 less 10% is 1,710,000. That is at or above 1,500,000, so
        // shipping is free and the payable is 1,710,000.
        settle { text(fragment, R.id.payable_tv) == formatPrice(1710000).toString() }
        assertEquals(2, basketCount("101"))
        // from 1,500,000 on, delivery is free
        assertEquals(fragment.getString(R.string.free), text(fragment, R.id.shipping_tv))
        assertEquals("2", (row(fragment, 0).findViewById<TextView>(R.id.cart_item_count)).text.toString())

        row(fragment, 0).findViewById<View>(R.id.decrease_btn).performClick()
        // Back at one unit, 855,000 plus 40,000 shipping gives 895,000 again.
        settle { text(fragment, R.id.payable_tv) == formatPrice(895000).toString() }
        assertEquals(1, basketCount("101"))
    }

    @Test
    fun removeAfterConfirmAndDeleteAllEmptyTheCart() {
        val fragment = openCart()
        // minus at count 1 asks first; cancel keeps the product
        row(fragment, 0).findViewById<View>(R.id.decrease_btn).performClick()
        // The negative button cancels, so the basket must still hold one unit.
        ShadowDialog.getLatestDialog().findViewById<View>(dev.shreyaspatil.MaterialDialog.R.id.button_negative).performClick()
        assertEquals(1, basketCount("101"))
        // The row's progress bar must hide again after the cancel, before the next click.
        settle { row(fragment, 0).findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(View.GONE, row(fragment, 0).findViewById<View>(R.id.progressBar).visibility)

        row(fragment, 0).findViewById<View>(R.id.remove_item_btn).performClick()
        // The positive button confirms the removal.
        ShadowDialog.getLatestDialog().findViewById<View>(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick()
        val emptyState = { fragment.requireView().findViewWithTag<View>("empty_state") }
        settle { emptyState()?.visibility == View.VISIBLE }
        assertEquals(null, basketCount("101"))
        // the emptied cart's shared item count is zero again
        assertEquals(0, EventBus.getDefault().getStickyEvent(CartItemCount::class.java).count)
        assertEquals(fragment.getString(R.string.cartEmptyState), emptyState()!!.findViewById<TextView>(R.id.emptyStateMessageTv).text.toString())

        api.addToBasket(Session.token, "102", 1).blockingGet()
        api.addToBasket(Session.token, "104", 2).blockingGet()
        // refresh makes the view model load the basket again, so the screen picks up the two
        // products added directly at the server.
        fragment.cartViewModel.refresh()
        settle { fragment.cartAdapter.products.size == 2 && emptyState()!!.visibility == View.GONE }
        fragment.binding.deleteAllFromCartBtn.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The listener is called directly with the menu item, as a tap on that item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete_all_from_cart_action))
        settle { emptyState()!!.visibility == View.VISIBLE }
        assertTrue(api.getBasketUser(Session.token).blockingGet().products.isNullOrEmpty())
    }

    @Test
    fun continueOpensCheckoutWithTheSummary() {
        val fragment = openCart()
        fragment.binding.continueBuyingProcessBtn.performClick()
        val intent: Intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(CheckOutActivity::class.java.name, intent.component!!.className)
        // The summary travels as extras: data2 is the purchase detail and data3 the shipping cost,
        // with payable 895,000 and transport 40,000, matching the screen.
        assertEquals(895000, intent.getParcelableExtra<PurchaseDetail>("data2")!!.payable_price)
        assertEquals(40000, intent.getParcelableExtra<ShippingCost>("data3")!!.transportcost)
        // The default of true makes a missing boolean extra fail this check.
        assertFalse(intent.getBooleanExtra("boolean", true))
    }
}
