package app.account.ui;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;

import binding.BindingHolder;
import online.brirenor.R;
import runtime.Intrinsics;

/**
 * Toggles password visibility; mode 0 drives passwordField and any other mode drives
 * otherPasswordField.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final int mode;
    public final BindingHolder binding;

    public PasswordToggleListener(BindingHolder bindingHolder, int mode) {
        this.mode = mode;
        this.binding = bindingHolder;
    }

    @Override
    public final void onClick(View view) {
        BindingHolder bindingHolder = this.binding;
        switch (this.mode) {
            case 0: {
                int initialIndex = AccountFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_apply");
                // Compares the simple class name, so a subclass of PasswordTransformationMethod is
                // treated as visible text and the next click would mask it again.
                if (((EditText) bindingHolder.passwordField).getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                    ((EditText) bindingHolder.passwordField).setTransformationMethod(new SingleLineTransformationMethod());
                    ((EditText) bindingHolder.passwordField).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_visibility_off_24, 0);
                } else {
                    ((EditText) bindingHolder.passwordField).setTransformationMethod(new PasswordTransformationMethod());
                    ((EditText) bindingHolder.passwordField).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_eye_24, 0);
                }
                // Swapping the transformation method resets the cursor, so it is moved back to the
                // end of the current text.
                EditText editText = (EditText) bindingHolder.passwordField;
                editText.setSelection(editText.getText().length());
                return;
            }
            default: {
                int initialIndex = AccountFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_apply");
                if (((EditText) bindingHolder.otherPasswordField).getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                    ((EditText) bindingHolder.otherPasswordField).setTransformationMethod(new SingleLineTransformationMethod());
                    ((EditText) bindingHolder.otherPasswordField).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_visibility_off_24, 0);
                } else {
                    ((EditText) bindingHolder.otherPasswordField).setTransformationMethod(new PasswordTransformationMethod());
                    ((EditText) bindingHolder.otherPasswordField).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_eye_24, 0);
                }
                EditText editText2 = (EditText) bindingHolder.otherPasswordField;
                editText2.setSelection(editText2.getText().length());
                return;
            }
        }
    }
}
