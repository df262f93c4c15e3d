/*
 * Click handler for a plan row that flips that row's checkbox, so a tap where the listener is
 * attached acts like a tap on the box. mode picks the box: 0 oneMountSubscriptionCb, 1
 * threeMountSubscriptionCb, 2 sixMountSubscriptionCb and any other value oneYearSubscriptionCb.
 */
package subscription.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.ItemExpandableBinding;

public final class PlanCheckToggleListener implements View.OnClickListener {
    public final int mode;
    public final ItemExpandableBinding subscriptionViews;

    public PlanCheckToggleListener(ItemExpandableBinding itemExpandableBinding, int i) {
        this.mode = i;
        this.subscriptionViews = itemExpandableBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ItemExpandableBinding itemExpandableBinding = this.subscriptionViews;
        switch (i) {
            case 0:
                {
                    CompoundButton checkBox = itemExpandableBinding.oneMountSubscriptionCb;
                    // Setting the inverted state always changes the state, so any
                    // OnCheckedChangeListener set on the box is notified.
                    checkBox.setChecked(!checkBox.isChecked());
                    return;
                }
            case 1:
                {
                    CompoundButton checkBox = itemExpandableBinding.threeMountSubscriptionCb;
                    checkBox.setChecked(!checkBox.isChecked());
                    return;
                }
            case 2:
                {
                    CompoundButton checkBox = itemExpandableBinding.sixMountSubscriptionCb;
                    checkBox.setChecked(!checkBox.isChecked());
                    return;
                }
            default:
                {
                    // The default branch covers every mode other than 0, 1 and 2.
                    CompoundButton checkBox = itemExpandableBinding.oneYearSubscriptionCb;
                    checkBox.setChecked(!checkBox.isChecked());
                    return;
                }
        }
    }
}
