/*
 * Click handler for the product-list screen, with the action picked by the variant: 0 opens
 * search, 1 opens the sort dialog, 2 opens the filter dialog, and any other value sends a back
 * press. Both dialogs store their builder on the activity and set the view model's hasMore flag
 * while they are open. ProductListDialogClickListener or ProductListCancelListener clears that
 * flag again.
 */
package app.productlist;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import online.brirenor.R;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.productlist.ProductListActivity;

public final class ProductListClickListener implements View.OnClickListener {
    public final int variant;

    public final ProductListActivity activity;

    public ProductListClickListener(ProductListActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ProductListActivity activity;
        switch (this.variant) {
            case 0: {
                activity = this.activity;
                Intent intent = new Intent(activity, SearchActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                activity = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The checked row is the position of the current data value in categoryKeys; if
                // the value is absent, indexOf gives -1 and no row is checked. Dialog click
                // variant 1 puts the chosen position into the first index of selectIndices.
                builder.setSingleChoiceItems(R.array.sortTitlesArray, activity.getViewModel().categoryKeys.indexOf(activity.getViewModel().data), new ProductListDialogClickListener(activity, 1));
                builder.setTitle(activity.getString(R.string.sort));
                activity.dialog = builder;
                AlertDialog.Builder dialogBuilder = activity.getDialog();
                DialogInterface.OnCancelListener cancelListener = new ProductListCancelListener(1, activity);
                dialogBuilder.setOnCancelListener(cancelListener);
                // hasMore stays true until a choice or a cancel resets it to false.
                activity.getViewModel().hasMore = true;
                activity.getDialog().create().show();
                break;
            }
            case 2: {
                activity = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Works like the sort dialog but reads filterKeys and filter, and dialog click
                // variant 0 puts the choice into the second index.
                builder.setSingleChoiceItems(R.array.filterTitlesArray, activity.getViewModel().filterKeys.indexOf(activity.getViewModel().filter), new ProductListDialogClickListener(activity, 0));
                builder.setTitle(activity.getString(R.string.filter));
                activity.dialog = builder;
                AlertDialog.Builder dialogBuilder = activity.getDialog();
                DialogInterface.OnCancelListener cancelListener = new ProductListCancelListener(0, activity);
                dialogBuilder.setOnCancelListener(cancelListener);
                activity.getViewModel().hasMore = true;
                activity.getDialog().create().show();
                break;
            }
            default:
                activity = this.activity;
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
