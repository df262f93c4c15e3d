/*
 * Holds two shared constants: a q_2 built with "NULL" and an empty e_2 array.
 */
package app.flow;

import k5.q_2;

public abstract class FlowUtils {

   public static final q_2 NULL_MARKER = new q_2("NULL");
   public static final ta.e_2[] EMPTY_ARRAY = new ta.e_2[0];
}
