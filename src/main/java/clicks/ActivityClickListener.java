/*
 * Click handler for the hamyari minus button: every click asks the activity's view model to change
 * the product's basket count by -1, and the view model decides what the count becomes.
 */
package clicks;

import android.view.View;

import online.brirenor.ui.home.hamyari.HamyariActivity;

/** The hamyari screen's minus button: one less of the product in the basket (none at a count of 1). */
public final class ActivityClickListener implements View.OnClickListener {
    public final HamyariActivity activity;
    public final int kind;

    public ActivityClickListener(HamyariActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getViewModel().changeCount(-1);
    }
}
