/*
 * Base screen that shows user feedback and reacts to API errors. Each instance registers with the
 * default EventBus in onCreate and unregisters in onDestroy, so ApiException events posted in
 * between reach showError on the main thread and go to FeedbackHelper. Snackbars are anchored on a
 * CoordinatorLayout: either the window's content view itself or its first CoordinatorLayout
 * descendant. If neither exists, getCoordinatorLayout throws.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.core.view.ViewGroupKt;

public abstract class BaseActivity extends AppCompatActivity implements DialogHost {
    /**
     * Duration comes first here but last in the FeedbackHelper call; both message methods only
     * reorder the arguments and pass them on.
     */
    public final void showInfoMessage(int duration, String message) {
        FeedbackHelper.showSuccessSnackbar(this, message, duration);
    }

    public final void showWarningMessage(int duration, String message) {
        FeedbackHelper.showErrorSnackbar(this, message, duration);
    }

    @Override
    public final void showDialog(FragmentActivity activity, String message, String title, int messageResId) {
        FeedbackHelper.showErrorDialog(this, activity, message, title);
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void showSnackbar(int duration, String message) {
        CoordinatorLayout coordinatorLayout = getCoordinatorLayout();
        if (coordinatorLayout != null) {
            Snackbar.make(coordinatorLayout, message, duration).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering needs the @Subscribe method below. EventBus throws if the same instance is
        // registered twice, so subclasses must not register again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity and
        // drops the bus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        if (!(viewGroup instanceof CoordinatorLayout)) {
            // fall back to the first CoordinatorLayout inside the content view
            if (viewGroup != null) {
                // getDescendants walks the whole subtree depth-first, so a nested
                // CoordinatorLayout is found too; the first one reached is returned.
                Iterator it = ViewGroupKt.getDescendants(viewGroup).iterator();
                while (it.hasNext()) {
                    View child = (View) it.next();
                    if (child instanceof CoordinatorLayout) {
                        return (CoordinatorLayout) child;
                    }
                }
            }
            throw new IllegalStateException("RootView must be instance of CoordinatorLayout");
        }
        return (CoordinatorLayout) viewGroup;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showError(ApiException apiException) {
        FeedbackHelper.showError(this, apiException);
    }
}
