/*
 * Suspension frame for PriceFormatter.awaitFirst that keeps the holder, emitter, value and step
 * label.
 */
package flow.state;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

import refs.ObjectHolder;

import tasks.PriceFormatter;

public final class SendStateMachine extends ProvinceForm {
    public ObjectHolder holder;
    public StateEmitter emitter;
    public Object value;
    public int label;

    @Override
    public final Object invokeStep(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return PriceFormatter.awaitFirst(null, this);
    }

    public SendStateMachine(ProductLayoutClickListener completion) {
        super(completion);
    }
}
