/*
 * A coroutine context that carries a Throwable next to a wrapped context and hands every context
 * operation to that wrapped context.
 */
package app.flow;

public final class FailedContext implements kotlin.coroutines.CoroutineContext {

   /**
    * Readable only through this field; get, fold and the other operations never report it.
    */
   public final Throwable cause;

   public final kotlin.coroutines.CoroutineContext context;

   public FailedContext(kotlin.coroutines.CoroutineContext context, Throwable cause) {
      this.cause = cause;
      this.context = context;
   }

   @Override
   public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
      // The result comes from the wrapped context alone, so neither this wrapper nor its cause is
      // part of it.
      return this.context.plus(context);
   }

   @Override
   public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
      return context.fold(initial, operation);
   }

   @Override
   public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
      return context.minusKey(key);
   }

   @Override
   public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
      return context.get(key);
   }
}
