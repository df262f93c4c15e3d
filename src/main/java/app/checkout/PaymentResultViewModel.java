/*
 * Holds the payment result screen state. The result string and the order id are published right
 * away. When a session token exists, the constructor also fetches the sales list, and
 * OrderCallback kind 1 puts the sale matching orderId into salesData.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;

import app.main.ApiService;
import app.click.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import session.Session;
import util.PriceFormatter;

public final class PaymentResultViewModel extends BaseViewModel {
    public final MutableLiveData messageData2;
    public final ApiService repository;
    public final MutableLiveData salesData;
    public final String orderId;
    public final MutableLiveData paymentResult;
    public final MutableLiveData orderIdData;

    public PaymentResultViewModel(String resultPayment, String orderId, ApiService apiService) {
        super();
        Intrinsics.checkNotNullParameter(resultPayment, "resultPayment");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.repository = apiService;
        this.paymentResult = new MutableLiveData();
        this.orderIdData = new MutableLiveData();
        this.salesData = new MutableLiveData();
        this.messageData2 = new MutableLiveData();
        this.paymentResult.setValue(resultPayment);
        this.orderIdData.setValue(orderId);
        String sessionToken = Session.token;
        // Only null is checked here, so an empty token still sends the request; no busy flag is
        // raised or cleared for it.
        if (sessionToken != null) {
            // The subscription is tied to the view model's CompositeDisposable through the
            // OrderCallback constructor.
            PriceFormatter.asyncNetworkRequest(apiService.getSales(sessionToken)).subscribe(new OrderCallback(this, this.disposables, 1));
        }
    }
}
