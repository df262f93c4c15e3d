/*
 * Backs a product detail screen. On creation it reads the product passed in the bundle, then sends
 * requests for the user, basket, full product, comments, favorites and related products. Each
 * request is subscribed with a PostDetailObserver that gets this view model, its disposables and a
 * number telling the requests apart. Results and UI signals come back through the LiveData fields
 * the screen observes. updateVote and reportPost are later user actions that use the same
 * request-and-observer path.
 */
package app.post

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import app.click.BaseViewModel
import app.click.ResultEvent

import app.model.Comment
import app.model.EmptyState
import app.model.Product
import app.model.ProductFull
import app.model.User
import app.model.UserDataForPayment

import session.Session

import app.main.ApiService
import util.asyncNetworkRequest

import online.brirenor.R
import online.brirenor.data.repo.AppRepository

/**
 * The bundle must hold a Product under "data" with a non-null id, or init throws at the first id
 * dereference.
 */
class PostDetailViewModel(bundle: Bundle, val api: ApiService, val repository: AppRepository) :
    BaseViewModel() {
    @JvmField
    val postHolder: MutableLiveData<Product> = MutableLiveData()
    @JvmField
    val postState: MutableLiveData<Product> = MutableLiveData()
    @JvmField
    val replies = ArrayList<Product>()
    @JvmField
    var comments = ArrayList<Product>()

    @JvmField
    val commentsState: MutableLiveData<Product> = MutableLiveData()
    @JvmField
    val repliesState: MutableLiveData<ProductFull> = MutableLiveData()
    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val errorEvent: MutableLiveData<ResultEvent<Any>> = MutableLiveData()
    @JvmField
    val favoriteState = MutableLiveData<List<Product>>()
    @JvmField
    val voteState = MutableLiveData<List<Comment>>()

    @JvmField
    var user: User? = null

    @JvmField
    var lastQuery: String? = null
    @JvmField
    var page = 0

    @JvmField
    val navigationEvent: MutableLiveData<Product> = MutableLiveData()
    @JvmField
    val toastEvent: MutableLiveData<ResultEvent<Any>> = MutableLiveData()
    /** True from the in-person order's picker until its units are in the basket and the order goes out. */
    @JvmField
    val addToCartState = MutableLiveData<Boolean>()
    @JvmField
    var paymentUserData: UserDataForPayment? = null
    @JvmField
    val selectedIds = ArrayList<Product>()


    init {
        // The user request runs whenever a token exists, even an empty one. The basket and
        // favorites requests below also require it to be non-empty.
        Session.token?.let {
            api.getUser(it).asyncNetworkRequest()
                .subscribe(PostDetailObserver(this, disposables, 6))
        }
        // postState starts as the same product as postHolder. Later updates replace postState with
        // copies, while postHolder keeps the bundle product.
        postHolder.value = bundle.getParcelable("data")
        postState.value = postHolder.value
        isLoading.value = false

        if (Session.token?.isNotEmpty() == true) {
            messageData.value = EmptyState(false)
            api.getBasketUser(Session.token!!).asyncNetworkRequest()
                .subscribe(PostDetailObserver(this, disposables, 1))
        }

        productsData.value = true
        // The same !! on the id is used again for the comments and related requests.
        api.getProduct(postHolder.value?.id!!).asyncNetworkRequest()
            .subscribe(PostDetailObserver(this, disposables, 4))
        messageData.value = EmptyState(false)
        api.getProductComments(postHolder.value?.id!!.toInt()).asyncNetworkRequest()
            .subscribe(PostDetailObserver(this, disposables, 2))
        if (Session.token?.isNotEmpty() == true) {

            api.getFavorites(Session.token!!).asyncNetworkRequest()
                .subscribe(PostDetailObserver(this, disposables, 3))
        }
        api.getProductsRelated(postHolder.value?.id!!).asyncNetworkRequest()
            .subscribe(PostDetailObserver(this, disposables, 5))
    }

    // update vote
    fun updateVote(data: Product, vote: Int, position: Int) {
        // The index is taken before postState is replaced. Product equality would no longer match
        // a copy with progressBarChangeCount set. The result is -1 when the product is not in
        // comments.
        val pos = comments.indexOf(postState.value)
        val post = postState.value?.copy(progressBarChangeCount = true)
        postState.value = post

        // The progress copy is already published when a missing token stops here, so errorEvent
        // fires with that flag still set.
        if (Session.token.isNullOrEmpty()) {
            errorEvent.value = ResultEvent(true)
            return
        }

        productsData.value = true

        // The observer gets position, data, vote and pos so it can apply the result.
        api.addToBasket(Session.token!!, data.id, vote).asyncNetworkRequest()
            .subscribe(
                PostDetailObserver(
                    position,
                    this,
                    data,
                    vote,
                    pos,
                    disposables
                )
            )
    }

    fun reportPost() {

        // With a token, this sends the product id and the stored username, or "" when there is
        // none. Without a token, it only posts the please_login dialog through dialogData.
        Session.token?.let {
            val id = postHolder.value?.id!!
            val username = repository.username
            api.addDynamicInformationWithProduct("product", "notify", "available", username ?: "", id).asyncNetworkRequest()
                .subscribe(PostDetailObserver(this, disposables, 8))
        } ?: kotlin.run {
            dialogData.value = ResultEvent(R.string.please_login)
            return
        }
    }

}
