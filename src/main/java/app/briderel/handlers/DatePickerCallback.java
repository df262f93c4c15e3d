package app.briderel.handlers;

import online.brirenor.ui.home.briderel.BrideRelActivity;

// Listener handed to the date picker dialog; holds the owning activity.
public final class DatePickerCallback {
    /**
     * Owning activity; this object keeps it for as long as the dialog holds the callback.
     */
    public final BrideRelActivity activity;

    public DatePickerCallback(BrideRelActivity activity) {
        this.activity = activity;
    }

}
