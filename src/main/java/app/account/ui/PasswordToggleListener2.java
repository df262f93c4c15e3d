/*
 * Toggles whether a reset-password field is masked: index 0 acts on newPasswordEt and any other
 * index on repeatPasswordEt. A click checks the class name of the field's current transformation
 * method. A PasswordTransformationMethod is replaced by a single-line method that shows the text,
 * together with the visibility-off icon. Anything else is replaced by a new
 * PasswordTransformationMethod with the eye icon. The cursor then goes to the end of the text.
 */
package app.account.ui;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.binding.ResetPasswordBinding;

import online.brirenor.R;

public final class PasswordToggleListener2 implements View.OnClickListener {
    // 0 toggles the new password field, anything else the repeat field
    public final int index;
    public final ResetPasswordBinding binding;

    public PasswordToggleListener2(ResetPasswordBinding resetPasswordBinding, int index) {
        this.index = index;
        this.binding = resetPasswordBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                int initialIndex = ResetPasswordFragment.INITIAL_INDEX;
                // The check compares simple class names, not types. A subclass of
                // PasswordTransformationMethod with another name falls into the else branch and is
                // replaced by a fresh masking method.
                if (((EditText) this.binding.newPasswordEt).getTransformationMethod().getClass().getSimpleName()
                        .equals("PasswordTransformationMethod")) {
                    ((EditText) this.binding.newPasswordEt).setTransformationMethod(new SingleLineTransformationMethod());
                    ((EditText) this.binding.newPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_visibility_off_24, 0);
                } else {
                    ((EditText) this.binding.newPasswordEt).setTransformationMethod(new PasswordTransformationMethod());
                    ((EditText) this.binding.newPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_eye_24, 0);
                }
                EditText newPasswordEt = (EditText) this.binding.newPasswordEt;
                // The selection is set to the text length, e.g. 8 for an 8-character password, so
                // after the toggle the cursor sits after the last character.
                newPasswordEt.setSelection(newPasswordEt.getText().length());
                return;
            }
            default: {
                int initialIndex = ResetPasswordFragment.INITIAL_INDEX;
                // The repeat field follows the same rule: a masked field becomes visible with the
                // visibility-off icon, and any other state becomes masked with the eye icon.
                if (((EditText) this.binding.repeatPasswordEt).getTransformationMethod().getClass().getSimpleName()
                        .equals("PasswordTransformationMethod")) {
                    ((EditText) this.binding.repeatPasswordEt).setTransformationMethod(new SingleLineTransformationMethod());
                    ((EditText) this.binding.repeatPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_visibility_off_24, 0);
                } else {
                    ((EditText) this.binding.repeatPasswordEt).setTransformationMethod(new PasswordTransformationMethod());
                    ((EditText) this.binding.repeatPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_eye_24, 0);
                }
                EditText repeatPasswordEt = (EditText) this.binding.repeatPasswordEt;
                // As with the first field, the cursor goes to the end of the text after the
                // toggle.
                repeatPasswordEt.setSelection(repeatPasswordEt.getText().length());
                return;
            }
        }
    }
}
