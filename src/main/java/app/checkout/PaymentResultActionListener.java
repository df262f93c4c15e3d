package app.checkout;

import android.content.Intent;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogView;
import app.dialog.Dismissible;
import app.events.EventDispatcher;
import app.json.JsonCodec;
import app.listeners.CancelOrderListener;
import app.runtime.Checks;

import online.brirenor.R;
import online.brirenor.ui.cart.checkout.PaymentResultActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;

/**
 * Handles the four buttons on the payment result screen; the action code picks the behaviour, and
 * any value other than 0, 1 or 2 opens the cancel-order confirmation.
 */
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
                int marker = PaymentResultActivity.initMarker;
                Checks.checkNotNullParameter(paymentResultActivity, "this$0");
                paymentResultActivity.finish();
                break;
            }
            case 1: {
                int marker = PaymentResultActivity.initMarker;
                Checks.checkNotNullParameter(paymentResultActivity, "this$0");
                // Posting this event before finishing lets other screens react to the user leaving
                // the payment result.
                EventDispatcher.getInstance().post("from_payment_result_activity");
                paymentResultActivity.finish();
                break;
            }
            case 2: {
                int marker = PaymentResultActivity.initMarker;
                Checks.checkNotNullParameter(paymentResultActivity, "this$0");
                // Order history is started before this screen finishes, so the user lands there
                // instead of on whatever was underneath.
                paymentResultActivity.startActivity(new Intent(paymentResultActivity, (Class<?>) OrderHistoryActivity.class));
                paymentResultActivity.finish();
                break;
            }
            default: {
                int marker = PaymentResultActivity.initMarker;
                Checks.checkNotNullParameter(paymentResultActivity, "this$0");
                // Close any dialog that is still showing before opening the confirmation
                Dismissible dismissible = paymentResultActivity.currentDialog;
                if (dismissible != null) {
                    dismissible.dismiss();
                }
                // The stored dialog was dismissed first so only one confirmation is shown; the new
                // one replaces it in currentDialog.
                DialogBuilder dialogBuilder = new DialogBuilder(paymentResultActivity);
                dialogBuilder.setTitle(paymentResultActivity.getString(R.string.confirm_cancel_order));
                dialogBuilder.setMessage(paymentResultActivity.getString(R.string.confirm_cancel_order_desc));
                // Not cancelable, so the dialog closes only through one of its two buttons.
                dialogBuilder.cancelable = false;
                dialogBuilder.setPositiveButton(paymentResultActivity.getString(R.string.cancel_order), -111, new CancelOrderListener(21, paymentResultActivity));
                dialogBuilder.setNegativeButton(paymentResultActivity.getString(R.string.cancel), -111, new JsonCodec(6));
                DialogView build = dialogBuilder.build();
                build.show();
                paymentResultActivity.currentDialog = build;
                break;
            }
        }
    }
}
