/*
 * Cancel listener shared by several screens, where the int given to the constructor picks the case
 * that runs. Kinds 1 to 3 read the same ProductDetailActivity field, and any kind above 5 falls
 * through to the default. The listener keeps only that int and holds no reference to a dialog or
 * screen.
 */
package app.checkout;

import android.content.DialogInterface;

import app.account.ui.LoginStep1Fragment;
import online.brirenor.ui.cart.checkout.CheckOutActivity;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Kind 0 reads CheckOutActivity's field, 4 reads SearchActivity's and 5 reads
     * LoginStep1Fragment's. Negative or other unmatched values reach the default case.
     */
    public final int kind;

    public ActivityCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling takes no action; each case only reads the owning screen's static field.
        switch (this.kind) {
            case 0:
                int i = CheckOutActivity.DEFAULT_STATE;
                return;
            case 1:
                int i1 = ProductDetailActivity.DEFAULT_POSITION;
                return;
            case 2:
                int i2 = ProductDetailActivity.DEFAULT_POSITION;
                return;
            case 3:
                int i3 = ProductDetailActivity.DEFAULT_POSITION;
                return;
            case 4:
                int i4 = SearchActivity.DEFAULT_INDEX;
                return;
            case 5:
                int i5 = LoginStep1Fragment.DEFAULT_STATE;
                return;
            default:
                int i9 = BuySubscriptionActivity.DEFAULT_STATE;
        }
    }
}
