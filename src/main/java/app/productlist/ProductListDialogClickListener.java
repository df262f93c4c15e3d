package app.productlist;

import android.content.DialogInterface;

import online.brirenor.ui.productlist.ProductListActivity;

/**
 * Handles a pick in the sort or filter dialog. Variant 0 is the filter dialog; any other variant
 * is the sort dialog.
 */
public final class ProductListDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final ProductListActivity activity;

    public ProductListDialogClickListener(ProductListActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProductListActivity activity;
        // the last argument tells which of the two indices keeps its default value
        switch (this.variant) {
            case 0:
                activity = this.activity;
                dialog.dismiss();
                // Every path dismisses the dialog and clears hasMore before applying the choice.
                activity.getViewModel().hasMore = false;
                // The chosen position goes into the second index and the first index is left unchanged.
                activity.getViewModel().selectIndices(-1, which);
                break;
            case 1:
                activity = this.activity;
                dialog.dismiss();
                activity.getViewModel().hasMore = false;
                // The chosen position goes into the first index and the second index is left unchanged.
                activity.getViewModel().selectIndices(which, -1);
                break;
            default:
                activity = this.activity;
                dialog.dismiss();
                activity.getViewModel().hasMore = false;
                activity.getViewModel().selectIndices(which, -1);
        }
    }
}
