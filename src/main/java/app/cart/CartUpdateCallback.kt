/*
 * Applies the reply to a request that changes a product's quantity, updating the view model passed
 * as holder. tag picks both the holder type and what the other values mean. For tag 0, pos is the
 * quantity change and count is echoed back through resultData. For tag 1, pos is the change and
 * count is an index into the list. For other tags, item is a String, and pos and count go straight
 * to showMessage.
 */
package app.cart

import app.click.BaseErrorObserver
import app.click.BaseViewModel
import app.click.ResultEvent
import app.model.CartItemCount
import app.model.CartItemRow
import app.model.MessageResponse
import comment.CartListViewModel
import online.brirenor.data.Product
import online.brirenor.ui.MainActivity
import subscription.ui.CheckoutViewModel

/**
 * holder is typed BaseViewModel, but each branch casts it to PaymentViewModel, CartListViewModel
 * or CheckoutViewModel according to tag.
 */
class CartUpdateCallback(
   val item: Any,
   val holder: BaseViewModel,
   val pos: Int,
   val count: Int,
   disposableObserver: ca.a_2<*>,
    val tag:Int

) : BaseErrorObserver(disposableObserver) {

   /**
    * Shortcut for the list case: it takes a CartListViewModel holder and fixes tag to 1.
    */
   constructor(
      item: Product,
      pos: Int,
      holder: CartListViewModel,
      count: Int,
      disposableObserver: ca.a_2<*>
   ) : this(item, holder, pos, count, disposableObserver, 1)

   /**
    * Every tag casts the reply the same way, so a reply of another type throws before handelOnNext
    * runs.
    */
   override fun onNext(messageResponse: Any) {
      when(tag){
         0->{
            handelOnNext(messageResponse as MessageResponse)
         }
         1->{
            handelOnNext(messageResponse as MessageResponse)
         }
         else->{
            handelOnNext(messageResponse as MessageResponse)
         }
      }
   }

   fun handelOnNext(messageResponse: MessageResponse) {

      when(tag){
         0->{
            if (messageResponse.resCode == "0") {
               val addCartViewModel: PaymentViewModel = holder as PaymentViewModel
               val product = item as Product
               // The stored product's count is the old count plus pos, with a null count taken as
               // 0; a count of 4 with pos -1 gives 3.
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
               // The rebuilt product is handed on before the price fields are recalculated.
               pd.e_2.b().f(addCartViewModel.cartProduct)
               // updatedProduct is replaced only when the old count is non-null and non-zero;
               // otherwise it keeps its previous value. pos is compared with 1, so every other
               // value, 2 included, takes the subtraction branch.
               product.count?.takeIf { it != 0 }?.let {count->
                  val newCount = count + pos
                  // Totals are scaled by one unit price, found as total divided by the old count.
                  // Example: price "3000" with count 3 and pos 1 gives 3000 + 1000 = 4000; pos -1
                  // gives 2000. Integer division drops remainders, and a count of 0 is skipped
                  // like a null count.
                  val finalPriceStr =
                     (if (pos == 1) (lb.y_2.i0(product.price?:"0") + lb.y_2.i0(product.price?:"0") / product.count!!).toString()
                     else (lb.y_2.i0(product.price?:"0") - lb.y_2.i0(product.price?:"0") / product.count!!).toString())
                  val discountStr =
                     (if (pos == 1) ( lb.y_2.i0(product.discount?:"0") + lb.y_2.i0(product.discount?:"0") / product.count!!).toString()
                     else (lb.y_2.i0(product.discount?:"0") - lb.y_2.i0(product.discount?:"0") / product.count!!).toString())
                  val priceStr =
                     (if (pos == 1) ( lb.y_2.i0(product.aslprice?:"0") + lb.y_2.i0(product.aslprice?:"0") / product.count!!).toString()
                     else (lb.y_2.i0(product.aslprice?:"0") - lb.y_2.i0(product.aslprice?:"0") / product.count!!).toString())
                  addCartViewModel.updatedProduct= product.copy(count = newCount, price = finalPriceStr, discount = discountStr, aslprice = priceStr, isLoading = false)
               }
               // resultData carries the constructor's count, not the new quantity.
               addCartViewModel.resultData.value = ResultEvent(count)
               addCartViewModel.refresh()
               // A missing stored total starts from zero. The total then moves by pos, so 5 with
               // pos -1 is stored as 4.
               var cartItemCount: CartItemCount? = pd.e_2.b().c() as CartItemCount?
               if(cartItemCount == null)cartItemCount = CartItemCount(0)
               cartItemCount.count += pos;
               pd.e_2.b().i(cartItemCount);
               pd.e_2.b().f(
                  CartItemRow(
                     (item as Product).id,
                     true
                  )
               );

            } else {

               // On failure the product is re-sent with only its loading flag cleared, and no
               // totals change.
               val addCartViewModel: PaymentViewModel = holder as PaymentViewModel
               val product = item as Product
               addCartViewModel.cartProduct= product.copy(isLoading = false)
               pd.e_2.b().f(addCartViewModel.cartProduct)
               addCartViewModel.errorData.value = ResultEvent(messageResponse.message)
               addCartViewModel.updatedProduct=product.copy(isLoading = false)
               addCartViewModel.resultData.value = ResultEvent(count)
            }
         }
         1->{
            if (messageResponse.resCode == "0") {

               pd.e_2.b().f(
                  CartItemRow(
                     (item as Product).id,
                     true
                  )
               );

               // The shared counter moves by pos before the list is touched.
               MainActivity.cartCount += pos

               val cartListViewModel: CartListViewModel = holder as CartListViewModel
               // A null count, which a null product also gives, means the product is added. Its
               // count becomes pos and it is appended to items. If the LiveData holds null, copy
               // and let both yield nothing and the list is unchanged.
               if (cartListViewModel.productLiveData.value?.count==null) {
                  cartListViewModel.productLiveData.value =
                     cartListViewModel.productLiveData.value?.copy(count = pos, isLoading = false)
                  cartListViewModel.productLiveData.value?.let { cartListViewModel.items.add(it) }
               } else {
                  cartListViewModel.productLiveData.value = cartListViewModel.productLiveData.value?.copy(
                     count = (cartListViewModel.productLiveData.value?.count)!! + pos,
                     isLoading = false
                  )
                  // count is used as a list index here. An index outside the list, such as 3 for a
                  // list of size 3, only updates the LiveData.
                  if (count in 0 until cartListViewModel.items.size) {
                     cartListViewModel.items[count] = cartListViewModel.productLiveData.value!!
                  }
               }
            } else {

               // A failure only publishes the message. The lines after the if-else still clear the
               // loading flag in both cases.
               val errorData = (holder as CartListViewModel).errorData
               errorData.value = ResultEvent(messageResponse.message)
            }
            (holder as CartListViewModel).productLiveData.value =
               (holder as CartListViewModel).productLiveData.value?.copy(isLoading = false)
         }
         else->{
            if (messageResponse.resCode == "0") {
               // item is compared with "0", and showMessage runs only for any other string. A
               // failed reply does nothing in this branch.
               if (item as String != "0") {
                  val addCartViewModel: CheckoutViewModel = holder as CheckoutViewModel
                  addCartViewModel.showMessage(item, pos, count)
               }
            }

         }
      }

   }

}
