/*
 * Adds one to its integer first argument and returns it, taking a coroutine context element as the
 * second; any other argument types make the casts throw ClassCastException.
 */
package app.flow;

public final class Counter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

   public static final Counter INSTANCE = new Counter(2);

   public Counter(int arity) {
      super(arity);
   }

   @Override
   public Object invoke(Object o, Object o2) {
      int count = ((Number) o).intValue();
      kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) o2;
      return count + 1;
   }
}
