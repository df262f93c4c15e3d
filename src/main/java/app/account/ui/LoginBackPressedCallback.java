/*
 * On each back press, builds and shows a confirmation dialog. The fragment is stored untyped and
 * cast each time the callback fires.
 */
package app.account.ui;

import androidx.activity.OnBackPressedCallback;

import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import online.brirenor.R;

/**
 * Back press on a login screen; kind 4 is the code screen, which asks before leaving: ok closes the
 * login (FragmentNavigationCallback 0), cancel stays.
 */
public final class LoginBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public LoginBackPressedCallback(int kind, Object target) {
        // Passing true registers the callback as enabled, so it catches back presses as soon as it
        // is added.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        // target must be a VerifyCodeFragment; any other object makes this cast throw a
        // ClassCastException.
        VerifyCodeFragment fragment = (VerifyCodeFragment) target;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.requireActivity());
        builder.setTitle(fragment.getString(R.string.confirm_exit));
        builder.setMessage(fragment.getString(R.string.exit_from_login));
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(fragment.getString(R.string.ok), -111, new FragmentNavigationCallback(fragment, 0));
        builder.setPositiveButton(fragment.getString(R.string.cancel), -111, (dialogInterface, which) -> dialogInterface.dismiss());
        MaterialDialog exitDialog = builder.build();
        exitDialog.show();
        // Written to the fragment's dialog field, replacing any dialog stored there before.
        fragment.dialog = exitDialog;
    }
}
