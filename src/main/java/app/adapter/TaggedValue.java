/*
 * List item that pairs an arbitrary value with an integer index, both fixed at construction.
 */
package app.adapter;

import items.ListItem;

public final class TaggedValue extends ListItem {
    public final int index;
    public final Object value;

    public TaggedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
