// partial: tag 0 (the cart tab's removal) and the ProductFull tags (4 and on: the subscription
// plans' products, routed by product id) of app/cart/CartActionCallback.kt, copied from it as they
// stand there. The whole class stays left out of the build until its other tags compile; drop this
// file then.
package app.cart

import app.click.BaseErrorObserver
import app.click.ResultEvent
import app.model.CartItemCount
import app.model.CartItemRow
import app.model.EmptyState
import app.model.MessageResponse
import app.model.Product
import app.model.ProductFull
import io.reactivex.rxjava3.disposables.CompositeDisposable
import online.brirenor.R
import org.greenrobot.eventbus.EventBus
import subscription.ui.CheckoutViewModel

/**
 * The tag fixes the types: for tag 0, target is a CartStateHolder and payload the removed Product;
 * for every other tag, target is a String key and payload a CheckoutViewModel. The disposable
 * container goes to BaseErrorObserver.
 */
class CartActionCallback(
   val target: Any,
   val payload: Any?,
   disposableObserver: CompositeDisposable,
   val tag:Int

) : BaseErrorObserver(disposableObserver) {
   /**
    * The response is cast by tag, so a response of the other type throws a ClassCastException
    * instead of being ignored.
    */
   override fun onSuccess(messageResponse: Any) {

      when(tag){
         0->{
            handelOnNext(messageResponse as MessageResponse)
         }
         else->{
            handelOnNext(messageResponse as ProductFull)
         }
      }

   }

   /**
    * This private overload is chosen for every tag other than 0 and only stores the product in a
    * LiveData. Observers of that field pick it up.
    */
   private fun handelOnNext(messageResponse: ProductFull) {
      // The target string selects which CheckoutViewModel field receives the product; an unlisted
      // key is dropped.
      when(target as String) {
         "6681" -> {
            (payload as CheckoutViewModel).subscriptionA.value=messageResponse
         }

         "6682" -> {
            (payload as CheckoutViewModel).subscriptionB.value=messageResponse
         }

         "6683" -> {
            (payload as CheckoutViewModel).subscriptionC.value=messageResponse
         }

         "6684" -> {
            (payload as CheckoutViewModel).subscriptionD.value=messageResponse
         }

         "6836" -> {
            (payload as CheckoutViewModel).detailA.value=messageResponse
         }
         "6837" ->{
            (payload as CheckoutViewModel).detailB.value=messageResponse
         }
         "6838" ->{
            (payload as CheckoutViewModel).detailC.value=messageResponse
         }
         "6839" ->{
            (payload as CheckoutViewModel).detailD.value=messageResponse
         }
      }

   }

   /**
    * Only tag 0 is handled, and only when ResCode is the string "0". Any other code, or any other
    * tag, changes nothing.
    */
   fun handelOnNext(messageResponse: MessageResponse) {

      when (tag) {
         0 -> {
            if (messageResponse.ResCode == "0") {
               val cartViewModel: CartStateHolder = target as CartStateHolder
               // The removed product is wrapped in a ResultEvent, so observers of cartResult
               // receive the item that left the cart.
               cartViewModel.cartResult.value =
                  ResultEvent(payload as Product)
               // A copy with a null count marks the product as no longer in the cart.
               EventBus.getDefault().post((payload as Product).copy(count = null))
               // This runs after the events about the removed product are posted and before the
               // emptiness check reads the product list.
               cartViewModel.refresh()
               // The emptiness check reads products after refresh, so it sees the list without the
               // removed item.
               val counterEmpty = cartViewModel.productsLiveData.value
               // A null list fails this test, so the empty state is set only when the list is
               // known and empty.
               if (counterEmpty?.isEmpty() == true) {
                  cartViewModel.emptyStateData.value =
                     EmptyState(
                        true,
                        R.string.cartEmptyState
                       )
               }
               // When the shared count is set, the removed quantity is subtracted and floored at
               // zero.
               val cartItemCount: CartItemCount? = EventBus.getDefault().getStickyEvent(CartItemCount::class.java);
               if (cartItemCount != null) {
                  // Example: a shared count of 5 and a removed count of 7 give -2, which the next
                  // lines raise to 0. A null removed count subtracts nothing.
                  cartItemCount.count -= (payload as Product).count ?: 0;
                  if (cartItemCount.count < 0) {
                     cartItemCount.count = 0;
                  }
                  // Posting the changed object again as sticky lets later subscribers read the new
                  // total on registration.
                  EventBus.getDefault().postSticky(cartItemCount);
               }
               // A CartItemRow with false for the removed product's id is sent after the shared
               // count is updated.
               EventBus.getDefault().post(
                   CartItemRow(
                     (payload as Product).id,
                     false
                  )
               );
            }

         }

      }

   }
}
