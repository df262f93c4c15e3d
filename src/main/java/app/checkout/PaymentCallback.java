/*
 * Routes successful payment-detail replies into PaymentDetailViewModel's LiveData, branching on
 * the kind set at construction. COD-style replies go through handleCodResponse. That method posts
 * the message on detailData, and only when resCode is "0" it also posts the whole response on
 * paymentResponse. Price info goes straight to priceInfo with no code check. Paid-type replies go
 * to orderStatus, and when resCode is not "0" they also set productsData to false. The view
 * model's CompositeDisposable is handed to the superclass constructor.
 */
package app.checkout;

import app.click.BaseErrorObserver;
import app.click.ResultEvent;
import app.model.CODResponse;
import app.model.OnlinePaymentReponse;
import app.model.PaidTypeResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result handler for payment-detail requests; kinds 0, 1 and 3 expect a CodResponse, 2 an
 * OnlinePaymentReponse, others a PaidTypeResponse.
 */
public final class PaymentCallback extends BaseErrorObserver {
    public final int kind;
    public final PaymentDetailViewModel viewModel;

    public PaymentCallback(PaymentDetailViewModel paymentDetailViewModel, CompositeDisposable disposables, int kind) {
        super(disposables);
        this.kind = kind;
        this.viewModel = paymentDetailViewModel;
    }

    /**
     * All three branches are identical, so the kind does not change the result. The message is
     * posted before the resCode check, so a failed reply still delivers its message through
     * detailData.
     */
    public final void handleCodResponse(CODResponse codResponse) {
        int currentKind = this.kind;
        PaymentDetailViewModel paymentDetailViewModel = this.viewModel;
        switch (currentKind) {
            case 0:
                Intrinsics.checkNotNullParameter(codResponse, "t");
                paymentDetailViewModel.detailData.setValue(new ResultEvent(codResponse.getMessage()));
                if (Intrinsics.areEqual(codResponse.getResCode(), "0")) {
                    // Each value is wrapped in a new ResultEvent, so posting the same response
                    // twice still produces two separate events.
                    paymentDetailViewModel.paymentResponse.setValue(new ResultEvent(codResponse));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(codResponse, "t");
                paymentDetailViewModel.detailData.setValue(new ResultEvent(codResponse.getMessage()));
                if (Intrinsics.areEqual(codResponse.getResCode(), "0")) {
                    paymentDetailViewModel.paymentResponse.setValue(new ResultEvent(codResponse));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(codResponse, "t");
                paymentDetailViewModel.detailData.setValue(new ResultEvent(codResponse.getMessage()));
                if (Intrinsics.areEqual(codResponse.getResCode(), "0")) {
                    paymentDetailViewModel.paymentResponse.setValue(new ResultEvent(codResponse));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int currentKind = this.kind;
        PaymentDetailViewModel paymentDetailViewModel = this.viewModel;
        switch (currentKind) {
            case 0:
                // Kinds 0, 1 and 3 must receive a CODResponse; any other type throws
                // ClassCastException at this cast.
                handleCodResponse((CODResponse) obj);
                return;
            case 1:
                handleCodResponse((CODResponse) obj);
                return;
            case 2:
                OnlinePaymentReponse priceInfoResponse = (OnlinePaymentReponse) obj;
                Intrinsics.checkNotNullParameter(priceInfoResponse, "t");
                // Published unconditionally; this reply type has no resCode check.
                paymentDetailViewModel.priceInfo.setValue(priceInfoResponse);
                return;
            case 3:
                handleCodResponse((CODResponse) obj);
                return;
            default:
                PaidTypeResponse paidTypeResponse = (PaidTypeResponse) obj;
                Intrinsics.checkNotNullParameter(paidTypeResponse, "t");
                // orderStatus is set before the code check, so observers see the response even
                // when it reports failure.
                paymentDetailViewModel.orderStatus.setValue(paidTypeResponse);
                // Any code other than "0" sets productsData to false here; a "0" reply leaves the
                // flag to the doFinally action that the caller attaches.
                if (!Intrinsics.areEqual(paidTypeResponse.getResCode(), "0")) {
                    paymentDetailViewModel.productsData.setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
