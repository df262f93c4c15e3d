/*
 * Handles successful checkout responses. The constructor's mode decides how result is cast and
 * which CheckoutViewModel field receives it. Modes 0 and 1 change priceSummary in place and record
 * the amount they applied, so CheckoutClickListener can later add it back.
 */
package app.checkout

import app.click.BaseErrorObserver
import app.click.ResultEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.model.Coupon
import app.model.DeliverDate
import app.model.DeliverDateTimeResponse
import app.model.DeliverTime
import app.model.DiscountCode
import app.model.ReceiveProductResponse
import app.model.ShippingCost
import app.model.User

internal class CheckoutCallback(
    private val viewModel: CheckoutViewModel,
    disposables: CompositeDisposable,
    private val mode: Int
) : BaseErrorObserver(disposables) {

    /**
     * Each branch casts result without a check, so a mode paired with the wrong response type
     * throws ClassCastException.
     */
    override fun onSuccess(result: Any) {
        when (mode) {
            0 -> {
                val coupon = result as Coupon
                viewModel.message.value = ResultEvent(coupon.Message)
                // The message is posted whatever the code, but amounts apply only when ResCode is
                // "0". Example: payable_price 900 and payment 200 leave coupon 200 and
                // payable_price 700.
                if (coupon.ResCode == "0") {
                    viewModel.lastResult.value = coupon
                    viewModel.pointsUsed.value = coupon.payment.toInt()
                    // If the summary or its payable_price is null, !! throws and the catch only
                    // prints the error. priceSummary then stays unchanged while pointsUsed already
                    // holds the amount.
                    try {
                        viewModel.priceSummary.value = viewModel.priceSummary.value?.copy(
                            coupon = coupon.payment.toInt(),
                            payable_price = viewModel.priceSummary.value?.payable_price!! - coupon.payment.toInt()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val discountCode = result as DiscountCode
                viewModel.message.value = ResultEvent(discountCode.Message)
                if (discountCode.ResCode == "0") {
                    if (discountCode.payment.toDouble().toInt() != 0) {
                        viewModel.transportResult.value = discountCode
                    }
                    viewModel.couponAmount.value = discountCode.payment.toDouble().toInt()
                    try {
                        viewModel.priceSummary.value = viewModel.priceSummary.value?.copy(
                            discountCode = discountCode.payment.toDouble().toInt(),
                            payable_price = viewModel.priceSummary.value!!.payable_price!! - discountCode.payment.toDouble().toInt()
                        )
                        if (discountCode.freetransport) {
                            viewModel.transportResult.value = discountCode
                            // The old shipping cost is saved before it is zeroed, so click mode 10
                            // can restore it. The copy reads it before the assignment, so payable
                            // 870 with shipping 50 becomes 820.
                            viewModel.shippingCost.value = viewModel.priceSummary.value!!.shipping_cost
                            viewModel.priceSummary.value = viewModel.priceSummary.value?.copy(
                                shipping_cost = 0,
                                payable_price = viewModel.priceSummary.value!!.payable_price!! - viewModel.priceSummary.value!!.shipping_cost!!
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> viewModel.chargeResult.value = result as ReceiveProductResponse
            3 -> {
                val response = result as DeliverDateTimeResponse
                val days = ArrayList<DeliverDate>()
                // A null or empty times list posts an empty day list.
                if (response.times != null && response.times!!.isNotEmpty()) {
                    for (item in response.times!!) {
                        val deliverTimes = ArrayList<DeliverTime>()
                        if (item.time != null && item.time!!.isNotEmpty()) {
                            for (timeValue in item.time!!.toList()) {
                                deliverTimes.add(DeliverTime(timeValue))
                            }
                        }
                        // item.roze and item.date, joined by one space, fill both string
                        // arguments. Time slots keep the server's order.
                        val deliverDate = DeliverDate(
                            item.roze + " " + item.date,
                            item.roze + " " + item.date,
                            deliverTimes
                        )
                        // Days without any time slot are skipped
                        if (!deliverDate.times.isNullOrEmpty()) {
                            days.add(deliverDate)
                        }
                    }
                }
                viewModel.timeSlots.value = days
            }
            4 -> viewModel.transportData.value = result as ShippingCost
            else -> viewModel.extraInfo.value = result as User
        }
    }
}
