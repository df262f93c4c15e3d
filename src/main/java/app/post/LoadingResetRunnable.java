/*
 * Implements RxJava's Action, so it can be passed wherever a stream takes a no-argument callback.
 * Running it sets the view model's productsData to false. All four switch branches do the same
 * thing, so any variant value gives the same result.
 */
package app.post;

import app.click.BaseViewModel;
import io.reactivex.rxjava3.functions.Action;

public final class LoadingResetRunnable implements Action {
    public final int variant;
    public final PostDetailViewModel viewModel;

    public LoadingResetRunnable(PostDetailViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // productsData is reached through the BaseViewModel type.
        BaseViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                viewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 1:
                viewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 2:
                viewModel.productsData.setValue(Boolean.FALSE);
                return;
            default:
                viewModel.productsData.setValue(Boolean.FALSE);
                return;
        }
    }
}
