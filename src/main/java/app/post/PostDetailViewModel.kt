package app.post

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import app.click.BaseViewModel
import app.click.ResultEvent

import app.model.EmptyState
import app.model.Product
import app.model.User
import app.model.UserDataForPayment

import session.Session

import api.ApiService
import extensions.report
import rx.applySchedulers

import online.brirenor.R
import online.brirenor.data.repo.AppRepository

class PostDetailViewModel(bundle: Bundle, val api: ApiService, val repository: AppRepository) :
    BaseViewModel() {
    val postHolder: MutableLiveData<Product> = MutableLiveData()
    val postState: MutableLiveData<Product> = MutableLiveData()
    val replies = ArrayList<Product>()
    var comments = ArrayList<Product>()

    val commentsState: MutableLiveData<Product> = MutableLiveData()
    val repliesState: MutableLiveData<Product> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val errorEvent: MutableLiveData<ResultEvent> = MutableLiveData()
    val favoriteState = MutableLiveData<Product>()
    val voteState = MutableLiveData<Product>()

    var user: User? = null

    var lastQuery: String? = null
    var page = 0

    val navigationEvent: MutableLiveData<Product> = MutableLiveData()
    val toastEvent: MutableLiveData<Product> = MutableLiveData()
    var paymentUserData: UserDataForPayment? = null
    val selectedIds = ArrayList<Product>()


    init {
        Session.token?.let {
            api.getUser(it).applySchedulers()
                .b(PostDetailObserver(this, disposables, 6))
        }
        // The post comes from the bundle key "data"; the later `id!!` calls throw during
        // construction if it is absent or has no id.
        postHolder.value = bundle.getParcelable("data")
        // postState starts as the same Product instance as postHolder; later updates replace
        // postState only.
        postState.value = postHolder.value
        isLoading.value = false

        // Bookmarks are requested only for a non-null, non-empty token; an empty token skips the
        // call even though the user request above still runs.
        if (Session.token?.isNotEmpty() == true) {
            messageData.value = EmptyState(false)
            api.getBookmarks(Session.token!!).applySchedulers()
                .b(PostDetailObserver(this, disposables, 1))
        }

        productsData.value = true
        // comments request, subscribed with a success and an error callback
        val commentsRequest = ja.f_2(api.getComments(postHolder.value?.id!!).d(ma.e_2.b), ba.c_2.a(), 0)
        val onError = DialogButtonListener(this, 1)
        val onSuccess = PostDetailObserver(this, disposables, 4)
        try {
            // A NullPointerException is rethrown unchanged; any other Throwable is passed with the
            // message "subscribeActual failed" and the result is thrown.
            commentsRequest.b(ja.c_2(onSuccess, onError))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw h0.e_2.g(e, "subscribeActual failed", e)
        }
        messageData.value = EmptyState(false)
        // The post id is narrowed to Int here, while the comments, related-posts and report calls
        // take it as is.
        api.getPost(postHolder.value?.id!!.toInt()).applySchedulers()
            .b(PostDetailObserver(this, disposables, 2))
        if (Session.token?.isNotEmpty() == true) {

            api.getLikes(Session.token!!).applySchedulers()
                .b(PostDetailObserver(this, disposables, 3))
        }
        api.getRelatedPosts(postHolder.value?.id!!).applySchedulers()
            .b(PostDetailObserver(this, disposables, 5))
    }

    // update vote
    fun updateVote(data: Product, vote: Int, position: Int) {
        val pos = ra.l_2.T(postState.value, this.comments)
        // The loading copy is published before the login check, so with no token postState stays
        // in its loading state and only errorEvent is raised.
        val post = postState.value?.copy(isLoading = true)
        postState.value = post

        if (Session.token.isNullOrEmpty()) {
            errorEvent.value = ResultEvent(true)
            return
        }

        productsData.value = true

        // Each request gets its own observer number (1 to 8) so responses can be told apart.
        api.vote(Session.token!!, data.id, vote).applySchedulers()
            .b(
                DetailClickListener(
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

        Session.token?.let {
            val id = postHolder.value?.id!!
            val username = repository.username
            api.report(username, id).applySchedulers()
                .b(PostDetailObserver(this, disposables, 8))
        } ?: kotlin.run {
            dialogData.value = ResultEvent(R.string.please_login)
            return
        }
    }

}
