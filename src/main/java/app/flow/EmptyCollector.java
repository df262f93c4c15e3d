package app.flow;

/**
 * A continuation which does nothing when it's asked to resume.
 */
public final class EmptyCollector implements ta.e_2 {

   public static final EmptyCollector INSTANCE = new EmptyCollector();

   /**
    * Results passed to h are dropped, so nothing can observe completion through it.
    */
   @Override
   public ta.j_2 f() {
      return ta.k_2.o;
   }

   @Override
   public void h(Object result) {}
}
