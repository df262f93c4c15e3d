package flow.state;

import async.ProductLayoutClickListener;

/**
 * Exposes a state flow for reading and collecting only, without its emit.
 */
public final class ReadOnlyStateFlow implements StateSource, SuspendCollector {
    public final StateSource source;

    public ReadOnlyStateFlow(StateHolderFlow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowEmitter flowEmitter, ProductLayoutClickListener continuation) {
        // Forwards the call to the wrapped flow.
        return this.source.collect(flowEmitter, continuation);
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
