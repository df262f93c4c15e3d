// partial: variants 0 to 2 (the product list's sort and filter dialogs) of
// app/productlist/ProductListCancelListener.java, copied from it as they stand there. The whole
// class stays left out of the build until its default variant's ProfileFragment compiles; drop
// this file then.
package app.productlist;

import android.content.DialogInterface;

import online.brirenor.ui.productlist.ProductListActivity;

/**
 * Variants 0 to 2 expect a ProductListActivity as target.
 */
public final class ProductListCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Selects the onCancel branch. Only 0, 1 and 2 are handled, so any other value makes a cancel
     * do nothing.
     */
    public final int switching_field;
    /**
     * Each branch casts this to ProductListActivity, so a different target throws
     * ClassCastException when the dialog is cancelled.
     */
    public final Object followed;

    public ProductListCancelListener(int variant, Object target) {
        this.switching_field = variant;
        this.followed = target;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        // All three branches act alike: whichever dialog was cancelled, hasMore on the activity's
        // view model becomes false.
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
        }
    }
}
