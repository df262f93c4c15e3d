package app.briderel.handlers;

import android.widget.AutoCompleteTextView;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import online.brirenor.ui.home.briderel.BrideRelActivity;

// Listener handed to the date picker dialog; holds the owning activity.
public final class DatePickerCallback implements PersianPickerListener {
    /**
     * Owning activity; this object keeps it for as long as the dialog holds the callback.
     */
    public final BrideRelActivity activity;

    public DatePickerCallback(BrideRelActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the chosen birth date year first and keeps it for the request day first, the order in
     * which ProfileBindingHandler reads the user's birthdate back.
     */
    @Override
    public void onDateSelected(PersianPickerDate date) {
        ((AutoCompleteTextView) activity.getBinding().birthdateInput).setText(date.getPersianYear() + "/" + date.getPersianMonth() + "/" + date.getPersianDay(), false);
        activity.getViewModel().fullName = date.getPersianDay() + "/" + date.getPersianMonth() + "/" + date.getPersianYear();
    }

    @Override
    public void onDismissed() {
    }
}
