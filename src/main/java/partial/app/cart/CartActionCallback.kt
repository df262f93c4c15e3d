// partial: the ProductFull tags (4 and on: the subscription plans' products, routed by product id) of
// app/cart/CartActionCallback.kt, copied from it as they stand there. The whole class stays left out
// of the build until its other tags compile; drop this file then.
package app.cart

import app.click.BaseErrorObserver
import app.model.ProductFull
import io.reactivex.rxjava3.disposables.CompositeDisposable
import subscription.ui.CheckoutViewModel

class CartActionCallback(
   val target: Any,
   val payload: Any?,
   disposableObserver: CompositeDisposable,
   val tag:Int

) : BaseErrorObserver(disposableObserver) {
   override fun onSuccess(messageResponse: Any) {
      handelOnNext(messageResponse as ProductFull)
   }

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
}
