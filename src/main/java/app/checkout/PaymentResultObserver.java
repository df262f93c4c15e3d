/*
 * A Kotlin Function1 used as an observer callback on the payment result screen; invoke branches on
 * the kind set at construction and always returns Unit. Kind 0 takes a Sale and shows its
 * formatted amount in plaqueEtl. Other kinds take a String and pass it to showStatus. That method
 * sets plaqueEt's text for kind 1, shows a warning and closes the screen for kind 2, and otherwise
 * renders the payment status in the toolbar text view.
 */
package app.checkout;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Sale;
import kotlin.jvm.internal.Intrinsics;
import util.PriceFormatter;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;
import online.brirenor.ui.cart.checkout.PaymentResultActivity;

public final class PaymentResultObserver extends Lambda implements Function1 {
    public final int kind;
    public final PaymentResultActivity activity;

    public PaymentResultObserver(PaymentResultActivity paymentResultActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = paymentResultActivity;
    }

    public final void showStatus(String str) {
        int currentKind = this.kind;
        PaymentResultActivity paymentResultActivity = this.activity;
        switch (currentKind) {
            case 1:
                ((TextView) paymentResultActivity.getBinding().plaqueEt).setText(str);
                return;
            case 2:
                // A null message throws here, before the warning is shown or the activity
                // finishes.
                Intrinsics.checkNotNull(str);
                paymentResultActivity.showWarningMessage(0, str);
                paymentResultActivity.finish();
                return;
            default:
                TextView textView = (TextView) paymentResultActivity.getBinding().toolbar;
                // Only the exact, case-sensitive strings "success" and "fail" are mapped to
                // localized text; a null status falls through to the last branch.
                if (Intrinsics.areEqual(str, "success")) {
                    textView.setText(paymentResultActivity.getString(R.string.success_payment));
                    textView.setTextColor(ContextCompat.getColor(paymentResultActivity, R.color.green));
                    return;
                } else if (Intrinsics.areEqual(str, "fail")) {
                    textView.setText(paymentResultActivity.getString(R.string.failed_payment));
                    textView.setTextColor(ContextCompat.getColor(paymentResultActivity, R.color.red_A_700));
                    return;
                } else {
                    // Any other status text is shown as-is
                    textView.setText(str);
                    textView.setTextColor(ContextCompat.getColor(paymentResultActivity, R.color.green));
                    // Only this branch resets MainActivity.paymentState, so a "success" or "fail"
                    // status leaves it unchanged.
                    MainActivity.paymentState = 0;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Sale sale = (Sale) obj;
                ((TextView) this.activity.getBinding().plaqueEtl).setText(PriceFormatter.formatPrice((int) Double.parseDouble(sale.getMablagh())));
                return unit;
            case 1:
                showStatus((String) obj);
                return unit;
            case 2:
                showStatus((String) obj);
                return unit;
            default:
                showStatus((String) obj);
                return unit;
        }
    }
}
