/*
 * Reacts to a plan checkbox changing state. It asks the activity to restyle that row's two views.
 * When the box becomes checked, it also records the row's plan code on the view model and unchecks
 * the other three boxes. mode picks the row and its code: 0 gives "6681", 1 "6682", 2 "6683" and
 * any other value "6684". These are the codes that SheetClickListener turns into a day count and
 * SubscriptionCallback turns into a follow-up code.
 */
package subscription.ui;

import android.widget.CompoundButton;

import app.binding.ItemExpandableBinding;

import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

public final class PlanCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BuySubscriptionActivity activity;
    public final ItemExpandableBinding subscriptionViews;
    public final CheckoutViewModel viewModel;

    public PlanCheckedChangeListener(BuySubscriptionActivity activity, ItemExpandableBinding itemExpandableBinding, CheckoutViewModel checkoutViewModel, int i) {
        this.mode = i;
        this.activity = activity;
        this.subscriptionViews = itemExpandableBinding;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        ItemExpandableBinding itemExpandableBinding = this.subscriptionViews;
        BuySubscriptionActivity buySubscriptionActivity = this.activity;
        // Unchecking a box only restyles its row. planCode keeps its last value, so it can still
        // name a plan whose box is no longer checked.
        switch (i) {
            case 0:
                buySubscriptionActivity.updatePlanSelection(z, itemExpandableBinding.oneMountSubscriptionView1, itemExpandableBinding.oneMountSubscriptionView2);
                if (z) {
                    checkoutViewModel.planCode = "6681";
                    // If those boxes carry this listener too, each one that was checked gets a
                    // false callback. That callback restyles its row and leaves the planCode just
                    // set untouched; boxes that were already unchecked are not notified.
                    itemExpandableBinding.threeMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.sixMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.oneYearSubscriptionCb.setChecked(false);
                }
                return;
            case 1:
                buySubscriptionActivity.updatePlanSelection(z, itemExpandableBinding.threeMountSubscriptionView1, itemExpandableBinding.threeMountSubscriptionView2);
                if (z) {
                    checkoutViewModel.planCode = "6682";
                    itemExpandableBinding.oneMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.sixMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.oneYearSubscriptionCb.setChecked(false);
                }
                return;
            case 2:
                buySubscriptionActivity.updatePlanSelection(z, itemExpandableBinding.sixMountSubscriptionView1, itemExpandableBinding.sixMountSubscriptionView2);
                if (z) {
                    checkoutViewModel.planCode = "6683";
                    itemExpandableBinding.threeMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.oneMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.oneYearSubscriptionCb.setChecked(false);
                }
                return;
            default:
                buySubscriptionActivity.updatePlanSelection(z, itemExpandableBinding.oneYearSubscriptionView1, itemExpandableBinding.oneYearSubscriptionView2);
                if (z) {
                    checkoutViewModel.planCode = "6684";
                    itemExpandableBinding.threeMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.sixMountSubscriptionCb.setChecked(false);
                    itemExpandableBinding.oneMountSubscriptionCb.setChecked(false);
                }
                return;
        }
    }
}
