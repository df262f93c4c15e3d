package app.checkout;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Task run after a request finishes, which clears the matching loading flag. Kinds 0 and 1 both
 * clear productsData (the screen's loading flag), kind 2 clears chargeLoading, and any other kind clears discountLoading.
 */
public final class ViewModelResetTask implements Action {
    public final int kind;
    public final CheckoutViewModel viewModel;

    public ViewModelResetTask(CheckoutViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.productsData.setValue(false);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.productsData.setValue(Boolean.valueOf(false));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.chargeLoading.setValue(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.discountLoading.setValue(false);
        }
    }
}
