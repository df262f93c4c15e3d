/*
 * Three constants with ordinals 0, 1 and 2 in declaration order.
 */
package app.coroutine;

public enum CoroutineState {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;
}
