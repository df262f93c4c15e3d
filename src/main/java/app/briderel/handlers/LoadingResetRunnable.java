/*
 * RxJava Action that sets the view model's productsData loading flag back to false. Both kinds do
 * the same thing. UserLoadHandler installs kind 0 and refresh installs kind 1, each through
 * doFinally.
 */
package app.briderel.handlers;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingResetRunnable implements Action {
    public final int kind;
    public final BrideRelViewModel viewModel;

    public LoadingResetRunnable(BrideRelViewModel brideRelViewModel, int i) {
        this.kind = i;
        this.viewModel = brideRelViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        BrideRelViewModel brideRelViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(brideRelViewModel, "this$0");
                brideRelViewModel.productsData.setValue(Boolean.FALSE);
                break;
            default:
                Intrinsics.checkNotNullParameter(brideRelViewModel, "this$0");
                brideRelViewModel.productsData.setValue(Boolean.FALSE);
                break;
        }
    }
}
