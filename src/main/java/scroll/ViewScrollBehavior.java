/*
 * Exposes a wrapped view as a refresh footer, inheriting all behaviour from SimpleComponent.
 */
package scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public final class ViewScrollBehavior extends SimpleComponent implements RefreshFooter {
   public ViewScrollBehavior(View scrollView) {
      super(scrollView);
   }
}
