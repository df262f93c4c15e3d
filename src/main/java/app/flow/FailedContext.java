package app.flow;

/**
 * Holds a failure cause next to a context. Every lookup and fold goes to the wrapped context, so
 * cause never changes results.
 */
public final class FailedContext implements ta.j_2 {

   public final Throwable cause;

   public final ta.j_2 context;

   public FailedContext(ta.j_2 context, Throwable cause) {
      this.cause = cause;
      this.context = context;
   }

   @Override
   public ta.j_2 H(ta.j_2 context) {
      return this.context.H(context);
   }

   @Override
   public Object b(Object initial, ab.e_2 operation) {
      return context.b(initial, operation);
   }

   @Override
   public ta.j_2 i(ta.i_2 key) {
      return context.i(key);
   }

   @Override
   public ta.h_2 q(ta.i_2 key) {
      return context.q(key);
   }
}
