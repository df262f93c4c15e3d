/*
 * Click handler for the buttons on the payment result screen, with the action fixed at
 * construction. Action 0 finishes the activity. Action 1 posts the string event
 * "from_payment_result_activity" on the default EventBus and then finishes. Action 2 opens the
 * order history screen and then finishes. Any other value shows a confirmation dialog for
 * cancelling the order: its positive button hands off to CancelOrderListener, and its negative
 * button only dismisses the dialog.
 */
package app.checkout;

import android.content.Intent;
import android.view.View;

import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import app.listeners.CancelOrderListener;
import kotlin.jvm.internal.Intrinsics;

import online.brirenor.R;
import org.greenrobot.eventbus.EventBus;
import online.brirenor.ui.cart.checkout.PaymentResultActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;

public final class PaymentResultActionListener implements View.OnClickListener {
    public final int action;
    public final PaymentResultActivity activity;

    public PaymentResultActionListener(PaymentResultActivity paymentResultActivity, int action) {
        this.action = action;
        this.activity = paymentResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        PaymentResultActivity paymentResultActivity = this.activity;
        switch (currentAction) {
            case 0: {
                Intrinsics.checkNotNullParameter(paymentResultActivity, "this$0");
                paymentResultActivity.finish();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(paymentResultActivity, "this$0");
                // The event is posted before finish, so it goes out while this activity is still
                // running.
                EventBus.getDefault().post("from_payment_result_activity");
                paymentResultActivity.finish();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(paymentResultActivity, "this$0");
                // The history screen is started before finish, so it is launched from this
                // activity and not from a destroyed one.
                paymentResultActivity.startActivity(new Intent(paymentResultActivity, (Class<?>) OrderHistoryActivity.class));
                paymentResultActivity.finish();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(paymentResultActivity, "this$0");
                // Close any dialog that is still showing before opening the confirmation
                MaterialDialog dismissible = paymentResultActivity.resultHolder;
                if (dismissible != null) {
                    dismissible.dismiss();
                }
                // The stored dialog was dismissed first so only one confirmation is shown; the new
                // one replaces it in resultHolder.
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(paymentResultActivity);
                dialogBuilder.setTitle(paymentResultActivity.getString(R.string.confirm_cancel_order));
                dialogBuilder.setMessage(paymentResultActivity.getString(R.string.confirm_cancel_order_desc));
                // Back presses and outside touches do not close this dialog; only its two buttons
                // do.
                dialogBuilder.setCancelable(false);
                // CancelOrderListener receives the activity, so the cancel action runs against
                // this screen.
                dialogBuilder.setPositiveButton(paymentResultActivity.getString(R.string.cancel_order), -111, new CancelOrderListener(21, paymentResultActivity));
                // Dismissing here leaves the reference in resultHolder; the next open calls
                // dismiss on it again before replacing it.
                dialogBuilder.setNegativeButton(paymentResultActivity.getString(R.string.cancel), -111, (dialogInterface, which) -> dialogInterface.dismiss());
                MaterialDialog build = dialogBuilder.build();
                build.show();
                paymentResultActivity.resultHolder = build;
                break;
            }
        }
    }
}
