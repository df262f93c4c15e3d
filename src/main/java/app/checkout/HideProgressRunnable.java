/*
 * An RxJava Action that clears the productsData flag inherited from BaseViewModel by setting it to
 * false on the PaymentDetailViewModel it holds. PaymentDetailViewModel attaches it with doFinally,
 * so it runs once a request ends, whether the call succeeded or failed. The kind value picks a
 * switch branch, but every branch does the same thing, so any kind gives the same result.
 */
package app.checkout;

import app.click.BaseViewModel;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressRunnable implements Action {
    /**
     * Only selects a switch branch in run; no branch behaves differently from the others.
     */
    public final int kind;
    public final PaymentDetailViewModel viewModel;

    public HideProgressRunnable(PaymentDetailViewModel paymentDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = paymentDetailViewModel;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        BaseViewModel baseViewModel = this.viewModel;
        switch (currentKind) {
            case 0:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
        }
    }
}
