/*
 * Action that ProfileViewModel's loads attach with doFinally, so productsData goes back to false
 * once a request ends. kind only tells the three loads apart; every branch sets the same value.
 */
package app.ui.userdata;

import io.reactivex.rxjava3.functions.Action;

public final class ResetLoadingRunnable
        implements Action {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ResetLoadingRunnable(ProfileViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final void run() {
        ProfileViewModel vm = this.viewModel;
        switch (this.kind)
        {
            case 0 -> {
                vm.productsData.setValue(Boolean.FALSE);
            }
            case 1 -> {
                vm.productsData.setValue(Boolean.FALSE);
            }
            default -> {
                vm.productsData.setValue(Boolean.FALSE);
            }
        }
    }
}
