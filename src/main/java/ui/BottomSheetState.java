/*
 * Two sheet states, EXPANDED and COLLAPSED, with ordinals 0 and 1.
 */
package ui;

public enum BottomSheetState {
   EXPANDED,
   COLLAPSED;
}
