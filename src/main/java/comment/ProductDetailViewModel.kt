/*
 * State holder of the product detail screen. init takes the "data" product, fills product and
 * selectedProduct, and starts load. load fires the detail, related, comment and ads requests and,
 * for a logged-in user, the basket and favourites reads. Every request goes through request, which
 * keeps the subscription in disposables and turns failures into errorLiveData. Basket changes run
 * addToCart, then update, which rewrites cartState from the server's basket and emits
 * updateLiveData; selectVariant swaps selectedProduct before update, so the line read is the
 * variant's.
 */
package comment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.click.BaseViewModel
import app.click.ResultEvent
import app.main.ApiService
import app.model.AdsResponse
import app.model.Comment
import app.model.EmptyState
import app.model.MasterItem
import app.model.MessageResponse
import app.model.Product
import app.model.ProductFull
import io.reactivex.rxjava3.core.Single
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import session.Session
import util.asyncNetworkRequest

/**
 * The product detail's state (DefinitionLambda index 0; parameter 0 the screen's extras): the
 * product from "data", its full page, its line in the user's basket, comments, related products
 * and the ads banner. The detail listeners (package comment) and the activity read the same values under
 * their own names: product/productLiveData, productState/productDetail/detailLiveData,
 * cartState/cartItemLiveData.
 */
class ProductDetailViewModel(bundle: Bundle, private val api: ApiService, private val repository: AppRepository) :
    BaseViewModel() {
    @JvmField val product = MutableLiveData<Product>()
    /** The product (or the variant picked in the dropdown) that add-to-cart puts in the basket. */
    @JvmField val selectedProduct = MutableLiveData<Product>()
    @JvmField val productDetail = MutableLiveData<ProductFull>()
    /**
     * productState is the same LiveData object as productDetail, not a copy, so observing either
     * one gets the same values.
     */
    @JvmField val productState = productDetail
    /** The product's line in the basket: count, and progressBarChangeCount while a change is on its way. */
    @JvmField val cartState = MutableLiveData<Product?>()
    /** The comments shown under the product. */
    @JvmField val relatedProducts = MutableLiveData<List<Comment>>()
    @JvmField val commentsState = MutableLiveData<EmptyState>()
    @JvmField val relatedLiveData = MutableLiveData<List<Product>>()
    @JvmField val ads = MutableLiveData<AdsResponse>()
    @JvmField val favoriteLiveData = MutableLiveData<Boolean>()
    @JvmField val availableLiveData = MutableLiveData<Boolean>()
    @JvmField val loginEvent = MutableLiveData<ResultEvent<Boolean>>()
    @JvmField val errorLiveData = MutableLiveData<String>()
    @JvmField val messageLiveData = MutableLiveData<String>()
    /** Emits when the basket has answered a change, so the count's progress bar goes. */
    @JvmField val updateLiveData = MutableLiveData<Unit>()
    /** Null until a variant is picked; a product without variants needs no pick. */
    @JvmField var selectedProductType: String? = null
    @JvmField var productId: String
    @JvmField var productCode: String
    @JvmField var selectedId: String? = null
    private var notifyOn = false

    val productLiveData get() = product
    val detailLiveData get() = productDetail
    val cartItemLiveData get() = cartState

    init {
        // The "data" extra is required: a missing one throws here before any field is filled.
        val shown = bundle.getParcelable<Product>("data")!!
        product.value = shown
        selectedProduct.value = shown
        productId = shown.id
        productCode = shown.id
        // A product that is not a master has no variants, so an empty type marks the pick as
        // already made.
        if (!shown.master) selectedProductType = ""
        load()
    }

    /**
     * Subscribes call through asyncNetworkRequest and adds the subscription to disposables. On
     * failure it posts the error message (empty when null) to errorLiveData, then runs onFailure.
     */
    private fun <T : Any> request(call: Single<T>, onFailure: () -> Unit = {}, onReply: (T) -> Unit) {
        disposables.add(call.asyncNetworkRequest().subscribe(onReply) {
            errorLiveData.value = it.message ?: ""
            onFailure()
        })
    }

    private fun load() {
        request(api.getProduct(productId)) {
            productDetail.value = it
            // Stock is read as a number, with non-numeric text counted as 0. So stock "2" with
            // price "15000" is available, while stock "abc" or price "0" is not.
            availableLiveData.value = (it.stock.toDoubleOrNull() ?: 0.0) > 0 && it.price != "0"
        }
        request(api.getProductsRelated(productId)) { relatedLiveData.value = it.products }
        request(api.getProductComments(productId.toInt())) {
            relatedProducts.value = it.comments
            commentsState.value = EmptyState(it.comments.isEmpty(), R.string.no_comment_yet, true)
        }
        request(api.getAdsProduct()) { ads.value = it }
        // A guest stops here: the basket and favourites reads need the token, so cartState and
        // favoriteLiveData stay unset.
        val token = Session.token ?: return
        update()
        request(api.getFavorites(token)) { reply -> favoriteLiveData.value = reply.favorites.any { it.id == productId } }
    }

    /** Reads the product's line from the user's basket again. */
    fun update() {
        val token = Session.token ?: return
        request(api.getBasketUser(token)) { reply ->
            cartState.value = reply.products.firstOrNull { it.id == selectedProduct.value?.id }
                ?: selectedProduct.value?.copy(count = 0)
            updateLiveData.value = Unit
        }
    }

    /** Changes the product's count in the basket by qty (negative to take some out); a guest is asked to log in. */
    fun addToCart(item: Product, qty: Int, position: Int) {
        val token = Session.token
        if (token == null) {
            loginEvent.value = ResultEvent(true)
            return
        }
        // The spinner flag goes on the current line, or on item when no line has been read yet.
        cartState.value = (cartState.value ?: item).copy(progressBarChangeCount = true)
        val failed = {
            cartState.value = cartState.value?.copy(progressBarChangeCount = false)
            updateLiveData.value = Unit
        }
        request(api.addToBasket(token, item.id, qty), failed) { reply: MessageResponse ->
            if (reply.ResCode != "0") messageLiveData.value = reply.Message
            update()
        }
    }

    /** The variant picked in the dropdown becomes the product to add; its basket line is read. */
    fun selectVariant(master: MasterItem) {
        selectedProductType = master.title
        selectedId = master.id
        // Relies on product being set in init. id, title and price come from the variant, and
        // count starts at 0 until update reads the variant's line.
        selectedProduct.value = product.value!!.copy(id = master.id, title = master.title, price = master.price, count = 0)
        update()
    }

    fun updateCount(item: Product, qty: Int, position: Int) = addToCart(item, qty, position)

    fun toggleFavorite() {
        val token = Session.token
        if (token == null) {
            loginEvent.value = ResultEvent(true)
            return
        }
        request(api.manageFavorite(token, productId)) { reply ->
            if (reply.ResCode == "0") favoriteLiveData.value = favoriteLiveData.value != true
            messageLiveData.value = reply.Message
        }
    }

    /** Asks the shop to tell the user when the product is back in stock, or not to any more. */
    fun toggleAvailabilityNotification() {
        // The flag starts false and flips before the reply, whatever the server answers. So the
        // first call sends "notify" and the second "cancelnotify". A null username goes as an
        // empty string.
        notifyOn = !notifyOn
        request(api.addDynamicInformationWithProduct("product", if (notifyOn) "notify" else "cancelnotify", "available",
            repository.username ?: "", productId)) { messageLiveData.value = it.Message }
    }

    fun availableNotify() = toggleAvailabilityNotification()
}
