/*
 * Acts as a one-argument observer callback for the payment screen, where the fixed caseIndex picks
 * which branch handles every value it receives. Each branch casts the incoming value to the type
 * its case expects: a loading flag, a paid-type response, an online-payment response, a user, a
 * result event or a purchase detail. Cases 4 and 5 pass their event to handleResult, which
 * switches on the same caseIndex again to read either a cash-on-delivery response or a message
 * string. Both payment branches post count-cleared copies of the cart products on the EventBus
 * before they leave the activity.
 */
package app.checkout

import android.content.Intent
import android.view.View
import android.util.Log
import app.cart.CartStateHolder
import app.click.FeedbackHelper
import app.click.ResultEvent
import kotlin.jvm.internal.Lambda
import app.model.CODResponse
import app.model.OnlinePaymentReponse
import app.model.PaidTypeResponse
import app.model.PurchaseDetail
import app.model.User
import online.brirenor.R
import online.brirenor.ui.cart.checkout.PaymentActivity
import online.brirenor.ui.cart.checkout.PaymentResultActivity
import org.greenrobot.eventbus.EventBus
import session.Session
import util.formatPrice
import util.openUrl

/**
 * Observer callbacks of [PaymentActivity]; [caseIndex] selects the one this instance handles.
 */
class PaymentResultHandler(
    val activity: PaymentActivity,
    val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The casts below throw ClassCastException if a value of the wrong type arrives for this
        // caseIndex, and any index outside 0 to 5 falls to the final branch and must receive a
        // PurchaseDetail.
        when (caseIndex) {
            0 -> {
                FeedbackHelper.showLoading(activity, p1 as Boolean)
            }

            1 -> {
                // The radio button is only ever hidden here, never shown again, so once a response
                // sets onlyipgpay it stays gone for this view.
                if ((p1 as PaidTypeResponse).onlyipgpay) {
                    activity.binding.cashOnDeliveryRadioButton.setVisibility(View.GONE)
                }
            }

            2 -> {
                val onlinePaymentResponse = p1 as OnlinePaymentReponse
                // Before acting on the response, each cart item is posted on the EventBus as a copy
                // with count cleared.
                if ((activity.checkoutModel.value as CartStateHolder).productsLiveData.value!!
                        .isNotEmpty()
                ) {
                    // productsLiveData.value is read with !! each time, so a null product list
                    // throws instead of skipping the loop.
                    for (product in (activity.checkoutModel.value as CartStateHolder).productsLiveData.value!!) {
                        EventBus.getDefault().post(product.copy(count = null))
                    }
                }
                Log.d("PaymentResultHandler", "https://shop.example/saller/api/user/" + onlinePaymentResponse.link)
                // ResCode is compared as the string "0"; any other value, null included, shows
                // Message in a dialog and leaves the activity open.
                if (onlinePaymentResponse.ResCode == "0") {
                    // The base address comes from a system property with a built-in default,
                    // followed by the response link and the session token as a query parameter.
                    openUrl(
                        activity,
                        System.getProperty("brirenor.site.url", "https://shop.example/") + "api2/user/" + onlinePaymentResponse.link + "&token=" + Session.token
                    )
                    // Finishes only on success, after the browser launch has been requested.
                    activity.finish()
                } else {
                    FeedbackHelper.showDialogWithDefaults(
                        activity, activity, onlinePaymentResponse.Message, 0
                    )
                }
            }

            3 -> {
                // A null user leaves the radio button as it is.
                val user = p1 as User?
                if (user != null && user.onlyipgpay) {
                    activity.binding.cashOnDeliveryRadioButton.setVisibility(View.GONE)
                }
            }

            4 -> {
                // Cases 4 and 5 share this call; handleResult tells them apart by caseIndex, not
                // by the event's content.
                handleResult(p1 as ResultEvent<*>)
            }

            5 -> {
                handleResult(p1 as ResultEvent<*>)
            }

            else -> {
                val purchaseDetail = p1 as PurchaseDetail
                val b2 = activity.binding
                b2.purchaseAmountTv.setText(formatPrice(purchaseDetail.totalPrice))
                b2.payableTv.setText(formatPrice(purchaseDetail.payable_price))
                // A shipping cost of exactly 0 shows the free label instead of a formatted zero
                // price.
                b2.shippingCostTv.setText(
                    if (purchaseDetail.shipping_cost == 0) activity.getString(R.string.free) else formatPrice(
                        purchaseDetail.shipping_cost
                    )
                )
                b2.discountAmountTv.setText(formatPrice(purchaseDetail.discount))
                // The discount text is set above even when the row is then hidden.
                if (purchaseDetail.discount == 0) {
                    b2.discountRl.setVisibility(View.GONE)
                } else {
                    b2.discountRl.setVisibility(View.VISIBLE)
                }
                // The coupon amount text is only updated when the coupon is nonzero, so a hidden
                // row keeps whatever text it had.
                if (purchaseDetail.coupon == 0) {
                    b2.couponCodeRl.setVisibility(View.GONE)
                } else {
                    b2.couponCodeRl.setVisibility(View.VISIBLE)
                    b2.couponCodeAmountTv.setText(formatPrice(purchaseDetail.coupon))
                }
                if (purchaseDetail.discountCode == 0) {
                    b2.discountCodeRl.setVisibility(View.GONE)
                } else {
                    b2.discountCodeRl.setVisibility(View.VISIBLE)
                    b2.discountCodeAmountTv.setText(formatPrice(purchaseDetail.discountCode))
                }
            }
        }
    }

    /**
     * Only caseIndex 4 reads a CODResponse; every other index, 5 included, expects String content.
     */
    fun handleResult(result: ResultEvent<*>) {
        when (caseIndex) {
            4 -> {
                // With null content nothing is posted or started, yet the activity still finishes
                // below.
                val codResponse = result.getContentIfNotHandled() as CODResponse?
                if (codResponse != null) {
                    if (!(activity.checkoutModel.value as CartStateHolder).productsLiveData.value!!
                            .isEmpty()
                    ) {
                        for (product in (activity.checkoutModel.value as CartStateHolder).productsLiveData.value!!) {
                            EventBus.getDefault().post(product.copy(count = null))
                        }
                    }
                    activity.startActivity(
                        Intent(
                            activity, PaymentResultActivity::class.java
                        ).apply {
                            putExtra("data", codResponse.Message)
                            // The whole response goes in as an extra, so CODResponse must be a
                            // type putExtra accepts, such as Serializable or Parcelable.
                            putExtra("data2", codResponse)
                            putExtra("id", codResponse.salesid.toString())
                        })
                }
                // Runs whether or not content was present.
                activity.finish()
            }

            else -> {
                val str = result.getContentIfNotHandled() as String?
                if (str != null) {
                    // Null content shows no message.
                    activity.showInfoMessage(0, str)
                }
            }
        }
    }
}
