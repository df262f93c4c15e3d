/*
 * Immutable holder pairing an integer kind with an arbitrary payload, implementing TaggedValue
 * without behavior.
 */
package app.account.ui;

import tagging.TaggedValue;

public final class TaggedValue2 implements TaggedValue {
    public final int kind;
    public final Object payload;

    public TaggedValue2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
