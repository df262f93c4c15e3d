/*
 * Shared sentinel markers for flow slots, plus a write into a power-of-two ring.
 */
package flow.state;

import markers.Marker;

public abstract class FlowSymbols {
    public static final Marker NO_VALUE = new Marker("NO_VALUE");
    public static final Marker NONE = new Marker("NONE");
    public static final Marker PENDING = new Marker("PENDING");

    /**
     * The length must be a power of two: with length 8, index 10 lands at 10 & 7 = 2.
     */
    public static final void setSlot(Object[] slots, long index, Object value) {
        slots[((int) index) & (slots.length - 1)] = value;
    }
}
