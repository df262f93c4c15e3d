package app.flow;

/**
 * A continuation which does nothing when it's asked to resume.
 */
public final class EmptyCollector implements kotlin.coroutines.Continuation {

   public static final EmptyCollector INSTANCE = new EmptyCollector();

   /**
    * Results passed to h are dropped, so nothing can observe completion through it.
    */
   @Override
   public kotlin.coroutines.CoroutineContext getContext() {
      return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public void resumeWith(Object result) {}
}
