/*
 * Exposes a wrapped view as a refresh header, inheriting all behaviour from SimpleComponent.
 */
package scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public final class NestedScrollBehavior extends SimpleComponent implements RefreshHeader {
   public NestedScrollBehavior(View scrollView) {
      super(scrollView);
   }
}
