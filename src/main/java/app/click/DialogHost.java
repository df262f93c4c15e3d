/*
 * Contract for screens that show dialogs, snackbars and errors. showError is marked as a
 * main-thread EventBus subscriber for posted ApiException events.
 */
package app.click;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.Subscribe;

public interface DialogHost {

    void showDialog(FragmentActivity fragmentManager, String title, String message, int reqId);
    Context getContext();
    void showSnackbar(int duration, final String msg);
    CoordinatorLayout getCoordinatorLayout();
    @Subscribe(threadMode = ThreadMode.MAIN)
    void showError(final ApiException ex);
}
