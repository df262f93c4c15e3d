/*
 * Dialog cancel callback that clears an "open dialog" flag when the user dismisses a dialog
 * without choosing. Variants 0, 1 and 2 treat the target as a ProductListActivity and reset its
 * view model's hasMore. Any other variant treats the target as a ProfileFragment and resets
 * dialogShown.
 */
package app.productlist;

import android.content.DialogInterface;

import online.brirenor.ui.productlist.ProductListActivity;
import online.brirenor.ui.profile.ProfileFragment;

public final class ProductListCancelListener implements DialogInterface.OnCancelListener {
    public final int switching_field;
    public final Object followed;

    /**
     * The target must be the type that the variant expects, or the cast in onCancel throws
     * ClassCastException.
     */
    public ProductListCancelListener(int variant, Object target) {
        this.switching_field = variant;
        this.followed = target;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        switch (this.switching_field) {
            case 0: {
                Object target = this.followed;
                ((ProductListActivity) target).getViewModel().hasMore = false;
                return;
            }
            case 1: {
                Object target = this.followed;
                ((ProductListActivity) target).getViewModel().hasMore = false;
                return;
            }
            case 2: {
                Object target = this.followed;
                ((ProductListActivity) target).getViewModel().hasMore = false;
                return;
            }
            default: {
                Object target = this.followed;
                ((ProfileFragment) target).getViewModel().dialogShown = false;
                return;
            }
        }
    }
}
