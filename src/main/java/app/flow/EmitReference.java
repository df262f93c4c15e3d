/*
 * Function reference to FlowCollector.emit: invoke casts its first argument to the collector,
 * passes the value and continuation to emit, and returns whatever emit returns.
 */
package app.flow;

public final class EmitReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

   /**
    * Arity 3 counts the receiver collector plus emit's two parameters.
    */
   public static final EmitReference EMIT = new EmitReference(
         3,
         kotlinx.coroutines.flow.FlowCollector.class, "emit",
         "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
         0);

   public EmitReference(int arity, Class owner,
                        String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      return ((kotlinx.coroutines.flow.FlowCollector) p1).emit(p2, (kotlin.coroutines.Continuation) p3);
   }
}
