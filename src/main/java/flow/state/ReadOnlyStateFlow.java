/*
 * Wraps a StateSource and forwards collect and getValue to it unchanged. The wrapper's own type
 * implements only the read interfaces, so it offers no emit.
 */
package flow.state;

import kotlin.coroutines.Continuation;

public final class ReadOnlyStateFlow implements StateSource, SuspendCollector {
    public final StateSource source;

    public ReadOnlyStateFlow(StateSource flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowEmitter flowEmitter, Continuation continuation) {
        return this.source.collect(flowEmitter, continuation);
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
