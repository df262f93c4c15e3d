/*
 * Keeps three signup text fields in step with LoginViewModel. After each edit it clears any error
 * shown on the field's TextInputLayout and stores the trimmed text in the matching view-model
 * field. The kind given to the constructor picks the field: 0 is first name, 1 is last name and
 * any other value is address. One class therefore serves all three listeners, each bound to the
 * same binding and view model.
 */
package app.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.SignupFragmentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErrorClearingWatcher implements TextWatcher {
    public final int kind;
    public final SignupFragmentBinding binding;
    public final LoginViewModel viewModel;

    public ErrorClearingWatcher(SignupFragmentBinding signupFragmentBinding, LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.binding = signupFragmentBinding;
        this.viewModel = loginViewModel;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        SignupFragmentBinding signupFragmentBinding = this.binding;
        switch (i) {
            case 0:
                TextInputLayout textInputLayout = signupFragmentBinding.firstNameLayout;
                // Clearing only when errors are enabled means a validation message shown earlier
                // disappears as soon as the user starts correcting the field.
                if (textInputLayout.isErrorEnabled()) {
                    textInputLayout.setError(null);
                }
                // Names are trimmed as well, so leading or trailing spaces never reach
                // firstName or lastName.
                String obj = StringsKt.trim(String.valueOf(editable)).toString();
                loginViewModel.getClass();
                // The trimmed string here is never null, so this check only guards the non-null
                // contract of the view-model field.
                Intrinsics.checkNotNullParameter(obj, "<set-?>");
                loginViewModel.firstName = obj;
                return;
            case 1:
                TextInputLayout textInputLayout2 = signupFragmentBinding.lastNameLayout;
                if (textInputLayout2.isErrorEnabled()) {
                    textInputLayout2.setError(null);
                }
                String obj2 = StringsKt.trim(String.valueOf(editable)).toString();
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(obj2, "<set-?>");
                loginViewModel.lastName = obj2;
                return;
            default:
                // Every kind other than 0 and 1, including negative values, lands here and writes
                // address.
                TextInputLayout textInputLayout3 = signupFragmentBinding.addressLayout;
                if (textInputLayout3.isErrorEnabled()) {
                    textInputLayout3.setError(null);
                }
                String obj3 = StringsKt.trim(String.valueOf(editable)).toString();
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(obj3, "<set-?>");
                loginViewModel.address = obj3;
                return;
        }
    }

    /**
     * Only the settled text matters, so the callbacks before and during an edit do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
