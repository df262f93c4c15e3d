/*
 * Robolectric tests of OrderHistoryActivity and OrderHistoryDetailActivity over orders placed on a
 * local ShopServer through ApiService. setUp logs in before any test runs, so order() and sale()
 * can read Session.userId. Every activity is built through start(), which records its controller
 * so tearDown can destroy them all before the properties, the server and Koin are released. The
 * tests cover paging, the bank link, the detail screen with the reload on return, cancelling, and
 * a paid order with no cancel.
 */
package online.brirenor.ui.profile.oderhistory

import online.brirenor.settle
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.ApiService
import app.model.Product
import app.model.Sale
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.home.detail.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import session.Session
import java.util.Locale
import stubs.ShopServer

/** The order list and an order's screen, over orders placed on the shop server's stand-in as the app places them. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    private lateinit var server: ShopServer
    private lateinit var api: ApiService
    /**
     * Kept in build order: in the reload test started[0] is the history screen, which is paused
     * and resumed there.
     */
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        // Both properties name the same base URL, so the bank address asserted later starts with
        // server.baseUrl() whichever property it is built from.
        System.setProperty("brirenor.site.url", server.baseUrl())
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        api = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        // Destroyed activities leave the EventBus, so no later test's events reach them.
        started.forEach { it.pause().stop().destroy() }
        System.clearProperty("brirenor.api.url")
        System.clearProperty("brirenor.site.url")
        server.stop()
        stopKoin()
    }

    /** Fills the basket and places the order as the checkout does: cash ("1") or online (no paid type, left waiting for the bank). */
    private fun order(online: Boolean, vararg products: Pair<String, Int>): String {
        // userId!! throws if the login in setUp did not fill the session; each pair becomes one
        // addToBasket request with that count.
        val user = Session.userId!!
        for ((id, count) in products) api.addToBasket(user, id, count).blockingGet()
        return if (online) api.payOrderSimple(user, "1", "1", "", "خیابان اول", "", "", false, "", "", "", "1").blockingGet().salesid.toString()
        else api.payOrder(user, "1", "1", "", "خیابان اول", "1", "", "", false, "", "", "", "0", "1").blockingGet().salesid.toString()
    }

    /**
     * Reads an order back from the server, so assertions can set the screen against the current
     * status and total; first throws NoSuchElementException when no sale has that id.
     */
    private fun sale(id: String): Sale = api.getSales(Session.userId!!).blockingGet().sales.first { it.id == id }

    /**
     * also() registers the controller before setup(), so an activity whose setup throws is still
     * destroyed in tearDown; a null intent lets Robolectric build a default one for the type.
     */
    private fun <T : android.app.Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    private fun text(row: View?, id: Int) = row!!.findViewById<TextView>(id).text.toString()

    @Test
    fun historyListsTheOrdersAPageAtATimeAndSendsAWaitingOneToTheBank() {
        // Eleven orders are placed, the online one last. The first page is expected to hold 10,
        // with the waiting order newest at position 0, and the eleventh arrives only with
        // load-more.
        repeat(10) { order(false, "108" to 1) }
        val waiting = order(true, "104" to 1)
        val activity = start(OrderHistoryActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.order_history_rv)
        settle { list.adapter?.itemCount == 10 }
        assertEquals(10, list.adapter!!.itemCount)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(waiting, text(newest, R.id.order_id_tv))
        assertEquals("انتظار پرداخت", text(newest, R.id.order_state_tv))

        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        settle { list.adapter?.itemCount == 11 }
        assertEquals(11, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.pay_btn).performClick()
        val bank = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bank.action)
        // The address is the server base, TransferPaid.jsp, the sale id and Session.token. Opening
        // it through a view intent pays nothing, as the next line checks.
        assertEquals("${server.baseUrl()}api2/user/TransferPaid.jsp?salesid=$waiting&token=${Session.token}", bank.dataString)
        assertEquals("انتظار پرداخت", sale(waiting).status)

        // the waiting order's row, recycled for a registered order, offers no payment
        val recycled = list.findViewHolderForAdapterPosition(0)!!
        // Rebinding the holder that showed the waiting order to position 1, a cash order, checks
        // that the adapter hides the pay button again rather than only ever showing it.
        list.adapter!!.bindViewHolder(recycled, 1)
        assertEquals(View.GONE, recycled.itemView.findViewById<View>(R.id.pay_btn).visibility)
    }

    @Test
    fun anOrderShowsItsHeaderAndLinesAndTheListReloadsOnReturn() {
        val id = order(false, "108" to 2, "104" to 1)
        val history = start(OrderHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.order_history_rv)
        settle { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(OrderHistoryDetailActivity::class.java.name, opened.component!!.className)

        val detail = start(OrderHistoryDetailActivity::class.java, opened)
        val lines = detail.findViewById<RecyclerView>(R.id.order_product_rv)
        settle { lines.adapter?.itemCount == 2 }
        assertEquals(id, detail.findViewById<TextView>(R.id.orderIdTv).text.toString())
        // The total is truncated to Int and grouped with Locale.ENGLISH, so an amount of 1234567.0
        // is expected as 1,234,567 followed by the same unit word.
        assertEquals(String.format(Locale.ENGLISH, "%,d ریال", sale(id).mablagh.toInt()), detail.findViewById<TextView>(R.id.orderAmountTv).text.toString())
        assertEquals("نقدی", detail.findViewById<TextView>(R.id.order_type_tv).text.toString())
        assertEquals("ثبت شده", detail.findViewById<TextView>(R.id.pay_state_tv).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.cancel_order_btn).visibility)
        val first = lines.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(text(first, R.id.product_title_tv).isNotEmpty())
        // Product 108 was ordered twice, so the first line's count starts with 2, and the next
        // lines expect that line to open product 108.
        assertTrue(text(first, R.id.product_count_tv).startsWith("2"))
        first.performClick()
        val product = shadowOf(detail).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("108", product.getParcelableExtra<Product>("data")!!.id)

        order(false, "104" to 1)
        // The second order is placed while the history screen is in the background. Pausing and
        // resuming started[0] is expected to reload it to two rows.
        started[0].pause().resume()
        settle { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun cancellingAnOrderChangesItsStateOnTheStub() {
        val id = order(false, "108" to 1)
        val detail = start(OrderHistoryDetailActivity::class.java,
            Intent(GlobalContext.get().get<android.app.Application>(), OrderHistoryDetailActivity::class.java).putExtra("data", sale(id)))
        detail.findViewById<View>(R.id.cancel_order_btn).performClick()
        // Confirms through the positive button of the MaterialDialog library's latest dialog,
        // after which the activity is expected to finish once the server has answered.
        ShadowDialog.getLatestDialog().findViewById<View>(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick()
        settle { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertEquals("لغو شده", sale(id).status)
    }

    @Test
    fun aPaidOrderOffersNoCancel() {
        val id = order(true, "104" to 1)
        // markPaid's result is asserted, so a sale that was not paid fails here rather than later
        // as a visible cancel button.
        assertTrue(server.markPaid(id))
        val detail = start(OrderHistoryDetailActivity::class.java,
            Intent(GlobalContext.get().get<android.app.Application>(), OrderHistoryDetailActivity::class.java).putExtra("data", sale(id)))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.cancel_order_btn).visibility)
    }
}
