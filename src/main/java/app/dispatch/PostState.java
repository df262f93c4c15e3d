/*
 * Per-thread mutable state: a list of items, a payload and two flags.
 */
package app.dispatch;

import java.util.ArrayList;

public final class PostState {

    public final ArrayList<Object> items = new ArrayList<>();
    public Object payload;
    public boolean flagged;
    public boolean done;
}
