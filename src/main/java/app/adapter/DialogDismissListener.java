/*
 * Click listener that closes the dialog it was built with. The variant selects a branch, and each
 * branch reads a constant from a different screen class, yet every branch ends the same way: it
 * verifies that the dialog is non-null and then dismisses it. Only the label passed to the null
 * check differs, naming either a plain dialog or a bottom sheet dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

import app.account.ui.LoginStep1Fragment;
import app.account.ui.SignupFragment;
import checks.NullChecks;
import online.brirenor.ui.home.HomeFragment;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.profile.userdata.UserDataActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Dialog dialog = this.dialog;
        // Any value above 5 falls to the default branch, so an unknown variant still dismisses the
        // dialog.
        switch (variant) {
            case 0:
                int defaultColor = HomeFragment.DEFAULT_COLOR;
                // Throws before dismissing if the listener was built with a null dialog; the
                // message names the captured variable.
                NullChecks.checkNotNull(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                int defaultPosition = ProductDetailActivityHozuri.DEFAULT_POSITION;
                NullChecks.checkNotNull(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 2:
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                NullChecks.checkNotNull(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                break;
            case 3:
                int stepCode = LoginStep1Fragment.DEFAULT_STEP;
                NullChecks.checkNotNull(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                break;
            case 4:
                int stepCode2 = LoginStep1Fragment.DEFAULT_STEP;
                NullChecks.checkNotNull(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                break;
            case 5:
                int defaultIndex2 = SignupFragment.DEFAULT_INDEX;
                NullChecks.checkNotNull(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                int defaultCode = UserDataActivity.defaultCode;
                NullChecks.checkNotNull(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
