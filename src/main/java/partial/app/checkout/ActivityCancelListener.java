// partial: kinds 0 (the checkout delivery-time dialog) and 5 (the login privacy sheet), which do
// nothing on cancel, of
// app/checkout/ActivityCancelListener.java. The whole class stays left out of the build until the
// screens its other kinds name compile; drop this file then.
package app.checkout;

import android.content.DialogInterface;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public ActivityCancelListener(int kind) {
        this.kind = kind;
    }

    /**
     * Cancelling the dialog, by a back press or a touch outside it, runs no code whatever the
     * kind, so the dialog just closes.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
