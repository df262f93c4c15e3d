/*
 * Suspension frame for SourceFlow.collect that saves the collector owner, result and step label
 * between resumes.
 */
package flow.state;

import app.callbacks.SourceFlow;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

import flow.slots.CheckedCollector;

public final class CollectStateMachine extends ProvinceForm {
    public CheckedCollector owner;
    public Object result;
    public int label;
    public final SourceFlow delegate;

    public CollectStateMachine(SourceFlow delegate, ProductLayoutClickListener completion) {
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
