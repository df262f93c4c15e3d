package app.account.ui;

import geo.ValueBase;

/**
 * Immutable pair of an int tag and an untyped value; nothing here restricts either.
 */
public final class TaggedValue extends ValueBase {
    public final int tag;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        this.tag = i;
        this.value = obj;
    }
}
