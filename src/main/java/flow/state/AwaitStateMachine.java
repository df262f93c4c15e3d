/*
 * Suspension frame for BufferedFlow.collectInto that keeps the flow, collector, slot, job and step
 * label between resumes.
 */
package flow.state;

import async.ProductLayoutClickListener;
import async.impl.ProvinceForm;

import tasks.TaskJob;

public final class AwaitStateMachine extends ProvinceForm {
    public BufferedFlow flow;
    public FlowEmitter collector;
    public SlotSelector slot;
    public TaskJob job;
    public Object value;
    public int label;
    public final BufferedFlow owner;

    public AwaitStateMachine(BufferedFlow owner, ProductLayoutClickListener completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return BufferedFlow.collectInto(this.owner, null, this);
    }
}
