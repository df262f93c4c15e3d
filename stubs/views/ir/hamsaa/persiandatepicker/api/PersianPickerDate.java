// Stand-in for the Persian date picker library's chosen date (JitPack only, not served here).
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerDate {
    int getPersianYear();

    int getPersianMonth();

    int getPersianDay();
}
