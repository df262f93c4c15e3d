/*
 * Suspension frame for StateHolderFlow.collect that keeps the flow, collector, SlotState slot,
 * job, previous value and result across resumes.
 */
package flow.state;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

import tasks.TaskJob;

public final class ZipStateMachine extends ProvinceForm {
    public StateHolderFlow flow;
    public FlowEmitter collector;
    public SlotState slot;
    public TaskJob job;
    public Object previous;
    public Object result;
    public int label;
    public final StateHolderFlow owner;

    public ZipStateMachine(StateHolderFlow owner, ProductLayoutClickListener completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
