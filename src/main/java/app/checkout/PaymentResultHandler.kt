package app.checkout

import android.content.Intent
import android.view.View
import bf.d_2
import app.cart.CartStateHolder
import app.click.FeedbackHelper
import app.click.ResultEvent
import kotlin.jvm.internal.Lambda
import app.model.CodResponse
import app.model.OnlinePaymentResponse
import app.model.PaidTypeResponse
import app.model.PurchaseDetail
import app.model.User
import online.brirenor.R
import online.brirenor.ui.cart.checkout.PaymentActivity
import online.brirenor.ui.cart.checkout.PaymentResultActivity
import app.dispatch.e_2
import session.Session
import util.PriceFormatter

/**
 * Observer callbacks of [PaymentActivity]; [caseIndex] selects the one this instance handles.
 */
class PaymentResultHandler(
    val activity: PaymentActivity,
    val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * p1 is cast to the type the selected case expects, so a caseIndex paired with the wrong
     * observed value fails with ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                FeedbackHelper.showLoading(activity, p1 as Boolean)
            }

            1 -> {
                if ((p1 as PaidTypeResponse).onlyipgpay) {
                    activity.binding.cashPaymentOption.setVisibility(View.GONE)
                }
            }

            2 -> {
                val onlinePaymentResponse = p1 as OnlinePaymentResponse
                // Before acting on the response, each cart item is passed to e_2.b().f as a copy
                // with cartCount cleared.
                if ((activity.checkoutModel.value as CartStateHolder).cartItems.value!!
                        .isNotEmpty()
                ) {
                    for (product in (activity.checkoutModel.value as CartStateHolder).cartItems.value!!) {
                        e_2.b().f(product.copy(cartCount = null))
                    }
                }
                d_2.b("https://shop.example/saller/api/user/" + onlinePaymentResponse.link)
                // Only a resCode of "0" opens the returned link with the session token appended
                // and closes this screen. Any other code keeps the screen open and shows the
                // server message.
                if (onlinePaymentResponse.resCode == "0") {
                    PriceFormatter.openUrl(
                        activity,
                        "https://shop.example/api2/user/" + onlinePaymentResponse.link + "&token=" + Session.token
                    )
                    activity.finish()
                } else {
                    FeedbackHelper.showDialogWithDefaults(
                        activity, activity, onlinePaymentResponse.message, 0, 10
                    )
                }
            }

            3 -> {
                // A null user leaves the cash option's visibility unchanged.
                val user = p1 as User?
                if (user != null && user.onlyipgpay) {
                    activity.binding.cashPaymentOption.setVisibility(View.GONE)
                }
            }

            // Cases 4 and 5 share handleResult, which branches on caseIndex again. There, 4 reads
            // a CodResponse and 5 reads a message String.
            4 -> {
                handleResult(p1 as ResultEvent)
            }

            5 -> {
                handleResult(p1 as ResultEvent)
            }

            else -> {
                // Every caseIndex outside 0 to 5 lands here and must be observing a
                // PurchaseDetail.
                val purchaseDetail = p1 as PurchaseDetail
                val b2 = activity.binding
                b2.totalPriceText.setText(PriceFormatter.formatPrice(purchaseDetail.totalPrice))
                b2.payablePriceText.setText(PriceFormatter.formatPrice(purchaseDetail.payable_price))
                b2.shippingCostText.setText(
                    if (purchaseDetail.shipping_cost == 0) activity.getString(R.string.free) else PriceFormatter.formatPrice(
                        purchaseDetail.shipping_cost
                    )
                )
                // The discount text is set even when its row ends up hidden. The coupon and
                // discount-code texts are set only when nonzero.
                b2.discountText.setText(PriceFormatter.formatPrice(purchaseDetail.discount))
                if (purchaseDetail.discount == 0) {
                    b2.discountRow.setVisibility(View.GONE)
                } else {
                    b2.discountRow.setVisibility(View.VISIBLE)
                }
                if (purchaseDetail.coupon == 0) {
                    b2.couponRow.setVisibility(View.GONE)
                } else {
                    b2.couponRow.setVisibility(View.VISIBLE)
                    b2.couponText.setText(PriceFormatter.formatPrice(purchaseDetail.coupon))
                }
                if (purchaseDetail.discountCode == 0) {
                    b2.discountCodeRow.setVisibility(View.GONE)
                } else {
                    b2.discountCodeRow.setVisibility(View.VISIBLE)
                    b2.discountCodeText.setText(PriceFormatter.formatPrice(purchaseDetail.discountCode))
                }
            }
        }
    }

    fun handleResult(result: ResultEvent) {
        when (caseIndex) {
            4 -> {
                val codResponse = result.payload() as CodResponse?
                if (codResponse != null) {
                    if (!(activity.checkoutModel.value as CartStateHolder).cartItems.value!!
                            .isEmpty()
                    ) {
                        for (product in (activity.checkoutModel.value as CartStateHolder).cartItems.value!!) {
                            e_2.b().f(product.copy(cartCount = null))
                        }
                    }
                    activity.startActivity(
                        Intent(
                            activity, PaymentResultActivity::class.java
                        ).apply {
                            // The result screen gets the message, the whole response and salesid
                            // as a String, under these extra keys.
                            putExtra("data", codResponse.message)
                            putExtra("data2", codResponse)
                            putExtra("id", codResponse.salesid.toString())
                        })
                }
                // This runs even when the payload is null, so case 4 always closes this screen.
                activity.finish()
            }

            else -> {
                val str = result.payload() as String?
                if (str != null) {
                    activity.showMessage(0, str)
                }
            }
        }
    }
}
