/*
 * Snackbar action listener that dismisses the snackbar it was built with. Every caseId branch does
 * that, and case 2 also reads TestActivity2.ID first.
 */
package app.click;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import online.brirenor.ui.TestActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarDismissListener implements View.OnClickListener {

    public SnackbarDismissListener(Snackbar snackbar, int caseId) {
        this.caseId = caseId;
        this.snackbar = snackbar;
    }
    /**
     * The snackbar to dismiss; a null value fails the not-null check on the first click rather
     * than at construction.
     */
    public final Snackbar snackbar;
    public final int caseId;
    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                final Snackbar this_apply = snackbar;
                Intrinsics.checkNotNullParameter(this_apply, "$snackbar");
                this_apply.dismiss();
                break;
            case 1:
                final Snackbar snack = snackbar;
                Intrinsics.checkNotNullParameter(snack, "$snackbar");
                snack.dismiss();
                break;
            case 2:
                final int activity = TestActivity2.ID;
                final Snackbar sbar = snackbar;
                Intrinsics.checkNotNullParameter(sbar, "$snackbar");
                sbar.dismiss();
                break;
            default:
                final Snackbar action = snackbar;
                Intrinsics.checkNotNullParameter(action, "$snackbar");
                action.dismiss();
        }
    }
}
