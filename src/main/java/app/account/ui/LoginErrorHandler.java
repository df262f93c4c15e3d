/*
 * Serves as a one-argument Kotlin function that LoginStep3Fragment uses to observe LiveData
 * values. The index picks how a value is read: 0 as a one-shot error string, 1 as a one-shot
 * Throwable, and any other value as a loading flag. Messages go to the fragment's message dialog,
 * and the flag goes to FeedbackHelper.showLoading. handleResult reads the same index again, so
 * cases 0 and 1 in invoke must stay in step with it.
 */
package app.account.ui;

import app.click.BaseDialogFragment;
import app.click.FeedbackHelper;
import app.click.ResultEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda implements Function1 {
    // Selects which LiveData result this handler processes
    public final int INITIAL_INDEX;
    public final LoginStep3Fragment fragment;

    public LoginErrorHandler(LoginStep3Fragment loginStep3Fragment, int index) {
        super(1);
        this.INITIAL_INDEX = index;
        this.fragment = loginStep3Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isLoading;
        Unit unit = Unit.INSTANCE;
        switch (this.INITIAL_INDEX) {
            case 0:
                handleResult((ResultEvent) obj);
                return unit;
            case 1:
                handleResult((ResultEvent) obj);
                return unit;
            default:
                isLoading = (Boolean) obj;
                // A null loading flag throws here and never reaches showLoading.
                Intrinsics.checkNotNull(isLoading);
                FeedbackHelper.showLoading(this.fragment, isLoading);
                return unit;
        }
    }

    public final void handleResult(ResultEvent resultEvent) {
        BaseDialogFragment fragment = this.fragment;
        switch (this.INITIAL_INDEX) {
            case 0: {
                String errorMessage = (String) resultEvent.getContentIfNotHandled();
                // Null content is skipped, so nothing is shown for an empty or already consumed
                // event.
                if (errorMessage != null) {
                    fragment.showMessage(-1, errorMessage);
                }
                return;
            }
            default: {
                Throwable throwable = (Throwable) resultEvent.getContentIfNotHandled();
                if (throwable != null) {
                    String message = throwable.getMessage();
                    // A Throwable with a null message shows nothing at all.
                    if (message != null) {
                        fragment.showMessage(-1, message);
                    }
                }
                return;
            }
        }
    }
}
