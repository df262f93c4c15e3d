/*
 * Application-wide activity lifecycle callback that waits for one specific activity to be
 * destroyed, then unregisters itself from that activity's Application and releases the paired
 * WeakLayoutListener. Every other lifecycle event does nothing, and saving state writes nothing to
 * the bundle.
 */
package activity.watch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    public final WeakLayoutListener guard;
    public final Activity targetActivity;

    public ActivityWatcher(WeakLayoutListener guard,
                           Activity activity) {
        this.guard = guard;
        this.targetActivity = activity;
    }

    public void detachIfTarget(Activity activity) {

        // Application callbacks fire for every activity, so this reference comparison lets through
        // only the watched one.
        if (activity != targetActivity) return;

        Application app = targetActivity.getApplication();
        app.unregisterActivityLifecycleCallbacks(this);

        guard.release();
    }

    public void saveState(Activity activity, Bundle out) {
        // Nothing to save.
    }

    // ----- Activity lifecycle -----
    @Override public void onActivityCreated(Activity a, Bundle s) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {
        saveState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        detachIfTarget(activity);
    }
}
