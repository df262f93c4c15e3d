/*
 * Process-wide static slot for the current bottom sheet dialog, null until assigned.
 */
package app.click;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public  final class DialogHolder { 
        public static BottomSheetDialog currentDialog;
}
