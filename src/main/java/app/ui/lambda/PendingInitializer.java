/*
 * Subclass whose constructor reads the shared pending list under its lock, then fixes scope to
 * ProductLayoutClickListener.DEFAULT and mode to 1.
 */
package app.ui.lambda;

import java.util.ArrayList;

import function.Function1;
import collections.CollectionUtils;

public final class PendingInitializer extends BaseHolder {
  public PendingInitializer() {
    ProductLayoutClickListener defaultScope = ProductLayoutClickListener.DEFAULT;
    // Takes a snapshot of the pending callbacks while holding the shared lock.
    synchronized (Initializers.LOCK) {
      ArrayList pending = Initializers.PENDING;
      ArrayList snapshot;
      // Copies only when the list is non-empty; an empty list leaves snapshot null.
      if (!pending.isEmpty()) {
        snapshot = CollectionUtils.toArrayList(pending);
      } else {
        snapshot = null;
      }
      if (snapshot != null) {
        Function1 callback = (Function1) CollectionUtils.getItem(snapshot);
      }
    }
    this.scope = defaultScope;
    this.mode = 1;
  }
}
