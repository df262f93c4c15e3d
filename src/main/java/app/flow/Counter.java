package app.flow;

public final class Counter extends bb.j_2 implements ab.e_2 {

   public static final Counter INSTANCE = new Counter(2);

   public Counter(int arity) {
      super(arity);
   }

   /**
    * Adds one per element whatever it is, so folding from 0 counts elements.
    */
   @Override
   public Object i(Object o, Object o2) {
      int count = ((Number) o).intValue();
      ta.h_2 element = (ta.h_2) o2;
      return count + 1;
   }
}
