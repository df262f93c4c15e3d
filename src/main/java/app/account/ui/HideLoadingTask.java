/*
 * Ends the loading state of a LoginViewModel request by setting the inherited productsData
 * LiveData to false. LoginViewModel sets productsData to true before subscribing and attaches one
 * of these with doFinally, so it runs once the Single succeeds, fails or is disposed. Every kind
 * does the same thing; the kind only differs between call sites, for example 7 in submitMobile and
 * 6 in loginWithPassword.
 */
package app.account.ui;

import io.reactivex.rxjava3.functions.Action;
import app.click.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingTask implements Action {
    public final int kind;
    public final LoginViewModel viewModel;

    public HideLoadingTask(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override // actions.Action
    public final void run() {
        int i = this.kind;
        BaseViewModel baseViewModel = this.viewModel;
        // All branches are identical, so any int is accepted and none changes the outcome.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                // LiveData.setValue throws when called off the main thread, so the Single's
                // finally stage has to run there.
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
            case 3:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 7:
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
