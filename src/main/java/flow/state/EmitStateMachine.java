/*
 * Suspension frame for ChainedFlow.collect that holds the flow, collector, result and step label.
 */
package flow.state;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

public final class EmitStateMachine extends ProvinceForm {
    public Object result;
    public int label;
    public ChainedFlow flow;
    public FlowEmitter collector;
    public final ChainedFlow delegate;

    public EmitStateMachine(ChainedFlow delegate, ProductLayoutClickListener completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
