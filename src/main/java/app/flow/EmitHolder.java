package app.flow;

public abstract class EmitHolder {

   /**
    * Set once in the static block to the shared EMIT reference.
    */
   public static final ab.f_2 emitFunction;

   static {
      EmitReference emit = EmitReference.EMIT;
      j5.h1_2.d(3, emit);
      emitFunction = emit;
   }
}
