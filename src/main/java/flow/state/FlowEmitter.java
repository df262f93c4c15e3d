/*
 * Receives each value sent downstream; the continuation lets emit suspend.
 */
package flow.state;

import kotlin.coroutines.Continuation;

public interface FlowEmitter {
    Object emit(Object value, Continuation continuation);
}
