/*
 * Rx Action that sets the owner view model's productsData flag to false. ProductListViewModel
 * attaches it through doFinally, so the flag set true before a request is cleared after success,
 * error or disposal. Both variants behave the same.
 */
package app.productlist;

import io.reactivex.rxjava3.functions.Action;

public final class FalseSignalRunnable implements Action {
    public final int variant;
    public final ProductListViewModel owner;

    public FalseSignalRunnable(ProductListViewModel owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                ProductListViewModel viewModel = this.owner;
                viewModel.productsData.setValue(Boolean.FALSE);
                break;
            }
            default: {
                ProductListViewModel viewModel = this.owner;
                viewModel.productsData.setValue(Boolean.FALSE);
            }
        }
    }
}
