/*
 * Checked-change listener whose Object target is cast according to the kind. Kinds 0 and 1 treat
 * the target as PaymentActivity and, when checked, set the view model's pageIndex to 1 or 2;
 * PaymentClickListener reads this value for step 1. Unchecking leaves pageIndex as it is.
 */
package app.checkout;

import android.widget.Button;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.cart.checkout.PaymentActivity;

import app.account.ui.LoginStep1Fragment;

public final class SwitchCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Object so one class serves several owners. A target of the wrong type for the kind
     * throws ClassCastException at the cast.
     */
    public final Object target;

    public SwitchCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((PaymentActivity) this.target, "this$0");
                if (isChecked) {
                    ((PaymentActivity) this.target).getViewModel().pageIndex = 1;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((PaymentActivity) this.target, "this$0");
                if (isChecked) {
                    ((PaymentActivity) this.target).getViewModel().pageIndex = 2;
                }

                break;
            default:
                // Other kinds show the Button stored in the target's d field when checked, and set
                // it to GONE otherwise.
                Intrinsics.checkNotNullParameter((android.support.v4.media.b_2) this.target, "$this_apply");
                ((Button) ((android.support.v4.media.b_2) this.target).d).setVisibility(isChecked ? 0 : 8);
        }
    }
}
