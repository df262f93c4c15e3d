/*
 * Holds three attribute resource ids in one shared static array.
 */
package ui;

public abstract class ThemeAttributes {
   public static final int[] themeAttrs = new int[]{2130969552, 2130969553, 2130969554};
}
