/*
 * Handles a button of the detail screen's remove dialog. The dialog always closes first, whichever
 * button was pressed. Only kind 0 then goes on to the activity's view model: it passes the post
 * holder's current value, a change of -1 and the activity's default position to updateVote.
 */
package post;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

/**
 * The in-person detail's "remove the last unit?" dialog: kind 0 (delete) takes the unit out of the
 * basket, kind 1 (cancel) only closes the dialog.
 */
public final class DeleteDialogClickListener implements AbstractDialog.OnClickListener {
    public final ProductDetailActivityHozuri activity;
    /**
     * Fixed at construction, so a separate listener instance is needed for each button of the
     * dialog.
     */
    public final int kind;

    public DeleteDialogClickListener(ProductDetailActivityHozuri activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            // The post is read from postHolder only at click time, so the vote change uses
            // whatever post is shown when the button is pressed.
            activity.getViewModel().updateVote(activity.getViewModel().postHolder.getValue(), -1,
                    ProductDetailActivityHozuri.DEFAULT_POSITION);
        }
    }
}
