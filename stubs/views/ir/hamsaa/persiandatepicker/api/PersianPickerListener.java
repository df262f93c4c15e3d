// Stand-in for the Persian date picker library's listener (a JitPack artifact that no registry
// here serves): only the members the app's picker callback needs.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
