/*
 * Serves the home fragment as both the result handler for the notification-permission request and
 * its pull-to-refresh listener. A granted result shows a short toast; a denied one shows a
 * snackbar on the fragment's root layout whose action is a HomeClickListener with code 3, which
 * opens the notification settings on API 33 and above. Pulling to refresh reloads everything
 * through the view model with true.
 */
package app.adapter;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;

import online.brirenor.R;
import online.brirenor.databinding.FragmentHomeBinding;
import online.brirenor.ui.home.HomeFragment;

public final class HomeFragmentCallbacks implements ActivityResultCallback<Boolean>, OnRefreshListener {
    public final HomeFragment fragment;
    public HomeFragmentCallbacks(HomeFragment homeFragment) { fragment = homeFragment; }
    /**
     * Unboxing the Boolean throws a NullPointerException if the result object is null.
     */
    @Override public void onActivityResult(Boolean object) { boolean granted = (Boolean) object; int i = HomeFragment.DEFAULT_COLOR; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (granted) Toast.makeText(fragment.requireContext(), "Notifications permission granted", Toast.LENGTH_SHORT).show();
        else { FragmentHomeBinding binding = fragment.binding;
            // A null binding throws an uninitialized-property exception before any snackbar is
            // built.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.getRoot();
            String string = fragment.getString(R.string.txt_error_post_notification);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The error text is a format string, filled in with the app name as its one argument.
            Object[] objArr = {fragment.getString(R.string.app_name)};
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            Object[] objArr2 = new Object[0];
            String format2 = String.format(format, Arrays.copyOf(objArr2, objArr2.length));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            Snackbar snackbar = Snackbar.make(coordinatorLayout, format2, -2);
            snackbar.setAction(fragment.getString(R.string.goto_settings), new HomeClickListener(fragment, 3));
            snackbar.show();
        }
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) { int i = HomeFragment.DEFAULT_COLOR; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it"); ((HomeViewModel) this.fragment.homeViewModel.getValue()).refreshAll(true); }
}
