package app.adapter;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import online.brirenor.R;
import online.brirenor.ui.home.HomeFragment;

public final class HomeFragmentCallbacks implements ActivityResultCallback, r9.e_2 {
    public final HomeFragment fragment;
    public HomeFragmentCallbacks(HomeFragment homeFragment) { fragment = homeFragment; }
    /**
     * The result is the notification permission grant flag; a denial shows a snackbar linking to
     * settings.
     */
    @Override public void onActivityResult(Object object) { boolean granted = (Boolean) object; int i = HomeFragment.DEFAULT_COLOR; y4.i_2.j(fragment, "this$0");
        if (granted) Toast.makeText(fragment.requireContext(), "Notifications permission granted", Toast.LENGTH_SHORT).show();
        else { com.bumptech.glide.l_2 binding = fragment.binding;
            // A null binding means the view is gone; the call throws instead of showing the
            // snackbar.
            if (binding == null) {
                y4.i_2.U("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.a;
            String string = fragment.getString(R.string.txt_error_post_notification);
            y4.i_2.i(string, "getString(...)");
            Object[] objArr = {fragment.getString(R.string.app_name)};
            // The message template is filled with the app name.
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            y4.i_2.i(format, "format(...)");
            Object[] objArr2 = new Object[0];
            // Formatting again with no arguments still parses the text, so a leftover format
            // specifier in it would throw.
            String format2 = String.format(format, Arrays.copyOf(objArr2, objArr2.length));
            y4.i_2.i(format2, "format(...)");
            // The -2 duration keeps the snackbar shown until dismissed or its action is pressed.
            f7.q_2 snackbar = f7.q_2.h(coordinatorLayout, format2, -2);
            // Action 3 of HomeClickListener opens the app notification settings.
            snackbar.i(fragment.getString(R.string.goto_settings), new HomeClickListener(fragment, 3));
            snackbar.j();
        }
    }

    /**
     * Pull-to-refresh reloads all home data with true, unlike the false passed by click action 4.
     */
    @Override public void b(SmartRefreshLayout refreshLayout) { int i = HomeFragment.DEFAULT_COLOR; y4.i_2.j(this.fragment, "this$0"); y4.i_2.j(refreshLayout, "it"); ((HomeViewModel) this.fragment.homeViewModel.getValue()).refreshAll(true); }
}
