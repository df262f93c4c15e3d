/*
 * Copies every edit of a ResetPasswordFragment password field into the shared LoginViewModel after
 * passing it through PriceFormatter.normalizeDigits. Index 0 writes to password and any other
 * index writes to repeatPassword. The before-change and on-change callbacks do nothing.
 */
package app.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

import util.PriceFormatter;

public final class PasswordTextWatcher implements TextWatcher {
    // 0 watches the new password field, anything else the repeat field
    public final int index;
    public final ResetPasswordFragment fragment;

    public PasswordTextWatcher(ResetPasswordFragment resetPasswordFragment, int index) {
        this.index = index;
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 0: {
                LoginViewModel viewModel = this.fragment.viewModel;
                // The view model holds only the normalized text, so later reads get the output of
                // normalizeDigits rather than the raw keystrokes.
                String password = PriceFormatter.normalizeDigits(String.valueOf(editable));
                viewModel.password = password;
                return;
            }
            default: {
                LoginViewModel viewModel = this.fragment.viewModel;
                String repeatPassword = PriceFormatter.normalizeDigits(String.valueOf(editable));
                viewModel.repeatPassword = repeatPassword;
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
