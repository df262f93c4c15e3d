/*
 * Handles the two buttons of the order detail screen, chosen by kind: 0 finishes the activity, and
 * any other kind builds a new confirmation dialog on each tap. The positive button hands the
 * activity to ProfileActionHandler kind 4, while the negative button only dismisses, so nothing is
 * sent unless the user confirms.
 */
package orders;

import android.view.View;

import app.profile.ui.ProfileActionHandler;
import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import online.brirenor.R;
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity;

/**
 * The order screen's buttons: kind 0 back, kind 1 cancel the order after a confirmation, whose
 * ok runs ProfileActionHandler's dialog action (deleteSales).
 */
public final class OrderHistoryDetailClickListener implements View.OnClickListener {
    public final OrderHistoryDetailActivity activity;
    public final int kind;

    public OrderHistoryDetailClickListener(OrderHistoryDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // Every non-zero kind reaches this dialog, not only kind 1.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.cancel_order));
        builder.setMessage(activity.getString(R.string.cancel_order_question));
        builder.setPositiveButton(activity.getString(R.string.ok), -111, new ProfileActionHandler(4, activity));
        builder.setNegativeButton(activity.getString(R.string.cancel), -111, (dialog, which) -> dialog.dismiss());
        builder.build().show();
    }
}
