// partial: tag 0 (the cart tab's count change: the row's new count and prices, its position for
// the screen, the shared count and the badge) of app/cart/CartUpdateCallback.kt, copied from it as it
// stands there. The whole class stays left out of the build until its other tags compile; drop this
// file then.
package app.cart

import app.click.BaseErrorObserver
import app.click.BaseViewModel
import app.click.ResultEvent
import app.model.CartItemCount
import app.model.CartItemRow
import app.model.MessageResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.model.Product
import org.greenrobot.eventbus.EventBus

/**
 * Callback for one cart count change; its fields are captured at construction and read when the
 * reply arrives. In both branches item must be a Product and holder a CartStateHolder, or the
 * casts throw ClassCastException. count is only echoed back to the caller.
 */
class CartUpdateCallback(
   val item: Any,
   val holder: BaseViewModel,
   val pos: Int,
   val count: Int,
   disposableObserver: CompositeDisposable,
    val tag:Int

) : BaseErrorObserver(disposableObserver) {


   /**
    * Every tag unwraps a MessageResponse; the response type is the same whichever screen started
    * the request.
    */
   override fun onSuccess(messageResponse: Any) {
      // A reply of any other type throws ClassCastException here, before any cart state changes.
      handelOnNext(messageResponse as MessageResponse)
   }

   /**
    * In Kotlin, == on a nullable string is null-safe, so a null ResCode takes the failure branch
    * and does not throw.
    */
   fun handelOnNext(messageResponse: MessageResponse) {

      // A resCode of "0" is success; any other code leaves the count and totals unchanged
      // and only reports the message.
      if (messageResponse.ResCode == "0") {
         val addCartViewModel: CartStateHolder = holder as CartStateHolder
         val product = item as Product
         // Here pos is the count change (+1 or -1), not a list position; the new count is
         // the old count, or 0 if null, plus pos.
         addCartViewModel.cartProduct= Product(
            product.discounts, product.id, product.image, product.price, product.remaining,
            product.superi, product.adviceproduct, product.title, product.vote,
            (product.count?:0) + pos,
            product.discount, product.aslprice, product.salesprice, false, product.isInFav,
            product.typemarket, product.briderel, product.master, product.hamyari,
            product.homeRow, product.maximuncustomer, product.maximunquantity,
            product.new_stock, product.perv_price, product.new_price, product.perv_dis,
            product.new_dis, product.new_majorshopping_price, product.perv_majorshopping_price,
            product.majorshopping_price
         )
         // This product is posted before the totals are rescaled below, so it carries the new
         // count but still the old price, discount and aslprice strings.
         EventBus.getDefault().post(addCartViewModel.cartProduct)
         // takeIf removes 0 before the divisions, so product.count!! inside cannot throw and
         // nothing divides by zero. With no usable count, updatedProduct keeps the value it had
         // before this reply.
         product.count?.takeIf { it != 0 }?.let {count->
            val newCount = count + pos
            // Totals are scaled by one unit price, found as total divided by the old count.
            // Example: price "3000" with count 3 and pos 1 gives 3000 + 1000 = 4000; pos -1
            // gives 2000. Integer division drops remainders, and a count of 0 is skipped
            // like a null count.
            val finalPriceStr =
               (if (pos == 1) ((product.price?:"0").toInt() + (product.price?:"0").toInt() / product.count!!).toString()
               else ((product.price?:"0").toInt() - (product.price?:"0").toInt() / product.count!!).toString())
            // The discount total is scaled the same way: discount "600" with count 3 and pos -1
            // becomes 600 - 200 = 400. Any pos other than 1 takes the subtracting branch and
            // removes one unit.
            val discountStr =
               (if (pos == 1) ( (product.discount?:"0").toInt() + (product.discount?:"0").toInt() / product.count!!).toString()
               else ((product.discount?:"0").toInt() - (product.discount?:"0").toInt() / product.count!!).toString())
            // A string that is not a plain integer in price, discount or aslprice makes toInt
            // throw NumberFormatException, before updatedProduct is set.
            val priceStr =
               (if (pos == 1) ( (product.aslprice?:"0").toInt() + (product.aslprice?:"0").toInt() / product.count!!).toString()
               else ((product.aslprice?:"0").toInt() - (product.aslprice?:"0").toInt() / product.count!!).toString())
            // newCount is built from the same old count plus pos, so it matches the count already
            // posted in cartProduct. copy keeps every other field of the original product.
            addCartViewModel.updatedProduct= product.copy(count = newCount, price = finalPriceStr, discount = discountStr, aslprice = priceStr, progressBarChangeCount = false)
         }
         // The count argument is sent back through resultData so the caller can match the
         // reply to its row.
         addCartViewModel.resultData.value = ResultEvent(count)
         // refresh runs only after cartProduct, updatedProduct and resultData are all set for this
         // reply.
         addCartViewModel.refresh()
         // A missing shared count starts from zero before pos is added.
         var cartItemCount: CartItemCount? = EventBus.getDefault().getStickyEvent(CartItemCount::class.java)
         // The sticky event holds the cart-wide count. When none has been posted yet it starts
         // from zero, so a first change with pos -1 gives -1.
         if(cartItemCount == null)cartItemCount = CartItemCount(0)
         // The count is changed on the object EventBus returned and then posted again as sticky,
         // so later subscribers read the new total.
         cartItemCount.count += pos;
         EventBus.getDefault().postSticky(cartItemCount);
         // CartItemRow carries the product id with true. It is posted only when the request
         // succeeds.
         EventBus.getDefault().post(
            CartItemRow(
               (item as Product).id,
               true
            )
         );

      } else {

         // The failure branch casts the same way, so a wrong holder or item type also throws here.
         val addCartViewModel: CartStateHolder = holder as CartStateHolder
         val product = item as Product
         // The count and prices stay as they were; copy only resets progressBarChangeCount, and
         // the row is posted so subscribers see it unchanged.
         addCartViewModel.cartProduct= product.copy(progressBarChangeCount = false)
         EventBus.getDefault().post(addCartViewModel.cartProduct)
         // On failure the shared count and CartItemRow are left alone, and only the server's
         // Message goes out as a one-shot event.
         addCartViewModel.messageData.value = ResultEvent(messageResponse.Message)
         addCartViewModel.updatedProduct=product.copy(progressBarChangeCount = false)
         // resultData gets the same count value as on success, so the caller receives it whatever
         // the outcome.
         addCartViewModel.resultData.value = ResultEvent(count)
      }

   }

}
