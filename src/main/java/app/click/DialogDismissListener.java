/*
 * Click listener that closes the bottom sheet dialog stored in DialogHolder; both caseId branches
 * run the same steps.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public DialogDismissListener(int caseId) {
        this.caseId = caseId;
    }
    public final int caseId;
    @Override
    public final void onClick(View view) {
        final Dialog mDialog;
        switch (caseId) {
            case 0:
                mDialog = DialogHolder.currentDialog;
                // Skips the call when no dialog was stored or it is already hidden, so repeated
                // taps do nothing.
                if (mDialog != null && mDialog.isShowing()) {
                    DialogHolder.currentDialog.dismiss();
                }
                break;
            default:
                mDialog = DialogHolder.currentDialog;
                if (mDialog != null && mDialog.isShowing()) {
                    DialogHolder.currentDialog.dismiss();
                }
        }
    }
}
