/*
 * Copies edits from login and signup text fields into LoginViewModel, one field per kind. Kinds 0
 * and 1 (mobile, verificationCode) pass the raw text through PriceFormatter.normalizeDigits. Kinds
 * 2 to 8 (password, tempPassword, newPassword, repeatPassword, nationalCode, postalCode,
 * accountNumber) trim the text first and then normalize it. Any other kind only trims and writes
 * email. The view model therefore always holds the latest processed text of each bound field.
 */
package app.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.PriceFormatter;

public final class PhoneFieldWatcher implements TextWatcher {
    public final int kind;
    public final LoginViewModel viewModel;

    public PhoneFieldWatcher(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                // String.valueOf turns a null Editable into the text "null", so the stored value
                // is never null. The mobile number and the verification code are not trimmed here.
                String normalizeDigits = PriceFormatter.normalizeDigits(String.valueOf(editable));
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits, "<set-?>");
                loginViewModel.mobile = normalizeDigits;
                return;
            case 1:
                String normalizeDigits2 = PriceFormatter.normalizeDigits(String.valueOf(editable));
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits2, "<set-?>");
                loginViewModel.verificationCode = normalizeDigits2;
                return;
            case 2:
                // From kind 2 on, trimming happens before normalizing: " 1234 " is stored as the
                // normalized form of "1234".
                String normalizeDigits3 = PriceFormatter.normalizeDigits(StringsKt.trim(String.valueOf(editable)).toString());
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits3, "<set-?>");
                // Because the text is trimmed, spaces at either end of a password can never be
                // part of it.
                loginViewModel.password = normalizeDigits3;
                return;
            case 3:
                String normalizeDigits4 = PriceFormatter.normalizeDigits(StringsKt.trim(String.valueOf(editable)).toString());
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits4, "<set-?>");
                loginViewModel.tempPassword = normalizeDigits4;
                return;
            case 4:
                String normalizeDigits5 = PriceFormatter.normalizeDigits(StringsKt.trim(String.valueOf(editable)).toString());
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits5, "<set-?>");
                loginViewModel.newPassword = normalizeDigits5;
                return;
            case 5:
                String normalizeDigits6 = PriceFormatter.normalizeDigits(StringsKt.trim(String.valueOf(editable)).toString());
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits6, "<set-?>");
                loginViewModel.repeatPassword = normalizeDigits6;
                return;
            case 6:
                String obj = PriceFormatter.normalizeDigits(StringsKt.trim(String.valueOf(editable)).toString());
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(obj, "<set-?>");
                loginViewModel.nationalCode = obj;
                return;
            case 7:
                String normalizeDigits7 = PriceFormatter.normalizeDigits(StringsKt.trim(String.valueOf(editable)).toString());
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits7, "<set-?>");
                loginViewModel.postalCode = normalizeDigits7;
                return;
            case 8:
                String normalizeDigits8 = PriceFormatter.normalizeDigits(StringsKt.trim(String.valueOf(editable)).toString());
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(normalizeDigits8, "<set-?>");
                loginViewModel.accountNumber = normalizeDigits8;
                return;
            // Any kind above 8 or below 0 ends here.
            default:
                // Email is trimmed but not digit-normalized, so its text is stored as typed.
                String obj2 = StringsKt.trim(String.valueOf(editable)).toString();
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(obj2, "<set-?>");
                loginViewModel.email = obj2;
                return;
        }
    }

    /**
     * Nothing is needed before or during an edit; afterTextChanged sees the final text.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
