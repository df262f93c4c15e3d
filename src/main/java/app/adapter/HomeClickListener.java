/*
 * Click handler on the home screen whose action code, fixed at construction, picks the response:
 * code 0 and any unlisted value call AppUtils.onHomeAction, 1 and 2 both start SearchActivity, 3
 * opens notification settings, and 4 refreshes through the fragment's view model. Each branch
 * first checks that the fragment is non-null.
 */
package app.adapter;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import online.brirenor.ui.home.HomeFragment;
import online.brirenor.ui.home.search.SearchActivity;
import util.AppUtils;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;
    public HomeClickListener(HomeFragment homeFragment, int action) { this.action = action;fragment = homeFragment; }
    @Override public final void onClick(View view) { switch (this.action) {
            case 0: int i = HomeFragment.DEFAULT_COLOR; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0"); AppUtils.onHomeAction(fragment.requireContext()); break;
            case 1: int i2 = HomeFragment.DEFAULT_COLOR; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0"); fragment.startActivity(new android.content.Intent(fragment.requireContext(), SearchActivity.class)); break;
            case 2: int i3 = HomeFragment.DEFAULT_COLOR; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0"); fragment.startActivity(new android.content.Intent(fragment.requireContext(), SearchActivity.class)); break;
            case 3: int i5 = HomeFragment.DEFAULT_COLOR; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On API levels below 33 this action does nothing; otherwise it starts the system
                // app-notification-settings screen for this app's package name.
                if (Build.VERSION.SDK_INT >= 33) { Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName()), "putExtra(...)");
                    fragment.startActivity(intent);
                }
                break;
            // The view model is fetched from the fragment's holder at click time; refreshAll gets
            // false here, whereas the pull-to-refresh path passes true.
            case 4: kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0"); ((HomeViewModel) fragment.homeViewModel.getValue()).refreshAll(false); break;
            default: kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0"); AppUtils.onHomeAction(fragment.requireContext()); break;
        } }
}
