/*
 * Drives the checkout, payment and payment-result activities under Robolectric against a
 * ShopServer, with the seeded user logged in and product 101 in the basket. setUp points the API
 * property at the server, logs in through the Koin AppRepository and fills the basket. Each test
 * builds screens with start, which records their controllers so tearDown can wind them down before
 * the server and Koin are stopped. checkout walks the checkout screen and returns the intent that
 * several tests then start as PaymentActivity. Outcomes are checked on screen and also by reading
 * sales and the basket back from the server through the same ApiService. The money figures all
 * follow from 950,000, 10% off and 40,000 transport.
 */
package online.brirenor.ui.cart.checkout

import online.brirenor.settle
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartStateHolder
import app.di.NetworkDefinitions
import app.main.ApiService
import app.model.DeliverDateForPayment
import app.model.PurchaseDetail
import app.model.UserDataForPayment
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity
import online.brirenor.ui.profile.userdata.UserDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import persian.calendar.PersianCalendar
import session.Session
import stubs.ShopServer
import util.formatPrice
import java.nio.file.Files
import java.nio.file.Path
import java.util.Calendar

/** Checkout, payment and the result screen against the shop server's stand-in, with one product in the basket. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlowTest {
    /**
     * Started again for every test; the onlyipgpay test swaps in a reseeded server, so tearDown
     * always stops whichever one is current.
     */
    private lateinit var server: ShopServer
    /**
     * Resolved from Koin after the login; the onlyipgpay test resolves it again once it has
     * redefined the ApiService.
     */
    private lateinit var api: ApiService
    /**
     * Every controller built through start, so that tearDown can take each activity through pause,
     * stop and destroy.
     */
    private val started = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; baseUrl then carries the port it got.
        server = ShopServer.start(0)
        // Set before the login and before api is fetched, so both of them talk to this server.
        System.setProperty("brirenor.api.url", server.baseUrl())
        // The tests read Session.token and Session.userId after this call; blockingGet holds the
        // test until the login has answered.
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        api = GlobalContext.get().get()
        // 950,000 less 10% = 855,000; Tehran's transport is 40,000
        api.addToBasket(Session.token, "101", 1).blockingGet()
    }

    @After
    fun tearDown() {
        // Every activity is wound down before the server goes away, so nothing outlives the test.
        started.forEach { it.pause().stop().destroy() }
        System.clearProperty("brirenor.api.url")
        // Only the online-payment test sets the site address, but it is cleared every time so no
        // test inherits it.
        System.clearProperty("brirenor.site.url")
        server.stop()
        // Drops the Koin context, together with any module a test loaded into it.
        stopKoin()
    }

    /**
     * Accepts intents without a component, such as Intent() or a test-built one, as well as
     * intents captured from nextStartedActivity.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        // setClass fixes the component on the application context, so any intent starts the
        // requested activity.
        val controller = Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type))
        // Recorded before setup runs, so tearDown still reaches this controller if setup throws.
        started.add(controller)
        // setup takes the activity through create, start and resume before it is handed back.
        return controller.setup().get()
    }

    /** The extras the cart gives: its totals (CartStateHolder's own sums), the transport costs and the subscription flag. */
    private fun cartExtras(): Intent {
        // Uses the same ApiService as the test, so the holder sees the basket that setUp filled.
        val cart = CartStateHolder(api)
        cart.refresh()
        // refresh loads the basket asynchronously; the totals need the products to be in place
        // first.
        settle { cart.productsLiveData.value != null }
        val shipping = api.getTransportCost(Session.token!!).blockingGet()
        // Shipping has to be in shippingLiveData before updateTotals, or the totals leave the
        // 40,000 transport out.
        cart.shippingLiveData.value = shipping
        cart.updateTotals()
        // For the seeded basket, data2 carries 950,000 listed, 855,000 after the 10% and a payable
        // of 895,000 once transport is added.
        return Intent().putExtra("data2", cart.totalsLiveData.value).putExtra("data3", shipping).putExtra("boolean", false)
    }

    /**
     * A RecyclerView creates its child rows only once it has been measured and laid out.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        // Exactly 1000 wide and at most 4000 tall, which is enough for every date and time row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // Laid out at its own measured height, so getChildAt returns real rows.
        rv.layout(0, 0, 1000, rv.measuredHeight)
        return rv
    }

    /**
     * Gives a Persian date as yyyyMMdd, daysAhead days after today.
     */
    private fun persianDate(daysAhead: Int): String {
        val c = PersianCalendar()
        c.add(Calendar.DAY_OF_MONTH, daysAhead)
        c.setTimeInMillis(c.timeInMillis)
        // The month is zero-based here, hence the +1; year 1405, month index 0 and day 1 give
        // "14050101".
        return String.format("%d%02d%02d", c.year, c.month + 1, c.day)
    }

    /** The paid types and the basket (whose rows the payment screen posts on) have arrived. */
    private fun ready(payment: PaymentActivity) = settle {
        // The basket is read through the payment view model's checkoutModel, which is cast to
        // CartStateHolder.
        payment.getViewModel().orderStatus.value != null && (payment.checkoutModel.value as CartStateHolder).productsLiveData.value != null
    }

    /** Walks the checkout screen: a delivery slot from the dialog and the discount code; returns the payment screen's intent. */
    private fun checkout(): Intent {
        val activity = start(CheckOutActivity::class.java, cartExtras())
        // The address only appears once the user's data has arrived, and the step below depends on
        // it.
        settle { activity.findViewById<View>(R.id.address_tv).visibility == View.VISIBLE }
        assertTrue(activity.findViewById<TextView>(R.id.address_tv).text.contains("خیابان آزادی"))
        // Choosing scheduled sending opens the dialog that holds the date list.
        activity.findViewById<View>(R.id.scheduling_sending_radio_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val dates = dialog.findViewById<RecyclerView>(R.id.date_rv)
        // The dates load asynchronously; laying the list out earlier would leave it without rows.
        settle { (dates.adapter?.itemCount ?: 0) > 0 }
        // The first day's row contains its own time list, and that list needs laying out as well.
        val times = laidOut(dates).getChildAt(0).findViewById<RecyclerView>(R.id.time_rv)
        // Index 1 is the second time slot, the one whose label the button then ends with.
        laidOut(times).getChildAt(1).performClick()
        assertTrue(activity.findViewById<TextView>(R.id.scheduling_sending_btn).text.endsWith("(۱۲ تا ۱۵)"))
        // Reveals the coupon and discount-code inputs.
        activity.findViewById<View>(R.id.show_discounts_layout_tv).performClick()
        activity.findViewById<EditText>(R.id.discount_code_et).setText("OFF10")
        activity.findViewById<View>(R.id.discount_code_btn).performClick()
        // The code is checked asynchronously; its row becomes visible once it has been accepted.
        settle { activity.findViewById<View>(R.id.discount_code_rl).visibility == View.VISIBLE }
        // OFF10 takes 10% of 855,000, which is 85,500.
        assertEquals(formatPrice(85500).toString(), activity.findViewById<TextView>(R.id.discount_code_amount_tv).text.toString())
        // 855,000 + 40,000 shipping - 85,500 (OFF10: 10%)
        assertEquals(formatPrice(809500).toString(), activity.findViewById<TextView>(R.id.payable_tv).text.toString())
        activity.findViewById<View>(R.id.final_register).performClick()
        // nextStartedActivity consumes the recorded intent, so a second read would get the next
        // one instead.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun checkoutWithADeliverySlotAndADiscountCodeGivesThePayableTotal() {
        val payment = checkout()
        // The payable total travels to the payment screen in the PurchaseDetail under "data".
        assertEquals(809500, payment.getParcelableExtra("data", PurchaseDetail::class.java)!!.payable_price)
        val slot = payment.getParcelableExtra("data4", DeliverDateForPayment::class.java)!!
        // the first open day from today (Fridays are closed), so no month is skipped
        assertTrue(slot.selectedDate, slot.selectedDate == persianDate(0) || slot.selectedDate == persianDate(1))
        assertEquals("۱۲ تا ۱۵", slot.selectedTime)
        // "data2" carries the user's address data, including its ostan.
        assertEquals("1", payment.getParcelableExtra("data2", UserDataForPayment::class.java)!!.ostan)
    }

    @Test
    fun aCashOrderIsCreatedOnTheServerAndShownOnTheResultScreen() {
        // Starts the payment screen from the very intent that the checkout screen sent.
        val payment = start(PaymentActivity::class.java, checkout())
        ready(payment)
        assertEquals(formatPrice(809500).toString(), payment.findViewById<TextView>(R.id.payable_tv).text.toString())
        payment.findViewById<View>(R.id.cash_on_delivery_radio_button).performClick()
        payment.findViewById<View>(R.id.pay_btn).performClick()
        // peekNextStartedActivity leaves the intent in place, so that nextStartedActivity can
        // still take it below.
        settle { shadowOf(payment).peekNextStartedActivity() != null }
        // Reads back the first sale the server lists, which is the one this order made.
        val sale = api.getSales(Session.token!!).blockingGet().sales!!.first()
        assertEquals("809500", sale.mablagh)
        // A cash order is recorded on the server with nothing paid yet.
        assertEquals("0", sale.paid)
        val result = start(PaymentResultActivity::class.java, shadowOf(payment).nextStartedActivity)
        settle { result.findViewById<TextView>(R.id.orderPriceTv).text.isNotEmpty() }
        assertEquals(formatPrice(809500).toString(), result.findViewById<TextView>(R.id.orderPriceTv).text.toString())
        assertEquals(sale.id, result.findViewById<TextView>(R.id.order_id_tv).text.toString())
        assertEquals("سفارش شما ثبت شد", result.findViewById<TextView>(R.id.purchaseStatusTv).text.toString())
        assertEquals("شماره سفارش " + sale.id, result.findViewById<TextView>(R.id.des_tv).text.toString())
        // Once ordering has succeeded, the server's basket is empty.
        assertEquals(0, api.getBasketUser(Session.token).blockingGet().products!!.size)
    }

    @Test
    fun theResultScreenCancelsTheOrder() {
        // Creates the order on the server directly, without going through the screens.
        val order = api.payOrder(Session.userId, "1", "101", "", "آدرس", "5", "", "", false, "", "", "", "0", "0.1.0").blockingGet()
        // These are the extras the result screen needs: the server's message, the order itself and
        // the sale id as a string.
        val result = start(PaymentResultActivity::class.java, Intent().putExtra("data", order.Message)
            .putExtra("data2", order).putExtra("id", order.salesid.toString()))
        result.findViewById<View>(R.id.cancel_order_btn).performClick()
        // Confirms the cancellation in the material dialog that the cancel button opened.
        ShadowDialog.getLatestDialog().findViewById<View>(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick()
        // The cancel request is asynchronous, and the screen finishes only once the server has
        // answered.
        settle { result.isFinishing }
        assertTrue(result.isFinishing)
        assertEquals("لغو شده", api.getSales(Session.token!!).blockingGet().sales!!.first().status)
    }

    @Test
    fun anOnlinePaymentOpensTheGatewayAndStaysUnpaid() {
        // Makes the gateway link start at this server's address, which the prefix check below
        // relies on.
        System.setProperty("brirenor.site.url", server.baseUrl())
        val user = api.getUser(Session.token!!).blockingGet()
        // Built by hand: 950,000 less 95,000 plus 40,000 transport gives 895,000.
        val payment = start(PaymentActivity::class.java, Intent()
            .putExtra("data", PurchaseDetail(totalPrice = 950000, discount = 95000, shipping_cost = 40000, payable_price = 895000))
            .putExtra("data2", UserDataForPayment(Session.userId!!, "1", "101", "", "آدرس"))
            .putExtra("data3", user).putExtra("data4", DeliverDateForPayment("14050101", "۹ تا ۱۲")))
        ready(payment)
        payment.findViewById<View>(R.id.online_payment_radio_button).performClick()
        payment.findViewById<View>(R.id.pay_btn).performClick()
        settle { shadowOf(payment).peekNextStartedActivity() != null }
        val gateway = shadowOf(payment).nextStartedActivity
        // The gateway is opened as an ACTION_VIEW link and not as an activity of the app.
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        val sale = api.getSales(Session.token!!).blockingGet().sales!!.first()
        // The link carries the id of the sale that was just created.
        assertTrue(gateway.dataString!!.startsWith(server.baseUrl() + "api2/user/TransferPaid.jsp?salesid=" + sale.id))
        assertEquals("0", sale.paid)
        // Opening the gateway leaves the sale unpaid and waiting for payment.
        assertEquals("انتظار پرداخت", sale.status)
    }
    /**
     * The type is taken from the call site, so a caller can ask for a TextView or an EditText
     * without a cast.
     */
    private fun <T : View> CheckOutActivity.view(id: Int): T = findViewById(id)

    private fun CheckOutActivity.payable() = view<TextView>(R.id.payable_tv).text.toString()

    @Test
    fun courierAndPickupSetTheShippingAndPickupGoesToAnInPersonOrder() {
        val activity = start(CheckOutActivity::class.java, cartExtras())
        // Both texts come from the server, so the test waits until both of them are filled.
        settle { activity.view<View>(R.id.worktime_tv).visibility == View.VISIBLE && activity.view<TextView>(R.id.immediatetime_tv).text.isNotEmpty() }
        assertEquals("شنبه تا پنجشنبه ۹ تا ۱۸", activity.view<TextView>(R.id.worktime_tv).text.toString())
        assertEquals("تحویل در کمتر از ۳ ساعت", activity.view<TextView>(R.id.immediatetime_tv).text.toString())
        activity.view<View>(R.id.deliver_immediate_radio_button).performClick()
        // Immediate delivery replaces the 40,000 transport with 90,000.
        assertEquals(formatPrice(90000).toString(), activity.view<TextView>(R.id.shipping_cost_tv).text.toString())
        // 855,000 plus 90,000 gives 945,000.
        assertEquals(formatPrice(945000).toString(), activity.payable())
        activity.view<View>(R.id.hozuri_radio_button).performClick()
        // Pickup drops shipping altogether, which leaves the 855,000 as the payable amount.
        assertEquals(activity.getString(R.string.free), activity.view<TextView>(R.id.shipping_cost_tv).text.toString())
        assertEquals(formatPrice(855000).toString(), activity.payable())
        activity.view<View>(R.id.edit_address_btn).performClick()
        // Consumes the UserDataActivity intent, so the next read returns the payment screen's
        // intent.
        assertEquals(UserDataActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.view<View>(R.id.final_register).performClick()
        val payment = start(PaymentActivity::class.java, shadowOf(activity).nextStartedActivity)
        ready(payment)
        val cash = payment.findViewById<TextView>(R.id.cash_on_delivery_radio_button)
        // With pickup chosen, the cash option is relabelled as in-person payment.
        assertEquals(payment.getString(R.string.hozuri_payment), cash.text.toString())
        cash.performClick()
        payment.findViewById<View>(R.id.pay_btn).performClick()
        settle { shadowOf(payment).peekNextStartedActivity() != null }
        assertEquals(PaymentResultActivity::class.java.name, shadowOf(payment).nextStartedActivity.component!!.className)
        val sale = api.getSales(Session.token!!).blockingGet().sales!!.first()
        assertEquals("حضوری", sale.salestype)
        // The sale's amount is 855,000 with no shipping in it.
        assertEquals("855000", sale.mablagh)
    }

    @Test
    fun couponAndDiscountCodeComeOffThePayableAndBackWhenRemoved() {
        val activity = start(CheckOutActivity::class.java, cartExtras())
        settle { activity.view<View>(R.id.address_tv).visibility == View.VISIBLE }
        // 855,000 plus 40,000 transport.
        assertEquals(formatPrice(895000).toString(), activity.payable())
        activity.view<View>(R.id.show_discounts_layout_tv).performClick()
        activity.view<EditText>(R.id.coupon_code_et).setText("GIFT50")
        activity.view<View>(R.id.coupon_code_btn).performClick()
        settle { activity.view<View>(R.id.coupon_code_rl).visibility == View.VISIBLE }
        // GIFT50 takes a flat 50,000 off: 895,000 becomes 845,000.
        assertEquals(formatPrice(845000).toString(), activity.payable())
        activity.view<EditText>(R.id.discount_code_et).setText("OFF10")
        activity.view<View>(R.id.discount_code_btn).performClick()
        settle { activity.view<View>(R.id.discount_code_rl).visibility == View.VISIBLE }
        // OFF10 then takes 85,500, 10% of 855,000, off as well: 845,000 becomes 759,500.
        assertEquals(formatPrice(759500).toString(), activity.payable())
        // the applied codes' buttons now remove them
        activity.view<View>(R.id.coupon_code_btn).performClick()
        // The removal takes effect at once, so no settle is needed here.
        assertEquals(View.GONE, activity.view<View>(R.id.coupon_code_rl).visibility)
        // Taking the coupon away restores its 50,000: 759,500 becomes 809,500.
        assertEquals(formatPrice(809500).toString(), activity.payable())
        activity.view<View>(R.id.discount_code_btn).performClick()
        // Taking the code away restores its 85,500 as well, back to 895,000.
        assertEquals(formatPrice(895000).toString(), activity.payable())
    }

    @Test
    fun creditIsOfferedOnlyToAScoreOf500AndPaysOnCredit() {
        val user = api.getUser(Session.token!!).blockingGet()
        val extras = Intent().putExtra("data", PurchaseDetail(totalPrice = 950000, discount = 95000, shipping_cost = 40000, payable_price = 895000))
            .putExtra("data2", UserDataForPayment(Session.userId!!, "1", "101", "", "آدرس"))
        // Intent(extras) copies the extras, so each screen gets its own user without changing the
        // shared intent.
        val plain = start(PaymentActivity::class.java, Intent(extras).putExtra("data3", user))
        // The seeded user's score does not qualify for credit, so the option stays hidden.
        assertEquals(View.GONE, plain.findViewById<View>(R.id.credit_pay_radio_button).visibility)
        // The same user with a score of "500", which is enough for credit to be offered.
        val payment = start(PaymentActivity::class.java, Intent(extras).putExtra("data3", user.copy(score = "500")))
        ready(payment)
        val credit = payment.findViewById<View>(R.id.credit_pay_radio_button)
        assertEquals(View.VISIBLE, credit.visibility)
        credit.performClick()
        payment.findViewById<View>(R.id.pay_btn).performClick()
        settle { shadowOf(payment).peekNextStartedActivity() != null }
        val sale = api.getSales(Session.token!!).blockingGet().sales!!.first()
        assertEquals("اعتباری", sale.salestype)
        // On credit the whole amount stays owed: mondeh equals mablagh.
        assertEquals(sale.mablagh, sale.mondeh)
    }

    @Test
    fun aUserWhoMayOnlyPayOnlineIsNotOfferedCash() {
        // This server is replaced by one whose seeded user may only pay online.
        server.stop()
        val seed = Files.createTempFile("seed", ".json")
        // Reads the seed whose path the stubs.seed property gives and adds onlyipgpay true right
        // after the user's credit field.
        Files.writeString(seed, Files.readString(Path.of(System.getProperty("stubs.seed")))
            .replace("\"credit\":2000000}", "\"credit\":2000000,\"onlyipgpay\":true}"))
        // The new server has its own port, so the address property is set again.
        server = ShopServer.start(0, seed)
        System.setProperty("brirenor.api.url", server.baseUrl())
        // The ApiService is redefined from the new address, and both api and the login then go
        // through it.
        loadKoinModules(module { single<ApiService> { NetworkDefinitions.apiService() } })
        api = GlobalContext.get().get()
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        val payment = start(PaymentActivity::class.java, Intent()
            .putExtra("data", PurchaseDetail(totalPrice = 950000, payable_price = 950000))
            .putExtra("data3", api.getUser(Session.token!!).blockingGet().copy(onlyipgpay = false)))
        ready(payment)
        assertEquals(View.GONE, payment.findViewById<View>(R.id.cash_on_delivery_radio_button).visibility)
    }

    @Test
    fun theResultScreenClosesGoesHomeOrOpensTheOrderHistory() {
        val order = api.payOrder(Session.userId, "1", "101", "", "آدرس", "5", "", "", false, "", "", "", "0", "0.1.0").blockingGet()
        val extras = Intent().putExtra("data", order.Message).putExtra("data2", order).putExtra("id", order.salesid.toString())
        // Each of the three screens starts from its own copy of the same extras.
        val history = start(PaymentResultActivity::class.java, Intent(extras))
        history.findViewById<View>(R.id.orderHistoryBtn).performClick()
        assertEquals(OrderHistoryActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
        // Opening the order history also closes the result screen.
        assertTrue(history.isFinishing)
        val home = start(PaymentResultActivity::class.java, Intent(extras))
        home.findViewById<View>(R.id.returnHomeBtn).performClick()
        assertTrue(home.isFinishing)
        val closed = start(PaymentResultActivity::class.java, Intent(extras))
        closed.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(closed.isFinishing)
    }
}
