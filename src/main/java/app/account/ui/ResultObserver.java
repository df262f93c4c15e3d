package app.account.ui;

import android.content.Context;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.click.ResultEvent;
import app.model.LoginResponse;
import app.model.MessageResponse;
import core.Unit;
import format.PriceFormatter;
import functions.Function1;
import lambdas.LambdaBase;
import online.brirenor.R;
import runtime.Intrinsics;

/**
 * Single-argument callback whose mode fixes the payload type: 0 error text, 1 MessageResponse, 2
 * Throwable, 3 Boolean, anything else LoginResponse.
 */
public final class ResultObserver extends LambdaBase implements Function1 {
    public final int mode;
    public final AccountFragment host;

    public ResultObserver(AccountFragment accountFragment, int mode) {
        // Arity 1 passed to the lambda base, matching Function1.
        super(1);
        this.mode = mode;
        this.host = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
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
                // Mode 3 receives a raw Boolean, not a ResultEvent, and a null value fails the
                // check below instead of reaching the formatter.
                Boolean bool = (Boolean) obj;
                Context context = host.requireContext();
                Intrinsics.checkNotNull(bool);
                PriceFormatter.update(context, bool);
                return unit;
            default:
                handleResult((ResultEvent) obj);
                return unit;
        }
    }

    /**
     * Each branch casts getContent to its mode's type; a null content is ignored silently in every
     * mode.
     */
    public final void handleResult(ResultEvent resultEvent) {
        int currentMode = mode;
        AccountFragment accountFragment = host;
        switch (currentMode) {
            case 0:
                String str = (String) resultEvent.getContent();
                if (str != null) {
                    accountFragment.showError(-1, str);
                    return;
                }
                return;
            case 1:
                MessageResponse messageResponse = (MessageResponse) resultEvent.getContent();
                // Only result code "0" counts as success; any other code, or a null code, leaves
                // the screen unchanged.
                if (messageResponse != null && Intrinsics.areEqual(messageResponse.getResCode(), "0")) {
                    FragmentManager fragmentManager = accountFragment.requireActivity().mFragments.getSupportFragmentManager();
                    fragmentManager.getClass();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.fragment_container, new SignupFragment());
                    transaction.commitInternal(false);
                    return;
                }
                return;
            case 2:
                Throwable throwable = (Throwable) resultEvent.getContent();
                if (throwable != null) {
                    String message = throwable.getMessage();
                    // Throwables without a message show nothing to the user.
                    if (message != null) {
                        accountFragment.showError(-1, message);
                        return;
                    }
                    return;
                }
                return;
            default:
                LoginResponse loginResponse = (LoginResponse) resultEvent.getContent();
                if (loginResponse != null) {
                    // On success the reset password screen replaces the current one; otherwise the
                    // server message, when present, is shown through showMessage rather than
                    // showError.
                    boolean success = Intrinsics.areEqual(loginResponse.getResCode(), "0");
                    AccountFragment accountFragment2 = accountFragment;
                    if (success) {
                        FragmentManager fragmentManager = accountFragment2.requireActivity().mFragments.getSupportFragmentManager();
                        fragmentManager.getClass();
                        BackStackRecord transaction = new BackStackRecord(fragmentManager);
                        transaction.replace(R.id.fragment_container, new ResetPasswordFragment());
                        transaction.commitInternal(false);
                        return;
                    } else if (loginResponse.getMessage() != null) {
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
