/*
 * Drives the subscription purchase. On creation it requests the eight plan and purchase products.
 * For a signed-in user it also requests the profile, kept as userData, and the subscription
 * status. A purchase runs as a chain: sendTempOrder empties the basket, and SubscriptionCallback
 * continues into finishCheckout. Results reach the screen only through the LiveData fields, and
 * every observer is given disposables.
 */
package subscription.ui

import androidx.lifecycle.MutableLiveData
import app.cart.CartActionCallback
import app.click.BaseErrorObserver
import app.click.BaseViewModel
import app.click.ResultEvent
import app.main.ApiService
import app.model.CheckSubscription
import app.model.DiscountCode
import app.model.OnlinePaymentReponse
import app.model.ProductFull
import app.model.User
import app.model.UserDataForPayment
import okhttp3.HttpUrl.Companion.toHttpUrl
import session.Session
import util.asyncNetworkRequest

/**
 * The subscription purchase (DefinitionLambda index 27). Plans 6681..6684 are the products shown in
 * the four rows (subscriptionA..D); 6836..6839 are the products a plan is bought as (detailA..D),
 * put alone in the buyer's basket before the payment sheet opens. The buyer's address, the
 * subscription's status and every product load when the screen opens.
 */
class CheckoutViewModel(@JvmField val apiService: ApiService) : BaseViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val tempOrderLoading = MutableLiveData<Boolean>()
    @JvmField val resultLiveData = MutableLiveData<ResultEvent<Boolean>>()
    @JvmField val paymentLiveData = MutableLiveData<OnlinePaymentReponse>()
    @JvmField val status = MutableLiveData<CheckSubscription>()
    @JvmField val discountCode = MutableLiveData<DiscountCode?>()
    @JvmField val discountAmount = MutableLiveData<Int>()
    @JvmField val subscriptionA = MutableLiveData<ProductFull>()
    @JvmField val subscriptionB = MutableLiveData<ProductFull>()
    @JvmField val subscriptionC = MutableLiveData<ProductFull>()
    @JvmField val subscriptionD = MutableLiveData<ProductFull>()
    @JvmField val detailA = MutableLiveData<ProductFull>()
    @JvmField val detailB = MutableLiveData<ProductFull>()
    @JvmField val detailC = MutableLiveData<ProductFull>()
    @JvmField val detailD = MutableLiveData<ProductFull>()
    @JvmField var userData: UserDataForPayment? = null
    /**
     * Starts empty and is read by no code in this class.
     */
    @JvmField var planCode = ""

    init {
        // The eight fetches run independently and may finish in any order. CartActionCallback
        // receives each product's id to tell them apart.
        for (id in listOf("6681", "6682", "6683", "6684", "6836", "6837", "6838", "6839")) {
            apiService.getProduct(id).asyncNetworkRequest().subscribe(CartActionCallback(id, this, disposables, 4))
        }
        // Without a signed-in user, neither request is made, so userData stays null and status
        // never gets a value.
        val userId = Session.userId
        if (userId != null) {
            apiService.getUser(userId).asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
                override fun onSuccess(t: Any) {
                    val user = t as User
                    // Province and city fall back to empty strings, while the postal code and
                    // address are passed exactly as received.
                    userData = UserDataForPayment(userId, user.ostan ?: "", user.city ?: "", user.codeposti, user.address)
                }
            })
            // The base URL comes from a system property, with the default used when the property
            // is unset. userId is appended to the query as it is, without encoding.
            val url = System.getProperty("brirenor.site.url", "https://shop.example/") + "api/subscription.php?userId=" + userId
            apiService.getProductsByBody(url.toHttpUrl()).asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
                override fun onSuccess(t: Any) {
                    status.value = t as CheckSubscription
                }
            })
        }
    }

    /**
     * Empties the buyer's basket; for a plan code (count > 0) SubscriptionCallback then puts the
     * plan's purchase product in it (finishCheckout). "0" only empties it: the payment sheet closed.
     */
    fun sendTempOrder(code: String, count: Int) {
        // Progress is shown only for a real purchase; closing the sheet (count 0) empties the
        // basket silently.
        if (count > 0) loading.value = true
        // On failure, loading is cleared here. On success it stays set, and clearing it is left to
        // the SubscriptionCallback chain.
        apiService.deleteAllBasket(Session.userId, "01").asyncNetworkRequest()
            .doOnError { loading.value = false }
            .subscribe(SubscriptionCallback(0, code, this, disposables))
    }

    /** Puts count of product code in the basket; SubscriptionCallback of type then reports it. */
    fun finishCheckout(code: String, count: Int, type: Int) {
        // Runs after the basket has been emptied, so the plan's product ends up alone in it. type
        // tells SubscriptionCallback which step is reporting.
        apiService.addToBasket(Session.userId, code, count).asyncNetworkRequest()
            .doOnError { loading.value = false }
            .subscribe(SubscriptionCallback(type, code, this, disposables))
    }
}
