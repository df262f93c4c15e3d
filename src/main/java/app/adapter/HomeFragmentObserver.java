/*
 * Reacts to values observed by the home fragment. Kinds 0 and 1 expect a ResultEvent whose
 * content, when present, is a MessageResponse whose message is shown in a dialog. Any other kind
 * expects an ErrorState and updates the screen from it: the bottom navigation visibility, an error
 * view added on demand to the fragment's CoordinatorLayout root, that view's message, and its
 * retry and call-center buttons. The message path calls requireActivity, so the fragment must
 * still be attached.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.ErrorState;
import app.model.MessageResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import online.brirenor.R;
import online.brirenor.ui.home.HomeFragment;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentObserver extends Lambda implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment fragment, int kind) {
        // Arity one, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * A null event content shows nothing; otherwise the cart's answer (a MessageResponse) shows its
     * message.
     */
    public final void showMessage(ResultEvent event) {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        // Both kinds behave the same, and a missing response or a response without a message shows
        // nothing.
        switch (kind) {
            case 0:
                MessageResponse response = (MessageResponse) event.getContent();
                String s = response != null ? response.getMessage() : null;
                if (s != null) {
                    FeedbackHelper.showDialogWithDefaults(fragment, fragment.requireActivity(), s, 0);
                }
                return;

            default:
                MessageResponse response2 = (MessageResponse) event.getContent();
                String s2 = response2 != null ? response2.getMessage() : null;
                if (s2 != null) {
                    FeedbackHelper.showDialogWithDefaults(fragment, fragment.requireActivity(), s2, 0);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                showMessage((ResultEvent) value);
                return unit;

            case 1:
                showMessage((ResultEvent) value);
                return unit;

            default:
                ErrorState errorState = (ErrorState) value;
                boolean showBottomNavigationView = errorState.isShowBottomNavigationView();
                ErrorState errorState2 = (ErrorState) value;
                int i = HomeFragment.DEFAULT_COLOR;
                Activity activity = fragment.getActivity();
                // Without an activity there is no navigation bar to toggle, so the null checks
                // skip this step instead of throwing.
                BottomNavigationView bottomNavigationView = activity != null
                        ? (BottomNavigationView) activity.findViewById(R.id.bottomNavigationViewMain)
                        : null;
                if (bottomNavigationView != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden navigation bar takes up no
                    // space.
                    bottomNavigationView.setVisibility(showBottomNavigationView ? 0 : 8);
                }
                boolean isShow = errorState2.isShow();
                // Assumes the fragment's root view is a CoordinatorLayout; any other root type
                // throws ClassCastException.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) fragment.getView();
                if (coordinatorLayout != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // The error view is found by its "error_state" tag and is inflated only
                        // when none is found and the state asks for it to be shown; a hide request
                        // with no existing view does nothing.
                        View errorView = coordinatorLayout.findViewWithTag("error_state");
                        if (errorView == null && isShow) {
                            errorView = LayoutInflater.from(context).inflate(R.layout.view_error_server_connection, coordinatorLayout, false);
                            coordinatorLayout.addView(errorView);
                        }
                        if (errorView != null) {
                            errorView.setVisibility(isShow ? 0 : 8);
                        }
                    }
                }
                // Contents are filled only when showing; with no root view or no tagged view,
                // nothing is updated.
                if (errorState2.isShow()) {
                    CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) fragment.getView();
                    View errorView2 = coordinatorLayout2 != null ? coordinatorLayout2.findViewWithTag("error_state") : null;
                    if (errorView2 != null) {
                        ((TextView) errorView2.findViewById(R.id.emptyStateMessageTv)).setText(fragment.getString(errorState2.getMessageResId()));
                        // The retry button is visible only when the state asks for a call to
                        // action, but its listener is attached either way.
                        errorView2.findViewById(R.id.retry_btn).setVisibility(errorState2.isShowCallToActionButton() ? 0 : 8);
                        // Listeners are created anew on every show and replace any earlier ones on
                        // these buttons.
                        errorView2.findViewById(R.id.retry_btn).setOnClickListener(new HomeClickListener(fragment, 4));
                        errorView2.findViewById(R.id.call_center_btn).setOnClickListener(new HomeClickListener(fragment, 5));
                    }
                }
                return unit;
        }
    }
}
