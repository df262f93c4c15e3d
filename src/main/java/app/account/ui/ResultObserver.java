/*
 * Acts as a one-argument Kotlin function that a VerifyCodeFragment passes observed values to, with
 * the mode fixed at construction choosing how each value is read. Mode 3 takes a Boolean and shows
 * or hides the loading indicator. Every other mode treats the value as a ResultEvent and passes it
 * to handleResult, which takes its content. There, mode 0 shows a string, mode 1 opens
 * SignupFragment on result code "0", mode 2 shows an error's message, and the rest handle a login
 * reply, opening ResetPasswordFragment on success or showing its message.
 */
package app.account.ui;

import androidx.fragment.app.FragmentManager;

import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.LoginResponse;
import app.model.MessageResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import online.brirenor.R;

public final class ResultObserver extends Lambda implements Function1 {
    public final int mode;
    public final VerifyCodeFragment host;

    public ResultObserver(VerifyCodeFragment accountFragment, int mode) {
        // super(1) records an arity of one, matching invoke's single parameter.
        super(1);
        this.mode = mode;
        this.host = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is returned in every mode because a Function1 must return a value.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                handleResult((ResultEvent) obj);
                return unit;
            case 1:
                handleResult((ResultEvent) obj);
                return unit;
            case 2:
                handleResult((ResultEvent) obj);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // Throws NullPointerException on a null value before it is passed on as a Boolean.
                Intrinsics.checkNotNull(bool);
                FeedbackHelper.showLoading(host, bool);
                return unit;
            default:
                handleResult((ResultEvent) obj);
                return unit;
        }
    }

    /**
     * Each branch casts getContentIfNotHandled to its mode's type; a null content is ignored silently in every
     * mode.
     */
    public final void handleResult(ResultEvent resultEvent) {
        int currentMode = mode;
        VerifyCodeFragment accountFragment = host;
        switch (currentMode) {
            case 0:
                String str = (String) resultEvent.getContentIfNotHandled();
                if (str != null) {
                    accountFragment.showMessage(-1, str);
                    return;
                }
                return;
            case 1:
                MessageResponse messageResponse = (MessageResponse) resultEvent.getContentIfNotHandled();
                // The code is compared as the string "0", and areEqual tolerates null, so a
                // missing code counts as failure and nothing happens.
                if (messageResponse != null && Intrinsics.areEqual(messageResponse.getResCode(), "0")) {
                    FragmentManager fragmentManager = accountFragment.requireActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, new SignupFragment())
                            .commit();
                    return;
                }
                return;
            case 2:
                Throwable throwable = (Throwable) resultEvent.getContentIfNotHandled();
                if (throwable != null) {
                    String message = throwable.getMessage();
                    // An error whose message is null is dropped without showing anything.
                    if (message != null) {
                        accountFragment.showMessage(-1, message);
                        return;
                    }
                    return;
                }
                return;
            default:
                LoginResponse loginResponse = (LoginResponse) resultEvent.getContentIfNotHandled();
                if (loginResponse != null) {
                    // For example, a reply with code "0" that is not the lastError object sets
                    // success to true and leads to the reset-password screen.
                    boolean success = Intrinsics.areEqual(loginResponse.getResCode(), "0");
                    VerifyCodeFragment accountFragment2 = accountFragment;
                    // This is an identity check with ==, not equals, so only the very object
                    // stored in lastError is skipped; an equal copy is still handled.
                    if (loginResponse == accountFragment2.getViewModel().lastError) {
                        // The step-1 reply to a resent code (kept in lastError) says nothing about
                        // the code; its message is already shown from detailData.
                        return;
                    } else if (success) {
                        FragmentManager fragmentManager = accountFragment2.requireActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, new ResetPasswordFragment())
                                .commit();
                        return;
                    } else if (loginResponse.getMessage() != null) {
                        // Failure messages here pass 0 to showMessage, while the other modes pass
                        // -1.
                        accountFragment2.showMessage(0, loginResponse.getMessage());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
