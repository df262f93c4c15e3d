package app.checkout

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.main.ApiService
import persian.calendar.PersianCalendar
import app.click.BaseViewModel
import app.click.ResultEvent
import app.model.Coupon
import app.model.DeliverDate
import app.model.DiscountCode
import app.model.PurchaseDetail
import app.model.ReceiveProductResponse
import app.model.ShippingCost
import app.model.User
import observer.CallbackObserver
import online.brirenor.data.repo.AppRepository
import session.Session
import util.PriceFormatter
import java.util.Locale

/**
 * Built from launch arguments: "boolean" marks immediate delivery, "data2" the price summary,
 * "data3" transport info.
 */
class CheckoutViewModel(
    val arguments: Bundle,
    private val repository: ApiService,
    private val appRepository: AppRepository
) : BaseViewModel() {

    val isImmediate: Boolean = arguments.getBoolean("boolean")
    val extraInfo = MutableLiveData<User?>()
    val timeSlots = MutableLiveData<List<DeliverDate>>()
    var reference = ""
    var orderNote = ""
    val deliveryStart = MutableLiveData<Any>()
    var deliveryEnd = ""
    val deliveryDate = MutableLiveData<Any>()
    val priceSummary = MutableLiveData<PurchaseDetail?>()
    var isCourier = false
    var isPickup = false
    var isDeliveryEnabled = false
    val discountLoading = MutableLiveData<Boolean>()
    val chargeLoading = MutableLiveData<Boolean>()
    val couponAmount = MutableLiveData<Int?>()
    val pointsUsed = MutableLiveData<Int?>()
    val shippingCost = MutableLiveData<Int?>()
    var transportCost: Int = 0
    var freeShipping: Boolean = false
    var immediateTransportCost: Int = 0
    val message = MutableLiveData<ResultEvent>()
    val lastResult = MutableLiveData<Coupon?>()
    val transportResult = MutableLiveData<DiscountCode?>()
    val chargeResult = MutableLiveData<ReceiveProductResponse?>()
    val transportInfo = MutableLiveData<ShippingCost?>()
    val transportData = MutableLiveData<ShippingCost?>()

    init {
        priceSummary.value = arguments.getParcelable("data2")
        transportInfo.value = arguments.getParcelable("data3")
        transportCost = transportInfo.value?.transportcost ?: 0
        // A summary arriving with zero shipping cost counts as free shipping for the rest of this
        // checkout.
        freeShipping = priceSummary.value?.shipping_cost == 0
        immediateTransportCost = transportInfo.value?.transportcostimmediate ?: 0

        // Immediate orders start with no regular transport cost; the immediate cost is kept
        // separately for the courier option.
        if (isImmediate) {
            transportCost = 0
            transportInfo.value = transportInfo.value?.copy(transportcost = 0)
            priceSummary.value = priceSummary.value?.copy(shipping_cost = 0)
        }

        // Starting at zero lets the non-null assertions in recalculateTotal and the remove
        // handlers hold.
        couponAmount.value = 0
        shippingCost.value = 0
        pointsUsed.value = 0
        // Throws when no summary or payable price was passed, so the screen cannot start without
        // one.
        val totalPayable = priceSummary.value?.payable_price!!

        loadUser()
        val persianCalendar = PersianCalendar()
        // Month is offset by 2 and zero-padded, and day is padded, giving an eight-digit
        // year-month-day start date.
        val month = String.format(Locale.ENGLISH, "%02d", persianCalendar.month + 2)
        val day = String.format(Locale.ENGLISH, "%02d", persianCalendar.day)
        productsData.value = true
        val token = Session.token
        if (token != null) {
            // Asks for seven days of slots, with a flag of 1 for immediate delivery and 0
            // otherwise.
            PriceFormatter.applySchedulers(
                repository.getDeliverDateTime(
                    "${persianCalendar.year}$month$day",
                    7,
                    if (isImmediate) 1 else 0
                )
            )
                .subscribe(CallbackObserver(CheckoutCallback(this, disposables, 3), ViewModelResetTask(this, 1)))
        }

        PriceFormatter.applySchedulers(repository.getReceiveProduct())
            .subscribe(CheckoutCallback(this, disposables, 2))

        // Requires a session token; without one, construction fails here.
        PriceFormatter.applySchedulers(repository.getTransportCost(Session.token!!))
            .subscribe(CheckoutCallback(this, disposables, 4))
    }

    /**
     * Example: total 1000, discount 100, transport 50, coupon 30 gives payable 920. Coupon amount
     * is also written into pointsUsed.
     */
    fun recalculateTotal() {
        // Price after product discount, plus transport, minus the applied discount code
        val basePrice = (priceSummary.value?.totalPrice ?: 0) - (priceSummary.value?.discount ?: 0)
        priceSummary.value = priceSummary.value?.copy(
            shipping_cost = transportCost,
            pointsUsed = couponAmount.value!!,
            payable_price = basePrice + transportCost - couponAmount.value!!
        )
    }

    /**
     * The loading flag is cleared by the reset task, not by the result callback.
     */
    fun applyDiscount(discountCode: String) {
        discountLoading.value = true
        PriceFormatter.applySchedulers(repository.setSalesActionBasket("salessabad", discountCode, Session.token!!))
            .subscribe(CallbackObserver(CheckoutCallback(this, disposables, 1), ViewModelResetTask(this, 3)))
    }

    fun couponCharge(coupon: String, payablePrice: String) {
        chargeLoading.value = true
        PriceFormatter.applySchedulers(repository.setSalesActionWithCharge("salescharge", payablePrice, coupon, Session.token!!))
            .subscribe(CallbackObserver(CheckoutCallback(this, disposables, 0), ViewModelResetTask(this, 2)))
    }

    /**
     * Skipped without a token, so extraInfo then stays empty.
     */
    fun loadUser() {
        productsData.value = true
        val token = Session.token
        if (token != null) {
            PriceFormatter.applySchedulers(repository.getUser(token))
                .subscribe(CallbackObserver(CheckoutCallback(this, disposables, 5), ViewModelResetTask(this, 0)))
        }
    }
}
