/*
 * Handle for one entry in a BufferedFlow's ring, holding its index, value and continuation;
 * disposing it clears that entry if the entry is still there.
 */
package flow.state;

import async.ProductLayoutClickListener;

import tasks.CancellableCall;
import tasks.DisposableResource;

public final class SlotDisposable implements DisposableResource {
    public final BufferedFlow buffer;
    public final long index;
    public final Object value;
    public final ProductLayoutClickListener continuation;

    public SlotDisposable(BufferedFlow buffer, long index, Object value, CancellableCall continuation) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        BufferedFlow buffer = this.buffer;
        synchronized (buffer) {
            if (this.index < buffer.headIndex()) {
                return;
            }
            Object[] slots = buffer.buffer;
            long index = this.index;
            if (slots[((int) index) & (slots.length - 1)] != this) {
                return;
            }
            FlowSymbols.setSlot(slots, index, FlowSymbols.NO_VALUE);
            buffer.cleanupTail();
        }
    }
}
