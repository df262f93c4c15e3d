/*
 * Slot whose state lives in one volatile field: null means free, and NONE means taken with nothing
 * recorded.
 */
package flow.state;

import async.ProductLayoutClickListener;

import flow.slots.ActionClickListener;
import flow.slots.SlotConstants;
import flow.slots.SlotOwner;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SlotState extends ActionClickListener {
    /**
     * Bound to _state by name, so renaming that field or removing volatile makes the class fail
     * when it initialises.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SlotState.class, Object.class, "_state");
    private volatile Object _state;

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        if (SlotState.STATE_UPDATER.get(this) != null) {
            return false;
        }
        SlotState.STATE_UPDATER.set(this, FlowSymbols.NONE);
        return true;
    }

    @Override
    public final ProductLayoutClickListener[] free(SlotOwner slotOwner) {
        SlotState.STATE_UPDATER.set(this, null);
        return SlotConstants.EMPTY_CONTINUATIONS;
    }
}
