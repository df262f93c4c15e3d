/*
 * Fragment base that routes user feedback for its screen. It registers with the default EventBus
 * for its whole lifetime and receives posted ApiException events on the main thread in showError.
 * Dialogs, toasts, errors and one snackbar path go to FeedbackHelper. showSnackbar instead builds
 * a Snackbar directly on the fragment's own root view.
 */
package app.click;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDialogFragment extends Fragment implements DialogHost {

    @Override
    public final void onCreate(Bundle mSavedInstanceState) {
        // Registration needs at least one @Subscribe method on this class, which showError
        // provides; onCreate is final so subclasses cannot skip this step.
        EventBus.getDefault().register(this);
        super.onCreate(mSavedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void showDialog(FragmentActivity supportFragmentManager, String title, String message, final int buttonId) {
        FeedbackHelper.showErrorDialog(this, supportFragmentManager, title, message);
    }

    public final void showMessage(int duration, final String msg) {
        FeedbackHelper.showErrorSnackbar(this, msg, duration);
    }

    @Override
    public final void showSnackbar(int duration, final String msg) {
        CoordinatorLayout c = getCoordinatorLayout();
        // getCoordinatorLayout returns null while the fragment has no view, so the snackbar is
        // skipped rather than failing.
        if (c != null) Snackbar.make(c, msg, duration).show();
    }

    public final void showToast(int duration, final String msg) {
        FeedbackHelper.showToast(this, msg, duration);
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        // Requires the fragment's root view to be a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        return (CoordinatorLayout) getView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showError(final ApiException ex) {
        FeedbackHelper.showError(this, ex);
    }
}
