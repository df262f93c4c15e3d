/*
 * Keeps the basket state that the cart tab and the product screens share, and runs their requests
 * against ApiService with the session token. Every successful change calls refresh, so the rows
 * always come back from the server instead of being edited in place. updateCount and removeItem
 * answer through ResultObserver, which posts the changed product and a CartItemRow on EventBus.
 * changeCount and removeProduct answer through the cart tab's own callbacks. updateTotals must run
 * again whenever productsLiveData or shippingLiveData change.
 */
package app.cart

import androidx.lifecycle.MutableLiveData
import app.click.BaseErrorObserver
import app.click.BaseViewModel
import app.click.ResultEvent
import app.main.ApiService
import app.model.AdsResponse
import app.model.CartItemRow
import app.model.EmptyState
import app.model.MessageResponse
import app.model.Product
import app.model.PurchaseDetail
import app.model.ShippingCost
import org.greenrobot.eventbus.EventBus
import session.Session
import util.asyncNetworkRequest

/**
 * The user's basket on the server: its rows, totals and the screens' add/remove requests.
 * Loaded rows are posted as CartItemRow events (CartDataSubscriber), which keep cartItems and
 * MainActivity's cart badge in step.
 */
class CartStateHolder(private val apiService: ApiService) : BaseViewModel() {

    /** The distinct rows in the cart, as MainActivity's badge counts them. */
    val cartItems: MutableList<CartItemRow> = ArrayList()

    /**
     * These are the rows that updateTotals sums; while the value is unset, updateTotals treats the
     * cart as empty.
     */
    @JvmField
    val productsLiveData = MutableLiveData<List<Product>>()

    @JvmField
    val emptyStateData = MutableLiveData<EmptyState>()

    @JvmField
    val adsData = MutableLiveData<ResultEvent<AdsResponse>>()

    /**
     * Null means no shipping cost is known yet, which updateTotals counts as free delivery, and
     * freeDeliveryData is then left untouched.
     */
    @JvmField
    val shippingLiveData = MutableLiveData<ShippingCost>()

    @JvmField
    val totalsLiveData = MutableLiveData<PurchaseDetail>()

    /** The server's answer to the last count change or removal. */
    val resultLiveData = MutableLiveData<ResultEvent<MessageResponse>>()

    @JvmField
    var subscription = false

    @JvmField
    var cartItemCount = 0

    /** The cart tab's data: the removed row, the position of the row whose count changed and its
     *  new product (CartActionCallback / CartUpdateCallback tag 0), the amount left to free delivery. */
    @JvmField
    val cartResult = MutableLiveData<ResultEvent<Product>>()

    @JvmField
    val resultData = MutableLiveData<ResultEvent<Int>>()

    @JvmField
    var updatedProduct: Product? = null

    @JvmField
    var cartProduct: Product? = null

    @JvmField
    val freeDeliveryData = MutableLiveData<ResultEvent<Int>>()

    val repository: ApiService get() = apiService

    /**
     * Reloads the basket for the session token; CartDataSubscriber with tag 0 takes the answer,
     * and every successful change below ends up here.
     */
    fun refresh() {
        apiService.getBasketUser(Session.token).asyncNetworkRequest().subscribe(CartDataSubscriber(this, disposables, 0))
    }

    /** Adds countIndex (+1 or -1) to the product's count in the basket. */
    fun updateCount(product: Product, countIndex: Int, productIndex: Int) {
        // ResultObserver receives a copy of the product with count plus countIndex, a null count
        // being taken as 0, so a null count and +1 give 1.
        apiService.addToBasket(Session.token, product.id, countIndex).asyncNetworkRequest()
            .subscribe(ResultObserver(product.copy(count = (product.count ?: 0) + countIndex), true))
    }

    fun removeItem(product: Product) {
        // The posted product carries count 0, and the posted CartItemRow has isAdd false.
        apiService.deleteFromBasket(Session.token, product.id).asyncNetworkRequest()
            .subscribe(ResultObserver(product.copy(count = 0), false))
    }

    /** The cart tab's count change of the row at position, answered by CartUpdateCallback tag 0. */
    fun changeCount(product: Product, delta: Int, position: Int) {
        // Unlike updateCount, the product is passed on unchanged, with delta and position, for
        // CartUpdateCallback to work from.
        apiService.addToBasket(Session.token, product.id, delta).asyncNetworkRequest()
            .subscribe(CartUpdateCallback(product, this, delta, position, disposables, 0))
    }

    /** The cart tab's removal, answered by CartActionCallback tag 0. */
    fun removeProduct(product: Product) {
        apiService.deleteFromBasket(Session.token, product.id).asyncNetworkRequest()
            .subscribe(CartActionCallback(this, product, disposables, 0))
    }

    /** Empties the basket on the server; the reload then shows the empty state. */
    fun deleteAllBasket() {
        // Any ResCode other than "0" puts the server's Message on messageData, and the basket
        // stays as it is.
        apiService.deleteAllBasket(Session.token, "1").asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
            override fun onSuccess(t: Any) {
                if ((t as MessageResponse).ResCode == "0") refresh() else messageData.value = ResultEvent(t.Message)
            }
        })
    }

    /** Drops the requests still running when the cart tab is left. */
    fun pause() = disposables.clear()

    /** Sums the rows' prices and the shipping cost into totalsLiveData. */
    fun updateTotals() {
        val products = productsLiveData.value ?: emptyList()
        // aslprice and price are parsed as whole numbers; a missing or non-numeric value such as
        // "12,000" counts as 0.
        val total = products.sumOf { it.aslprice?.toIntOrNull() ?: 0 }
        val payable = products.sumOf { it.price?.toIntOrNull() ?: 0 }
        val shippingCost = shippingLiveData.value
        // From transportcostfree on, delivery is free; below it the amount left is shown.
        val shipping = if (shippingCost == null || shippingCost.transportcostfree in 1..payable) 0 else shippingCost.transportcost
        // For example, a threshold of 500000 and payable of 320000 give 180000 left with shipping
        // charged, while payable of 600000 gives 0 left and free shipping. A threshold of 0 or
        // less is never reached, so shipping is charged.
        if (shippingCost != null) freeDeliveryData.value = ResultEvent(maxOf(shippingCost.transportcostfree - payable, 0))
        // discount is how far the aslprice sum exceeds the price sum. With sums of 700000 and
        // 600000 and shipping of 0, the discount is 100000 and payable_price is 600000.
        totalsLiveData.value = PurchaseDetail(
            totalPrice = total, shipping_cost = shipping, discount = total - payable,
            payable_price = payable + shipping
        )
    }

    /**
     * Answers updateCount with isAdd true and removeItem with isAdd false; as an inner class, it
     * hands this holder's disposables to BaseErrorObserver.
     */
    private inner class ResultObserver(private val product: Product, private val isAdd: Boolean) :
        BaseErrorObserver(disposables) {
        override fun onSuccess(t: Any) {
            val response = t as MessageResponse
            // Every answer reaches resultLiveData, refusals included; only ResCode "0" posts the
            // events and reloads the basket.
            resultLiveData.value = ResultEvent(response)
            if (response.ResCode == "0") {
                // The product with its new count: the screens' rows (HomeFragment.onChangedItemCart) follow it.
                EventBus.getDefault().post(product)
                EventBus.getDefault().post(CartItemRow(product.id, isAdd))
                refresh()
            }
        }
    }
}
