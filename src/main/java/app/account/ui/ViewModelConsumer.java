/*
 * An RxJava error consumer that writes two LiveData values each time it is called.
 */
package app.account.ui;

import app.click.ResultEvent;
import io.reactivex.rxjava3.functions.Consumer;

/** Failure side of the signup screen's own requests: the loading flag goes off, the error is posted. */
public final class ViewModelConsumer implements Consumer<Throwable> {
    public final LoginViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // LiveData.setValue must run on the main thread, so errors have to be delivered there.
        viewModel.productsData.setValue(Boolean.FALSE);
        viewModel.errorData.setValue(new ResultEvent(error));
    }
}
