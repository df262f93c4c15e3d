/*
 * Exposes the EmitReference singleton as a three-argument function, checking its arity once when
 * the class initializes.
 */
package app.flow;

public abstract class EmitHolder {

   public static final kotlin.jvm.functions.Function3 emitFunction;

   static {
      EmitReference emit = EmitReference.EMIT;
      kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(emit, 3);
      emitFunction = emit;
   }
}
