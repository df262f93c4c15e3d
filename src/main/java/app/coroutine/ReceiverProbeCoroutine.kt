package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with its own [CoroutineContext] that starts [block] on [receiver] when it is
 * first resumed and hands the result on when it is resumed a second time.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class ReceiverProbeCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    val block: suspend R.() -> T,
    val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * Label 0 means not started, 1 means block running, 2 means finished; a third resume fails.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown before the block ever runs.
                result.getOrThrow()
                // a suspend block is called as a plain function taking the receiver and this continuation
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // Passes on the block's result, or rethrows its failure, when the block completes
                // after suspending.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
