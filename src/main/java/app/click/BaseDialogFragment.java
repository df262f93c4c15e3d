package app.click;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.greenrobot.eventbus.ThreadMode;

import pd.EventBus;
import pd.Subscribe;

/**
 * Dialog fragment base that registers with the event bus so posted ApiException events reach
 * showError.
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.a0_2 implements DialogHost {

    @Override
    public final void K(Bundle mSavedInstanceState) {
        // Registration comes before super so events posted during creation are already delivered
        // here.
        EventBus.b().k(this);
        super.K(mSavedInstanceState);
    }

    @Override
    public void M() {
        // Unregisters from the bus before the fragment is torn down, so no event is delivered to a
        // dead fragment.
        EventBus.b().m(this);
        R = true;
    }

    @Override
    public final void showDialog(androidx.fragment.app.d0_2 supportFragmentManager, String title, String message, final int buttonId) {
        FeedbackHelper.showErrorDialog(this, supportFragmentManager, title, message);
    }

    public final void showMessage(int duration, final String msg) {
        FeedbackHelper.showErrorSnackbar(this, msg, duration);
    }

    @Override
    public final void showSnackbar(int duration, final String msg) {
        CoordinatorLayout c = getCoordinatorLayout();
        // With no coordinator layout there is nothing to attach the snackbar to, so the message is
        // dropped silently.
        if (c != null) f7.Snackbar.h(c, msg, duration).j();
    }

    public final void showToast(int duration, final String msg) {
        FeedbackHelper.showToast(this, msg, duration);
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return (CoordinatorLayout) T;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showError(final ApiException ex) {
        FeedbackHelper.showError(this, ex);
    }
}
