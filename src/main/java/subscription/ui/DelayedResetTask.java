/*
 * Rx completion action that clears one loading flag on the view model: mode 0 sets loading to
 * false, and any other mode sets tempOrderLoading to false.
 */
package subscription.ui;

import io.reactivex.rxjava3.functions.Action;

public final class DelayedResetTask implements Action {
    public final int mode;
    public final CheckoutViewModel viewModel;

    public DelayedResetTask(CheckoutViewModel checkoutViewModel, int i) {
        this.mode = i;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // Every mode other than 0 falls to the default branch.
        switch (i) {
            case 0:
                checkoutViewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                checkoutViewModel.tempOrderLoading.setValue(Boolean.FALSE);
                return;
        }
    }
}
