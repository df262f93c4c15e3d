/*
 * A level paired with a strict flag, with shared constants and a twelve-entry table; covers
 * compares two priorities by level.
 */
package app.ranks;

public final class Priority {

   public static final Priority NONE = new Priority(0, false);
   public static final Priority TWO = new Priority(2, false);
   public static final Priority FOUR = new Priority(4, false);
   public static final Priority SIX = new Priority(6, false);
   public static final Priority NINE = new Priority(9, true);

   /**
    * Index i holds level i for 0 to 10, strict when i is odd; index 11 is a second level 10,
    * strict.
    */
   public static final Priority[] LEVELS = new Priority[]{
         NONE,
         new Priority(1, true),
         TWO,
         new Priority(3, true),
         FOUR,
         new Priority(5, true),
         SIX,
         new Priority(7, true),
         new Priority(8, false),
         NINE,
         new Priority(10, false),
         new Priority(10, true)
   };

   public final int level;
   public final boolean strict;

   public Priority(int level, boolean strict) {
      this.level = level;
      this.strict = strict;
   }

   /**
    * A lower level always covers, so TWO covers FOUR and FOUR covers FOUR, but a strict level 3
    * does not cover 3. NINE is matched by reference, so a separate Priority(9, true) does not
    * cover level 9.
    */
   public final boolean covers(Priority other) {
      int otherLevel = other.level;
      int level = this.level;

      // a strict level only covers an equal level when it is NINE
      return level < otherLevel || (!strict || NINE == this) && level == otherLevel;
   }
}
