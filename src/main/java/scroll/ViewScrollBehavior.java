package scroll;

import android.view.View;

import common.ViewWrapper;
import smartrefresh.api.RefreshFooter;

/**
 * Adapts a wrapped view to the RefreshFooter interface, with no added behavior.
 */
public final class ViewScrollBehavior extends ViewWrapper implements RefreshFooter {
   public ViewScrollBehavior(View scrollView) {
      super(scrollView);
   }
}
