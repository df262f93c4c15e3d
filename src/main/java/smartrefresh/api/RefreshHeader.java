/*
 * Contract for a pull-to-refresh header: it supplies its view and spinner style, accepts primary
 * colours, and is told of setup, drag movement, animator start and finish.
 */
package smartrefresh.api;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public interface RefreshHeader extends OnStateChangedListener {
    View getView();
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /**
     * Each of these callbacks gets the current height and the maximum drag height.
     */
    void onInitialized(RefreshContent refreshContent, int height, int maxDragHeight);
    void onMoving(RefreshKernel refreshKernel, int height, int maxDragHeight);
    void onStartAnimator(RefreshContent refreshContent, int height, int maxDragHeight);

    int onFinish(RefreshContent refreshContent, boolean success);
}
