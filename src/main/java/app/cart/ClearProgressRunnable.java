/*
 * An RxJava Action that, when run, sets the view model's productsData value to false, whatever the
 * type.
 */
package app.cart;

import io.reactivex.rxjava3.functions.Action;

import app.click.BaseViewModel;

public final class ClearProgressRunnable implements Action {
    public final int type;
    public final CartStateHolder viewModel;

    public ClearProgressRunnable(CartStateHolder cartStateHolder, int i) {
        this.type = i;
        this.viewModel = cartStateHolder;
    }

    @Override
    public final void run() {
        int i = type;
        // productsData is declared on BaseViewModel, so the holder is read through that type. Both
        // branches set false, so the type number changes nothing.
        BaseViewModel baseViewModel = viewModel;
        switch (i) {
            case 0:
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
            default:
                baseViewModel.productsData.setValue(Boolean.FALSE);
                return;
        }
    }
}
