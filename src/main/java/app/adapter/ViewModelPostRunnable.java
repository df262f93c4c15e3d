/*
 * Action that resets the view model's loading state. It sets loadingState to a false event and
 * productsData to false, sets promotions to TRUE when the notify flag is set, and posts the popup
 * config as a homeBanner event only when a config exists and the step is 0.
 */
package app.adapter;

import io.reactivex.rxjava3.functions.Action;
import app.click.ResultEvent;
import app.model.HomePopupResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelPostRunnable implements Action {
    public final HomeViewModel viewModel;
    public final boolean notify;
    public final int step;

    public ViewModelPostRunnable(HomeViewModel viewModel, boolean clearFirst, int step) {
        this.viewModel = viewModel;
        // The constructor's clearFirst flag is stored as notify and decides whether promotions
        // gets TRUE.
        this.notify = clearFirst;
        this.step = step;
    }

    @Override
    public final void run() {
        HomeViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel, "this$0");
        Boolean false_ = Boolean.FALSE;
        viewModel.loadingState.setValue(new ResultEvent(false_));
        viewModel.productsData.setValue(false_);
        if (this.notify) {
            viewModel.promotions.setValue(Boolean.TRUE);
        }
        HomePopupResponse config = viewModel.config;
        // Any step other than 0 never posts the banner, even when a config is present.
        if (config != null && this.step == 0) {
            viewModel.homeBanner.setValue(new ResultEvent(config));
        }
    }
}
