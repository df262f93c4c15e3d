/*
 * Toggles a password field on a bound layout between masked and plain text when it is clicked.
 * Mode 0 acts on the new-password field and any other mode acts on the repeat-password field; both
 * branches run the same steps. Each branch reads the current state from the field's transformation
 * method, swaps in the opposite method and the matching trailing drawable, then moves the cursor
 * to the end.
 */
package app.account.ui;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.databinding.BindingHolder;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;

public final class PasswordToggleListener implements View.OnClickListener {
    /**
     * 0 picks newPasswordEt and every other value picks repeatPasswordEt; nothing else differs
     * between the branches.
     */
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
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_apply");
                // Matching on the simple class name means only a method whose class is named
                // exactly PasswordTransformationMethod counts as masked; any other method,
                // including a subclass, is treated as plain, so the click masks the field.
                if (((EditText) bindingHolder.newPasswordEt).getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                    ((EditText) bindingHolder.newPasswordEt).setTransformationMethod(new SingleLineTransformationMethod());
                    ((EditText) bindingHolder.newPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_visibility_off_24, 0);
                } else {
                    ((EditText) bindingHolder.newPasswordEt).setTransformationMethod(new PasswordTransformationMethod());
                    ((EditText) bindingHolder.newPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_eye_24, 0);
                }
                // Puts the cursor after the last character, for "abc" at index 3, so typing
                // continues at the end after the toggle.
                EditText editText = (EditText) bindingHolder.newPasswordEt;
                editText.setSelection(editText.getText().length());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_apply");
                if (((EditText) bindingHolder.repeatPasswordEt).getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                    ((EditText) bindingHolder.repeatPasswordEt).setTransformationMethod(new SingleLineTransformationMethod());
                    ((EditText) bindingHolder.repeatPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_visibility_off_24, 0);
                } else {
                    ((EditText) bindingHolder.repeatPasswordEt).setTransformationMethod(new PasswordTransformationMethod());
                    ((EditText) bindingHolder.repeatPasswordEt).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_eye_24, 0);
                }
                // Same end-of-text cursor placement as mode 0, applied to the repeat-password
                // field.
                EditText editText2 = (EditText) bindingHolder.repeatPasswordEt;
                editText2.setSelection(editText2.getText().length());
                return;
            }
        }
    }
}
