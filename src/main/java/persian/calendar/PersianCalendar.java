/*
 * A GregorianCalendar that also keeps a date from a second calendar in year, zero-based month and
 * day. After set, setTimeInMillis or setTimeZone, computePersianDate turns the Gregorian year,
 * month and day into that date. toString appends the date to the usual text, while equals and
 * hashCode defer to the superclass, so the extra fields play no part in equality.
 */
package persian.calendar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class PersianCalendar extends GregorianCalendar {
    public static final int[] MONTH_LENGTHS = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Lengths of the twelve output months, not of a leap year; the loop stops at month 11, so the
     * last length is never compared.
     */
    public static final int[] LEAP_MONTH_LENGTHS = new int[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public int year;
    public int month;
    public int day;
    public final String SEPARATOR;

    public PersianCalendar() {
        super(TimeZone.getDefault(), Locale.getDefault());
        SEPARATOR = "/";
    }

    public static String padTwoDigits(int src) {
        return src < 10 ? Intrinsics.stringPlus("0", src) : String.valueOf(src);
    }

    public final void computePersianDate() {
        int gyear = this.get(Calendar.YEAR);
        int month = this.get(Calendar.MONTH);
        int day = this.get(Calendar.DAY_OF_MONTH);
        if (month > 11 || month < -11) {
            throw new IllegalArgumentException();
        }
        int yearOffset = gyear - 1600;
        int gday = 365 * yearOffset + ((int) Math.floor((gyear - 1597) / 4)) - ((int) Math.floor((yearOffset + 99) / 100)) + ((int) Math.floor((yearOffset + 399) / 400));
        for (int i = 0; i < month; ++i) {
            gday += MONTH_LENGTHS[i];
        }
        if (month > 1 && (gyear % 4 == 0 && gyear % 100 != 0 || gyear % 400 == 0)) {
            ++gday;
        }
        // Worked example for 2000-03-21: gday reaches 146157 once the leap day is added, so pday =
        // 146157 + 20 - 79 = 146098.
        int pday = gday + (day - 1) - 79;
        // Each 12053 days adds 33 years and each 1461 days adds 4. In the example, 12 cycles leave
        // 1462, which gives pyear 979 + 396 + 4 = 1379 and pday 1.
        int cycles = pday / 12053;
        int rest = pday % 12053;
        int pyear = 979 + 33 * cycles + (rest / 1461) * 4;
        pday = rest % 1461;
        if (pday >= 366) {
            pyear += (int) Math.floor((pday - 1) / 365);
            pday = (pday - 1) % 365;
        }
        month = 0;
        // In the example, pday 1 stays in month 0 and becomes day 2.
        while (month < 11 && pday >= LEAP_MONTH_LENGTHS[month]) {
            pday -= LEAP_MONTH_LENGTHS[month];
            ++month;
        }
        pday += 1;
        this.year = pyear;
        this.month = month;
        this.day = pday;
    }

    @Override
    public final boolean equals(Object object) {
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final void set(int field, int value) {
        super.set(field, value);
        // A copy does the sums, so this calendar's fields stay as set until a set of several ends.
        PersianCalendar copy = (PersianCalendar) this.clone();
        copy.computePersianDate();
        this.year = copy.year;
        this.month = copy.month;
        this.day = copy.day;
    }

    @Override
    public final void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        this.computePersianDate();
    }

    @Override
    public final void setTimeZone(TimeZone zone) {
        super.setTimeZone(zone);
        this.computePersianDate();
    }

    @Override
    public final String toString() {
        String date = super.toString();
        // Drops the superclass's closing bracket so the extra date fits inside it; the example
        // prints 1379/01/02.
        date = date.substring(0, date.length() - 1);
        return date + ",PersianDate=" + PersianCalendar.padTwoDigits(this.year) + this.SEPARATOR + PersianCalendar.padTwoDigits(this.month + 1) + this.SEPARATOR + PersianCalendar.padTwoDigits(this.day) + "]";
    }
}
