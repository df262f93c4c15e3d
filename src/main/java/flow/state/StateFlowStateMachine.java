/*
 * Suspension frame for PriceFormatter.collectFirst that holds the holder, result and step label.
 */
package flow.state;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

import refs.ObjectHolder;

import tasks.PriceFormatter;

public final class StateFlowStateMachine extends ProvinceForm {
    public ObjectHolder holder;
    public Object result;
    public int label;

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PriceFormatter.collectFirst(this, null, null);
    }

    public StateFlowStateMachine(ProductLayoutClickListener completion) {
        super(completion);
    }
}
