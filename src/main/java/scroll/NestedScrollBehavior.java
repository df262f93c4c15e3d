package scroll;

import android.view.View;

import common.ViewWrapper;
import refresh.RefreshHeader;

/**
 * Adapts a wrapped view to the RefreshHeader interface, with no added behavior.
 */
public final class NestedScrollBehavior extends ViewWrapper implements RefreshHeader {
   public NestedScrollBehavior(View scrollView) {
      super(scrollView);
   }
}
