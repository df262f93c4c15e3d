/*
 * Casts each success value according to kind and pushes it into the subscription
 * CheckoutViewModel's LiveData. Failures are left to BaseErrorObserver.
 */
package subscription.ui

import app.click.BaseErrorObserver
import app.click.ResultEvent
import app.model.DiscountCode
import app.model.OnlinePaymentReponse
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The subscription purchase's replies: kind 0 a discount code (applied, or its message shown), any
 * other kind the payment's reply, handed to ResultHandler through paymentLiveData.
 */
class CheckoutObserver(
    private val viewModel: CheckoutViewModel,
    disposables: CompositeDisposable,
    private val kind: Int
) : BaseErrorObserver(disposables) {

    override fun onSuccess(t: Any) {
        if (kind != 0) {
            // Posted with no check of the reply's content; the payment result is handled
            // downstream.
            viewModel.paymentLiveData.value = t as OnlinePaymentReponse
            return
        }
        val code = t as DiscountCode
        // The server's message is shown whether or not the code was accepted.
        viewModel.messageData.value = ResultEvent(code.Message)
        if (code.ResCode == "0") {
            viewModel.discountCode.value = code
            // Goes through Double, so a payment of 15000.0 becomes 15000; any fraction is
            // truncated.
            viewModel.discountAmount.value = code.payment.toDouble().toInt()
        }
    }
}
