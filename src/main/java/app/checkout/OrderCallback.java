/*
 * Handles successful replies for PaymentResultViewModel requests and publishes them into that view
 * model's LiveData. The kind given at construction fixes how onSuccess casts its argument. Kind 0
 * expects a MessageResponse and posts its message to messageData2 only when resCode equals "0".
 * Any other kind expects a SalesResponse and posts the sale whose id matches the view model's
 * orderId to salesData. The view model's CompositeDisposable is passed to the BaseErrorObserver
 * constructor.
 */
package app.checkout;

import app.click.BaseErrorObserver;
import app.model.MessageResponse;
import app.model.Sale;
import app.model.SalesResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCallback extends BaseErrorObserver {
    public final int kind;
    public final PaymentResultViewModel viewModel;

    public OrderCallback(PaymentResultViewModel paymentResultViewModel, CompositeDisposable disposables, int kind) {
        super(disposables);
        this.kind = kind;
        this.viewModel = paymentResultViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentResultViewModel paymentResultViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // A reply of the wrong type for the kind throws ClassCastException at this cast.
                MessageResponse messageResponse = (MessageResponse) obj;
                Intrinsics.checkNotNullParameter(messageResponse, "t");
                if (Intrinsics.areEqual(messageResponse.getResCode(), "0")) {
                    paymentResultViewModel.messageData2.setValue(messageResponse.getMessage());
                    return;
                }
                return;
            default:
                SalesResponse salesResponse = (SalesResponse) obj;
                Intrinsics.checkNotNullParameter(salesResponse, "t");
                try {
                    // Publish the sale that belongs to this order
                    if (salesResponse.getSales() != null && !salesResponse.getSales().isEmpty()) {
                        for (Sale sale : salesResponse.getSales()) {
                            // Intrinsics.areEqual tolerates a null id. If several sales match,
                            // each is set in turn, so the last match is the value left in
                            // salesData.
                            if (Intrinsics.areEqual(sale.getId(), paymentResultViewModel.orderId)) {
                                paymentResultViewModel.salesData.setValue(sale);
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
