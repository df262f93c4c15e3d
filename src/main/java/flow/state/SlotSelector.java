/*
 * Per-collector slot in a BufferedFlow that records the index the collector reads next and a
 * continuation.
 */
package flow.state;

import async.ProductLayoutClickListener;

import flow.slots.ActionClickListener;
import flow.slots.SlotOwner;

import tasks.CancellableCall;

public final class SlotSelector extends ActionClickListener {
    public long index;
    public CancellableCall continuation;

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        BufferedFlow flow = (BufferedFlow) slotOwner;
        if (this.index >= 0) {
            return false;
        }
        long next = flow.nextIndex;
        if (next < flow.minIndex) {
            flow.minIndex = next;
        }
        this.index = next;
        return true;
    }

    @Override
    public final ProductLayoutClickListener[] free(SlotOwner slotOwner) {
        BufferedFlow flow = (BufferedFlow) slotOwner;
        long index2 = this.index;
        this.index = -1;
        this.continuation = null;
        return flow.freeSlot(index2);
    }
}
