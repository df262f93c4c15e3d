/*
 * Bundles an item list, the owning HomeAdapter and a Handler, and starts with a new empty pending
 * list of its own.
 */
package app.adapter;

import android.os.Handler;

import java.util.List;

public final class UpdateBatch {
    public final List items;
    public final HomeAdapter owner;
    public final Handler handler;
    public final java.util.ArrayList pending;

    public UpdateBatch(List list, HomeAdapter homeAdapter, Handler handler) {
        items = list;
        this.owner = homeAdapter;
        this.handler = handler;
        pending = new java.util.ArrayList();
    }
}
