/*
 * Pushes its values into the given emitter, possibly suspending.
 */
package flow.state;

import kotlin.coroutines.Continuation;

public interface SuspendCollector {
    Object collect(FlowEmitter flowEmitter, Continuation continuation);
}
