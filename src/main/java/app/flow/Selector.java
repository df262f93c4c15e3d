/*
 * Abstract test-and-select pair over a pb.b_2 candidate, returning an e_2 array.
 */
package app.flow;

public abstract class Selector {

   public abstract boolean accepts(pb.b_2 candidate);

   public abstract ta.e_2[] select(pb.b_2 candidate);
}
