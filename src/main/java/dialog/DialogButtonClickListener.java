/*
 * Routes a dialog button click to its ActionHandler. Index 0 runs the positive button's action and
 * any other index runs the negative one's. The holder is passed along, so the action can dismiss
 * the dialog.
 */
package dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int index;
    public final DialogHolder dialog;

    public DialogButtonClickListener(DialogHolderImpl dialogHolder, int i) {
        this.index = i;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((ActionHandler) dialog.positiveButton.action).onAction(dialog);
                return;
            default:
                ((ActionHandler) dialog.negativeButton.action).onAction(dialog);
                return;
        }
    }
}
