/*
 * Click handler for the subscription purchase screen. Mode 0 closes the activity. Any other mode
 * removes the applied discount by setting the view model's discountCode to null and discountAmount
 * to 0. CountdownUpdater puts mode 1 on its remove button.
 */
package subscription.ui;

import android.view.View;

import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int mode;
    public final BuySubscriptionActivity activity;

    public SubscriptionClickListener(BuySubscriptionActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BuySubscriptionActivity buySubscriptionActivity = this.activity;
        switch (i) {
            case 0:
                buySubscriptionActivity.finish();
                return;
            default:
                // drops the applied discount code
                buySubscriptionActivity.getViewModel().discountCode.setValue(null);
                buySubscriptionActivity.getViewModel().discountAmount.setValue(0);
                return;
        }
    }
}
