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

    @JvmField
    val productsLiveData = MutableLiveData<List<Product>>()

    @JvmField
    val emptyStateData = MutableLiveData<EmptyState>()

    @JvmField
    val adsData = MutableLiveData<ResultEvent<AdsResponse>>()

    @JvmField
    val shippingLiveData = MutableLiveData<ShippingCost>()

    @JvmField
    val totalsLiveData = MutableLiveData<PurchaseDetail>()

    /** The server's message on the last count change or removal. */
    val resultLiveData = MutableLiveData<ResultEvent<String>>()

    @JvmField
    var subscription = false

    @JvmField
    var cartItemCount = 0

    fun refresh() {
        apiService.getBasketUser(Session.token).asyncNetworkRequest().subscribe(CartDataSubscriber(this, disposables, 0))
    }

    /** Adds countIndex (+1 or -1) to the product's count in the basket. */
    fun updateCount(product: Product, countIndex: Int, productIndex: Int) {
        apiService.addToBasket(Session.token, product.id, countIndex).asyncNetworkRequest()
            .subscribe(ResultObserver(product.copy(count = (product.count ?: 0) + countIndex), true))
    }

    fun removeItem(product: Product) {
        apiService.deleteFromBasket(Session.token, product.id).asyncNetworkRequest()
            .subscribe(ResultObserver(product.copy(count = 0), false))
    }

    /** Sums the rows' prices and the shipping cost into totalsLiveData. */
    fun updateTotals() {
        val products = productsLiveData.value ?: emptyList()
        val total = products.sumOf { it.aslprice?.toIntOrNull() ?: 0 }
        val payable = products.sumOf { it.price?.toIntOrNull() ?: 0 }
        val shipping = shippingLiveData.value?.transportcost ?: 0
        totalsLiveData.value = PurchaseDetail(
            totalPrice = total, shipping_cost = shipping, discount = total - payable,
            payable_price = payable + shipping
        )
    }

    private inner class ResultObserver(private val product: Product, private val isAdd: Boolean) :
        BaseErrorObserver(disposables) {
        override fun onSuccess(t: Any) {
            val response = t as MessageResponse
            resultLiveData.value = ResultEvent(response.Message)
            if (response.ResCode == "0") {
                // The product with its new count: the screens' rows (HomeFragment.onChangedItemCart) follow it.
                EventBus.getDefault().post(product)
                EventBus.getDefault().post(CartItemRow(product.id, isAdd))
                refresh()
            }
        }
    }
}
