// Stand-in for the Persian date picker dialog of ir.hamsaa's library (a JitPack artifact that no
// registry here serves). It keeps the field names the app's code sets (b positive text, c negative
// text, j today text, k today button shown, h first year, e last year (-1: this year), i initial
// date, l action text colour, v typeface, t title type, u bottom sheet, d listener) and a() shows
// a plain dialog: three number pickers (year, month, day of the Persian calendar) and the buttons.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import persian.calendar.PersianCalendar;

public class PersianDatePickerDialog {
    public static Typeface v;
    public final Context context;
    public String b = "OK";
    public String c = "Cancel";
    public String j = "Today";
    public boolean k;
    public int h = 1300;
    public int e = -1;
    public final InitDate i = new InitDate();
    public int l;
    public int t;
    public boolean u;
    public PersianPickerListener d;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    /** The date the picker opens on; a negative part stands for today's. */
    public static final class InitDate implements PersianPickerDate {
        int year = -1, month = -2, day = -3;

        public void i(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override public int getPersianYear() { return year; }
        @Override public int getPersianMonth() { return month; }
        @Override public int getPersianDay() { return day; }
    }

    public void a() {
        PersianCalendar today = new PersianCalendar();
        today.setTimeInMillis(System.currentTimeMillis());
        int thisMonth = today.month + 1; // the calendar's month counts from 0
        NumberPicker year = picker(h, e < 0 ? today.year : e, i.year < 0 ? today.year : i.year);
        NumberPicker month = picker(1, 12, i.month < 0 ? thisMonth : i.month);
        NumberPicker day = picker(1, 31, i.day < 0 ? today.day : i.day);
        LinearLayout row = new LinearLayout(context);
        row.addView(day);
        row.addView(month);
        row.addView(year);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(b, (dialog, which) -> {
                    if (d != null) d.onDateSelected(date(year.getValue(), month.getValue(), day.getValue()));
                })
                .setNegativeButton(c, (dialog, which) -> {
                    if (d != null) d.onDismissed();
                });
        if (k) {
            builder.setNeutralButton(j, (dialog, which) -> {
                if (d != null) d.onDateSelected(date(today.year, thisMonth, today.day));
            });
        }
        builder.show();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        picker.setValue(Math.max(min, Math.min(value, max)));
        return picker;
    }

    private static PersianPickerDate date(int year, int month, int day) {
        InitDate date = new InitDate();
        date.i(year, month, day);
        return date;
    }
}
