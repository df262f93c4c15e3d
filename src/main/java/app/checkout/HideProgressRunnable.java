package app.checkout;

import app.click.BaseViewModel;
import app.runtime.Checks;
import app.tasks.Task;

/**
 * Clears the progress flag when a request finishes; every kind does the same thing.
 */
public final class HideProgressRunnable implements Task {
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
                Checks.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 1:
                Checks.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 2:
                Checks.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            default:
                Checks.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
        }
    }
}
