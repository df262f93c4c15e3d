/*
 * Listener for the payment-method options on the payment screen. Checking an option writes the
 * step code that PaymentClickListener branches on, relabels the pay button and adds a check icon
 * on the left. Kind 0 writes 2 or 3, kind 1 writes 1, and any other kind writes 4. Unchecking only
 * drops the left icon, and selectedStep keeps its value until another option overwrites it.
 */
package app.checkout;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.binding.PaymentBinding;

import online.brirenor.R;
import online.brirenor.ui.cart.checkout.PaymentActivity;

public final class PaymentCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PaymentActivity activity;
    /**
     * Binding of the screen that holds the options; it is used only to relabel payBtn.
     */
    public final PaymentBinding binding;

    public PaymentCheckedListener(PaymentActivity activity, PaymentBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton paymentButton, boolean isSelected) {
        switch (this.kind) {
            case 0:
                // These checks throw if the activity or binding passed to the constructor was
                // null.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                if (isSelected) {
                    // Cash on delivery: step 3 when received in person, otherwise step 2
                    this.activity.getViewModel().selectedStep = this.activity.getViewModel().inPerson ? 3 : 2;
                    this.binding.payBtn.setText(this.activity.getString(R.string.register_order));
                    // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom,
                    // so the check mark goes on the left and the method icon stays on the right.
                    paymentButton.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this.activity, R.drawable.ic_done_squre), null,
                            ContextCompat.getDrawable(this.activity, R.drawable.ic_cash_on_delivery), null);
                } else {
                    paymentButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this.activity, R.drawable.ic_cash_on_delivery), null);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                if (isSelected) {
                    // Step 1 leads PaymentClickListener to payOrderSimple, which also requires
                    // pageIndex to be 1.
                    this.activity.getViewModel().selectedStep = 1;
                    this.binding.payBtn.setText(this.activity.getString(R.string.pay));
                    paymentButton.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this.activity, R.drawable.ic_done_squre), null,
                            ContextCompat.getDrawable(this.activity, R.drawable.online_payment), null);
                } else {
                    paymentButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this.activity, R.drawable.online_payment), null);
                }

                // titleText is hidden on both checking and unchecking this option, and nothing in
                // this listener shows it again.
                this.activity.getBinding().titleText.setVisibility(8);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                if (isSelected) {
                    // With step 4, PaymentClickListener sends payPersonDelivery with flag 1 when
                    // inPerson is set, and calls submitPayment("1") otherwise.
                    this.activity.getViewModel().selectedStep = 4;
                    this.binding.payBtn.setText(this.activity.getString(R.string.register_order));
                    paymentButton.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(this.activity, R.drawable.ic_done_squre), null,
                            ContextCompat.getDrawable(this.activity, R.drawable.online_payment), null);
                } else {
                    paymentButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this.activity, R.drawable.online_payment), null);
                }
        }
    }
}
