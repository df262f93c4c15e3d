/*
 * Emitter that keeps only one value: emit stores it in the holder, then throws
 * CollectionAbortedException tagged with this emitter to stop collection.
 */
package flow.state;

import async.ProductLayoutClickListener;

import flow.slots.CollectionAbortedException;

import refs.ObjectHolder;

public final class StateEmitter implements FlowEmitter {
    public final ObjectHolder state;

    public StateEmitter(ObjectHolder state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object value, ProductLayoutClickListener continuation) {
        this.state.value = value;
        throw new CollectionAbortedException(this);
    }
}
