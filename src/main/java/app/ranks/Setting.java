/*
 * An immutable rank with visible and enabled flags, plus named constants and a table of all five.
 */
package app.ranks;

public final class Setting {

   public static final Setting DEFAULT = new Setting(0, true, false);
   public static final Setting HIDDEN = new Setting(2, false, false);
   public static final Setting LOCKED = new Setting(3, true, false);
   public static final Setting PINNED = new Setting(4, true, false);

   /**
    * Index i holds the setting of rank i, 0 to 4; only rank 1 is enabled, and only HIDDEN, rank 2,
    * is not visible.
    */
   public static final Setting[] VALUES = new Setting[]{
         DEFAULT, new Setting(1, true, true), HIDDEN, LOCKED, PINNED
   };

   public Setting(int rank, boolean visible, boolean enabled) {
      this.rank = rank;
      this.visible = visible;
      this.enabled = enabled;
   }

   public final int rank;
   public final boolean visible;
   public final boolean enabled;
}
