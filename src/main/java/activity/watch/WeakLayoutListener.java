/*
 * Holds an activity and a global-layout listener through weak references so that, when release is
 * called, the listener can be removed from the view tree of the activity's window without this
 * object itself keeping either of them alive.
 */
package activity.watch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakLayoutListener {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakLayoutListener(Activity activity,
                               ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

    public void release() {
        Activity activity = activityRef.get();
        ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();

        // If either referent was already collected, nothing is removed; both references are
        // cleared afterwards in every case, so a later call does nothing.
        if (activity != null && listener != null) {
            final ViewGroup contentRoot = activity.findViewById(android.R.id.content); // content root
            View contentView = contentRoot.getRootView();
            ViewTreeObserver vto = contentView.getViewTreeObserver();

            vto.removeOnGlobalLayoutListener(listener);
        }

        activityRef.clear();
        listenerRef.clear();
    }
}
