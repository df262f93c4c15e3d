/*
 * Applies a server reply to the view model this callback was built for. The tag chooses the path:
 * tags 0 to 3 treat the reply as a MessageResponse, and that handelOnNext branches again on the
 * same tag. Higher tags treat the reply as a ProductFull, which is routed by the target string.
 * target and payload are typed Any, so each branch casts them to the types its tag expects, and a
 * mismatch throws ClassCastException.
 */
package app.cart

import app.click.BaseErrorObserver
import app.click.ResultEvent
import app.model.CartItemCount
import app.model.CartItemRow
import app.model.EmptyState
import app.model.MessageResponse
import app.model.ProductFull
import app.account.ui.LoginViewModel
import app.post.PostDetailViewModel
import comment.CartListViewModel
import online.brirenor.R
import online.brirenor.data.Product
import online.brirenor.ui.MainActivity
import subscription.ui.CheckoutViewModel

/**
 * target, payload and tag are fixed at construction, so one instance serves one request.
 * disposableObserver goes unchanged to BaseErrorObserver.
 */
class CartActionCallback(
   val target: Any,
   val payload: Any?,
   disposableObserver: ca.a_2<*>,
   val tag:Int

) : BaseErrorObserver(disposableObserver) {
   override fun onNext(messageResponse: Any) {

      // Tags 0 to 3 all reach the same MessageResponse overload, where tag 3 falls into its else
      // branch. Any other tag, negative ones included, expects a ProductFull.
      when(tag){
         0->{
            handelOnNext(messageResponse as MessageResponse)
         }
         1->{
            handelOnNext(messageResponse as MessageResponse)
         }
         2->{
            handelOnNext(messageResponse as MessageResponse)
         }
         3->{
            handelOnNext(messageResponse as MessageResponse)
         }
         else->{
            handelOnNext(messageResponse as ProductFull)
         }
      }

   }

   private fun handelOnNext(messageResponse: ProductFull) {
      // target must be a String here and payload a CheckoutViewModel. Each listed string selects
      // one LiveData to receive the product, and a string not listed leaves every field unchanged.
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

   fun handelOnNext(messageResponse: MessageResponse) {

      // For tags 0 to 2 nothing happens unless resCode is "0", so a failed reply leaves the view
      // model untouched.
      when (tag) {
         0 -> {
            if (messageResponse.resCode == "0") {
               val cartViewModel: PaymentViewModel = target as PaymentViewModel
               cartViewModel.cartResult.value =
                  ResultEvent(payload as Product)
               // The product is handed on with its count set to null, separately from the
               // CartItemRow sent at the end of this branch.
               pd.e_2.b().f((payload as Product).copy(count = null))
               cartViewModel.refresh()
               val counterEmpty = cartViewModel.products.value
               // products is read right after refresh(). Only an empty list switches on the cart
               // empty state; a null list does not.
               if (counterEmpty?.isEmpty() == true) {
                  cartViewModel.emptyState.value =
                     EmptyState(
                        true,
                        R.string.cartEmptyState
                       )
               }
               val cartItemCount = pd.e_2.b().c() as CartItemCount;
               // A null count subtracts nothing. The total is clamped at zero, so a stored count
               // of 2 minus a product count of 5 gives -3, then 0, before it is stored back with
               // i.
               cartItemCount.count -= (payload as Product).count ?: 0;
               if (cartItemCount.count < 0) {
                  cartItemCount.count = 0;
               }
               pd.e_2.b().i(cartItemCount);
               pd.e_2.b().f(
                   CartItemRow(
                     (payload as Product).id,
                     false
                  )
               );
            }

         }

         1 -> {
            if (messageResponse.resCode == "0") {

               (target as CartListViewModel).items.remove(payload as Product)

               // target is a val, so the cast on the line above smart-casts it here. The shown
               // product's count drops to 0 and its loading flag clears.
               target.productLiveData.value = target.productLiveData.value?.copy(count = 0, isLoading = false)

               pd.e_2.b().f(CartItemRow((payload as Product).id, false));
               // Unlike tag 0, this shared counter is reduced without a lower bound.
               MainActivity.cartCount -= (payload as Product).count?:0
            }
         }

         2 -> {
            if (messageResponse.resCode == "0") {

               (target as PostDetailViewModel).comments.remove(payload as Product)

               target.postState.value = target.postState.value?.copy(count = 0, isLoading = false)

               pd.e_2.b().f(CartItemRow((payload as Product).id, false));

               MainActivity.cartCount -= (payload as Product).count?:0
            }
         }

         else -> {

            // The login result is published for every reply, failed or not, before resCode is
            // checked.
            val registerData = (target as LoginViewModel).loginResult
            registerData.value = ResultEvent(messageResponse)

            // On success the repository gets the view model's mobile value, the payload string,
            // and fixed empty and null arguments.
            if (messageResponse.resCode == "0") {

               (target as LoginViewModel).repository.onSuccessfulLogin(
                  target.mobile,
                  (payload as String), "", "", null

               )
            }

         }

      }

   }


}
