/*
 * Holds checkout state: the price summary and transport data from the Bundle, LiveData fields the
 * screen watches, and the amount of each applied reduction. The constructor reads the arguments
 * and zeroes transport when isImmediate is set. It then starts the user, delivery-time,
 * received-product and transport-cost requests, each answered by a CheckoutCallback with its own
 * mode. Later requests come from applyDiscount and couponCharge, and recalculateTotal rebuilds
 * payable_price from the stored amounts.
 */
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
import online.brirenor.data.repo.AppRepository
import session.Session
import util.asyncNetworkRequest
import java.util.Locale

class CheckoutViewModel(
    @JvmField val arguments: Bundle,
    private val repository: ApiService,
    private val appRepository: AppRepository
) : BaseViewModel() {

    /**
     * Read from the "boolean" argument and false when absent. When true, the constructor zeroes
     * the normal transport cost.
     */
    @JvmField val isImmediate: Boolean = arguments.getBoolean("boolean")
    @JvmField val extraInfo = MutableLiveData<User?>()
    @JvmField val timeSlots = MutableLiveData<List<DeliverDate>>()
    @JvmField var reference = ""
    @JvmField var orderNote = ""
    @JvmField val deliveryStart = MutableLiveData<Any>()
    @JvmField var deliveryEnd = ""
    @JvmField val deliveryDate = MutableLiveData<Any>()
    @JvmField val priceSummary = MutableLiveData<PurchaseDetail?>()
    @JvmField var isCourier = false
    @JvmField var isPickup = false
    @JvmField var isDeliveryEnabled = false
    @JvmField val discountLoading = MutableLiveData<Boolean>()
    @JvmField val chargeLoading = MutableLiveData<Boolean>()
    /**
     * Amount of the applied discount code: set by CheckoutCallback mode 1 and zeroed when undone.
     */
    @JvmField val couponAmount = MutableLiveData<Int?>()
    /**
     * Amount of the applied coupon charge, set by CheckoutCallback mode 0.
     */
    @JvmField val pointsUsed = MutableLiveData<Int?>()
    /**
     * Shipping cost removed by a free-transport discount code, kept so it can be restored.
     */
    @JvmField val shippingCost = MutableLiveData<Int?>()
    @JvmField var transportCost: Int = 0
    @JvmField var freeShipping: Boolean = false
    @JvmField var immediateTransportCost: Int = 0
    @JvmField val message = MutableLiveData<ResultEvent<String>>()
    @JvmField val lastResult = MutableLiveData<Coupon?>()
    @JvmField val transportResult = MutableLiveData<DiscountCode?>()
    @JvmField val chargeResult = MutableLiveData<ReceiveProductResponse?>()
    @JvmField val transportInfo = MutableLiveData<ShippingCost?>()
    @JvmField val transportData = MutableLiveData<ShippingCost?>()
    /** The reception name typed on the screen (EditTextWatcher 1); handed to [pending] when the screen closes. */
    @JvmField var memo = ""
    @JvmField val pending = MutableLiveData<String>()

    init {
        priceSummary.value = arguments.getParcelable("data2")
        transportInfo.value = arguments.getParcelable("data3")
        transportCost = transportInfo.value?.transportcost ?: 0
        // True only when the incoming summary exists with shipping_cost 0; a null summary gives
        // false.
        freeShipping = priceSummary.value?.shipping_cost == 0
        immediateTransportCost = transportInfo.value?.transportcostimmediate ?: 0

        if (isImmediate) {
            transportCost = 0
            transportInfo.value = transportInfo.value?.copy(transportcost = 0)
            priceSummary.value = priceSummary.value?.copy(shipping_cost = 0)
        }

        // These start at 0 because recalculateTotal and the undo clicks read them with !!.
        couponAmount.value = 0
        shippingCost.value = 0
        pointsUsed.value = 0
        // Throws unless the "data2" summary and its payable_price are present.
        val totalPayable = priceSummary.value?.payable_price!!

        loadUser()
        val persianCalendar = PersianCalendar()
        // PersianCalendar.month is 0-based: one is added and zero-padded, and day is padded, giving
        // an eight-digit year-month-day start date.
        val month = String.format(Locale.ENGLISH, "%02d", persianCalendar.month + 1)
        val day = String.format(Locale.ENGLISH, "%02d", persianCalendar.day)
        productsData.value = true
        val token = Session.token
        if (token != null) {
            // Example: year 1402, month field 0 and day 5 produce 14020105. The last argument is 1
            // when isImmediate is set, else 0.
            repository.getDeliverDateTime(
                    "${persianCalendar.year}$month$day",
                    7,
                    if (isImmediate) 1 else 0
                ).asyncNetworkRequest()
                .doFinally(ViewModelResetTask(this, 1)).subscribe(CheckoutCallback(this, disposables, 3))
        }

        // Runs even without a session token.
        repository.getReceiveProduct().asyncNetworkRequest()
            .subscribe(CheckoutCallback(this, disposables, 2))

        // Requires a session token; without one, the request is skipped.
        if (token != null) {
            repository.getTransportCost(token).asyncNetworkRequest()
                .subscribe(CheckoutCallback(this, disposables, 4))
        }
    }

    /**
     * Example: total 1000, discount 100, transport 50, discount code 30, coupon 20 gives payable
     * 900. The discount-code amount is written into discountCode.
     */
    fun recalculateTotal() {
        // Price after product discount, plus transport, minus the applied discount code
        val basePrice = (priceSummary.value?.totalPrice ?: 0) - (priceSummary.value?.discount ?: 0)
        priceSummary.value = priceSummary.value?.copy(
            shipping_cost = transportCost,
            discountCode = couponAmount.value!!,
            payable_price = basePrice + transportCost - couponAmount.value!! - pointsUsed.value!!
        )
    }

    fun applyDiscount(discountCode: String) {
        discountLoading.value = true
        // Session.token must be set, or !! throws before any request is made. The response goes to
        // CheckoutCallback mode 1.
        repository.setSalesActionBasket("salessabad", discountCode, Session.token!!).asyncNetworkRequest()
            .doFinally(ViewModelResetTask(this, 3)).subscribe(CheckoutCallback(this, disposables, 1))
    }

    fun couponCharge(coupon: String, payablePrice: String) {
        chargeLoading.value = true
        // The payable price is sent as a string. CheckoutCallback mode 0 handles the response and
        // subtracts the charged amount.
        repository.setSalesActionWithCharge("salescharge", payablePrice, coupon, Session.token!!).asyncNetworkRequest()
            .doFinally(ViewModelResetTask(this, 2)).subscribe(CheckoutCallback(this, disposables, 0))
    }

    fun loadUser() {
        productsData.value = true
        val token = Session.token
        if (token != null) {
            // The callback's default branch handles the user response and posts it to extraInfo.
            repository.getUser(token).asyncNetworkRequest()
                .doFinally(ViewModelResetTask(this, 0)).subscribe(CheckoutCallback(this, disposables, 5))
        }
    }
}
