/*
 * A click listener whose action code is stored but has no effect: every listed code, and the
 * default, returns at once.
 */
package app.post;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int action;

    public PlaceholderClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Assigning this listener to a view therefore turns that view's clicks into no-ops,
        // whatever code is passed.
        switch (this.action) {
            case 0:
                return;
            case 1:
                return;
            case 4:
                return;
            case 5:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            default:
                return;
        }
    }
}
