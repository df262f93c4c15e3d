package dialog;

/**
 * DialogBuilder reads these entries by index, so reordering them changes which colour each index
 * returns. The values stay ascending, as obtainStyledAttributes expects.
 */
public abstract class DialogThemeAttrs {
    // Theme attributes read by index: background, message text, negative button text,
    // positive button, positive button text, title text
    public static final int[] attrs = new int[]{
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391
    };
}
