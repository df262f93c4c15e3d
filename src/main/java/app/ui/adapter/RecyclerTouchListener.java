/*
 * Touch listener set on each zoomable photo page, deciding per event whether the enclosing view
 * may intercept the gesture.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchListener implements View.OnTouchListener {
    public final PhotoView recyclerView;
    public final ViewGroup parent;

    public RecyclerTouchListener(PhotoView recyclerView, ViewGroup parent) {
        this.recyclerView = recyclerView;
        this.parent = parent;
    }

    // Keeps the parent from intercepting touches while the page handles multi-touch or horizontal scrolling.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PhotoView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        ViewGroup parent = this.parent;
        Intrinsics.checkNotNullParameter(parent, "$parent");
        int i = 1;
        // The listener is attached to this same PhotoView, so the second test means the image can
        // still pan both left and right, as when zoomed away from both edges.
        if (motionEvent.getPointerCount() >= 2 || view.canScrollHorizontally(1) && recyclerView.canScrollHorizontally(-1)) {
            int action = motionEvent.getAction();
            if (!(action == 0 || action == 2)) {
                // Every other action, and any event that fails the test above, returns true.
                if (action != 1) {
                    return true;
                }
                parent.requestDisallowInterceptTouchEvent(false);
                return true;
            }
            // On down or move the parent is barred from intercepting and false is returned, so the
            // view's own touch handling runs; up restores interception.
            parent.requestDisallowInterceptTouchEvent(true);
            i = 0;
        }
        if (i != 0) {
            return true;
        }
        return false;
    }
}
