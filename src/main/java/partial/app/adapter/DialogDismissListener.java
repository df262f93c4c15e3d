// partial: app/adapter/DialogDismissListener.java, whose every variant dismisses its dialog; the
// whole class stays left out of the build until the screens its variants name compile; drop this
// file then.
package app.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it was built with on every click. The variant value is stored at
 * construction but onClick never reads it, so all variants behave the same.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    public DialogDismissListener(Dialog dialog, int variant) {
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
