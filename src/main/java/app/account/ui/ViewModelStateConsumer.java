/*
 * Hands each request result to a new ResultSubscriber, which does the handling for each kind using
 * the view model's disposables.
 */
package app.account.ui;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success side of the signup screen's own requests; kind uses ResultSubscriber's numbers: 2 cities,
 * 4 provinces, 5 user. The loading flag goes off first.
 */
public final class ViewModelStateConsumer implements Consumer<Object> {
    public final LoginViewModel viewModel;
    public final MutableLiveData errorData;
    public final int kind;

    public ViewModelStateConsumer(LoginViewModel viewModel, MutableLiveData errorData, int kind) {
        this.viewModel = viewModel;
        this.errorData = errorData;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // setValue needs the main thread, just as on the failure side.
        viewModel.productsData.setValue(Boolean.FALSE);
        // A new ResultSubscriber is made for every result, so no subscriber state carries over
        // between calls.
        new ResultSubscriber(viewModel, viewModel.disposables, kind).onSuccess(result);
    }
}
