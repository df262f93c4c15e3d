/*
 * Writes each reply of the in-person detail screen into PostDetailViewModel's live values, picking
 * the branch by the kind fixed at construction. The six-argument constructor always builds kind 9,
 * which falls to the else branch. Kind 9 is also the only kind whose failure resets state after
 * BaseErrorObserver's own handling.
 */
package app.post

import app.click.BaseErrorObserver
import app.click.ResultEvent
import app.model.CODResponse
import app.model.CommentsResponse
import app.model.EmptyState
import app.model.FavResponse
import app.model.MessageResponse
import app.model.Product
import app.model.ProductFull
import app.model.ProductsResponse
import app.model.User
import app.model.UserDataForPayment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import online.brirenor.R
import session.Session

/**
 * The in-person detail's replies, by kind: 0 favourite toggled, 1 the basket (this product's line),
 * 2 comments, 3 favourites, 4 the product's page, 5 related products, 6 the user, 7 the in-person
 * order, 8 the availability request; the six-argument form is a count change (updateVote).
 */
class PostDetailObserver @JvmOverloads constructor(
    private val vm: PostDetailViewModel,
    disposables: CompositeDisposable,
    private val kind: Int,
    private val product: Product? = null,
    private val vote: Int = 0,
) : BaseErrorObserver(disposables) {

    /**
     * Always kind 9: product and vote feed the count change in the else branch.
     */
    constructor(position: Int, vm: PostDetailViewModel, product: Product, vote: Int, index: Int, disposables: CompositeDisposable) :
        this(vm, disposables, 9, product, vote)

    /**
     * True when the id matches the product on screen; false while postHolder is empty.
     */
    private fun isShown(id: String) = vm.postHolder.value?.id == id

    override fun onSuccess(result: Any) {
        when (kind) {
            0 -> {
                val reply = result as MessageResponse
                // ResCode "0" flips isLoading, reading null as false, so null becomes true and
                // true becomes false. The message is shown whatever the code.
                if (reply.ResCode == "0") vm.isLoading.value = vm.isLoading.value != true
                vm.detailData.value = ResultEvent(reply.Message)
            }
            // Picks the last basket line for the shown product. With none, it uses the shown
            // product with count 0, or null when nothing is shown.
            1 -> vm.postState.value = (result as ProductsResponse).products.lastOrNull { isShown(it.id) }
                ?: vm.postHolder.value?.copy(count = 0)
            2 -> {
                val comments = (result as CommentsResponse).comments
                vm.voteState.value = comments
                vm.messageData.value = EmptyState(comments.isEmpty(), R.string.no_comment_yet, true)
            }
            // Here isLoading carries whether the shown product is among the favourites, the same
            // flag kind 0 flips.
            3 -> vm.isLoading.value = (result as FavResponse).favorites.any { isShown(it.id) }
            4 -> {
                vm.productsData.value = false
                vm.repliesState.value = result as ProductFull
            }
            5 -> vm.favoriteState.value = (result as ProductsResponse).products
            6 -> {
                val user = result as User
                vm.user = user
                // A missing token, ostan or city becomes an empty string; codeposti and address
                // pass unchanged.
                vm.paymentUserData = UserDataForPayment(Session.token ?: "", user.ostan ?: "", user.city ?: "", user.codeposti, user.address)
            }
            7 -> {
                val reply = result as CODResponse
                // ResCode "0" sends the whole reply to toastEvent; any other code sends only its
                // message to detailData.
                if (reply.ResCode == "0") vm.toastEvent.value = ResultEvent(reply)
                else vm.detailData.value = ResultEvent(reply.Message)
            }
            8 -> vm.detailData.value = ResultEvent((result as MessageResponse).Message)
            else -> {
                val reply = result as MessageResponse
                vm.productsData.value = false
                // A refused change shows the message, clears addToCartState and
                // progressBarChangeCount, and returns before the count moves.
                if (reply.ResCode != "0") {
                    vm.detailData.value = ResultEvent(reply.Message)
                    vm.addToCartState.value = false
                    vm.postState.value = vm.postState.value?.copy(progressBarChangeCount = false)
                    return
                }
                // Falls back to the constructor's product when no line is shown; with neither, !!
                // throws.
                val line = vm.postState.value ?: product!!
                // A null count counts as 0: vote 1 on a count of 2 gives 3, and vote -1 on no
                // count gives -1.
                vm.postState.value = line.copy(count = (line.count ?: 0) + vote, progressBarChangeCount = false)
                // The in-person order's units are in the basket: the order goes out (navigationEvent).
                if (vm.addToCartState.value == true) {
                    // Cleared before navigating, so a later count change does not send the order
                    // out again.
                    vm.addToCartState.value = false
                    vm.navigationEvent.value = product
                }
            }
        }
    }

    /** A failed count change clears its progress flags, as a refused one does. */
    override fun onError(e: Throwable) {
        super.onError(e)
        // Only kind 9 resets its progress state; every other kind stops after the base handling.
        if (kind != 9) return
        vm.productsData.value = false
        vm.addToCartState.value = false
        vm.postState.value = vm.postState.value?.copy(progressBarChangeCount = false)
    }
}
