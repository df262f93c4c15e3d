/*
 * Suspension frame for ForwardingEmitter.emit that holds the owner, result and step label.
 */
package flow.state;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

public final class ReceiveStateMachine extends ProvinceForm {
    public ForwardingEmitter owner;
    public Object result;
    public int label;
    public final ForwardingEmitter delegate;

    public ReceiveStateMachine(ForwardingEmitter delegate, ProductLayoutClickListener completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
