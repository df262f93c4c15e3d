/*
 * Takes the server's answer to a password-reset request and publishes it to the LoginViewModel as
 * a one-time event. userId and kind are kept as they were passed in.
 */
package app.cart;

import app.account.ui.LoginViewModel;
import app.click.BaseErrorObserver;
import app.click.ResultEvent;
import app.model.MessageResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Result of a password reset sent for userId (kind 3): the reply goes to resetPasswordData, where
 * the set-password and forgotten-password screens take it.
 */
public final class RequestObserver extends BaseErrorObserver {
    public final LoginViewModel viewModel;
    public final String userId;
    public final int kind;

    public RequestObserver(LoginViewModel viewModel, String userId, CompositeDisposable disposables, int kind) {
        super(disposables);
        this.viewModel = viewModel;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // Each reply gets a new ResultEvent, so it can be taken once. setValue needs the main
        // thread, and a result that is not a MessageResponse throws ClassCastException.
        viewModel.resetPasswordData.setValue(new ResultEvent((MessageResponse) result));
    }
}
