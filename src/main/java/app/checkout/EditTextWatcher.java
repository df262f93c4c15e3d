/*
 * Text watcher for checkout inputs, where the kind selects the behaviour of afterTextChanged. Kind
 * 0 reads the view model and the text but stores nothing. Every other kind saves the text into the
 * view model's memo and recolours the third input's background by length. The before-change and
 * on-change hooks are empty.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import online.brirenor.R;
import online.brirenor.ui.cart.checkout.CheckOutActivity;

public final class EditTextWatcher implements TextWatcher {
    public final int kind;
    public final CheckOutActivity activity;

    public EditTextWatcher(CheckOutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                CheckoutViewModel vm = this.activity.getViewModel();
                String.valueOf(editable);
                vm.getClass();
                break;
            default:
                CheckOutActivity cx = this.activity;
                CheckoutViewModel vm2 = cx.getViewModel();
                String text = String.valueOf(editable);
                vm2.getClass();
                // memo is written on every edit, before the length check, so even short text is
                // kept.
                vm2.memo = text;
                // A null Editable gives a null length, and checkNotNull then throws. For example,
                // abc (length 3) gets the error background and abcd (length 4) gets the normal
                // one.
                Integer len = editable != null ? editable.length() : null;
                Intrinsics.checkNotNull(len);
                // More than three characters counts as valid input
                if (len > 3) {
                    cx.getBinding().thirdInput.setBackground(ContextCompat.getDrawable(cx, R.drawable.bg_edit_text));
                } else {
                    cx.getBinding().thirdInput.setBackground(ContextCompat.getDrawable(cx, R.drawable.bg_error_edit_text));
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
