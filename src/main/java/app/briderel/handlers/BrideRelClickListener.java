/*
 * Click listener for two controls of BrideRelActivity, with the kind passed to the constructor
 * choosing the branch. Kind 0 closes the activity. Any other kind builds a Persian date picker and
 * hands the picked date to a DatePickerCallback bound to the same activity.
 */
package app.briderel.handlers;

import android.graphics.Typeface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import online.brirenor.R;
import online.brirenor.ui.home.briderel.BrideRelActivity;

public final class BrideRelClickListener implements View.OnClickListener {
    public final int kind;
    public final BrideRelActivity activity;

    public BrideRelClickListener(BrideRelActivity brideRelActivity, int i) {
        this.kind = i;
        this.activity = brideRelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View it) {
        // Only kind 0 is matched explicitly, so every other value, not just 1, opens the date
        // picker.
        switch (this.kind) {
            case 0:
                final BrideRelActivity _this2 = this.activity;
                int i = BrideRelActivity.flags;
                Intrinsics.checkNotNullParameter(_this2, "this$0");
                // finish() is the whole action for kind 0; nothing is saved or checked first.
                _this2.finish();
                return;
            default:
                final BrideRelActivity _this3 = this.activity;
                int i2 = BrideRelActivity.flags;
                Intrinsics.checkNotNullParameter(_this3, "this$0");
                // Configure and show the Persian date picker
                PersianDatePickerDialog datePickerDialog = new PersianDatePickerDialog(_this3);
                datePickerDialog.b = _this3.getString(R.string.ok);
                datePickerDialog.c = _this3.getString(R.string.cancel);
                datePickerDialog.j = _this3.getString(R.string.today);
                datePickerDialog.k = true;
                datePickerDialog.h = 1300;
                datePickerDialog.e = -1;
                datePickerDialog.i.i(-1, -2, -3);
                datePickerDialog.l = -7829368;
                PersianDatePickerDialog.v = Typeface.DEFAULT;
                datePickerDialog.t = 1;
                datePickerDialog.u = true;
                // The callback holds the activity and writes the picked date into the birthdate
                // input and into the view model.
                datePickerDialog.d = new DatePickerCallback(_this3);
                datePickerDialog.a();
                return;
        }
    }
}
