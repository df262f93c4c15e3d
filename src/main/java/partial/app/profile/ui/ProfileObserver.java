// partial: cases 0 (subscription status), 2 (loading) and the default (marriage status from the
// User) of app/profile/ui/ProfileObserver.java, copied from it as it stands there. Case 1 (the
// profile banners) needs app/click/ProductBannerAdapter and app/main/ImageLoader, which the home
// screen brings; the whole class stays left out of the build until then; drop this file then.
package app.profile.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;




import app.binding.ProfileBinding;
import app.click.FeedbackHelper;
import app.model.CheckSubscription;
import app.model.User;

import online.brirenor.R;
import online.brirenor.ui.profile.ProfileFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;

/**
 * A single observer class for several profile streams, chosen by position: 0 subscription, 1
 * banners, 2 loading, others user.
 */
public final class ProfileObserver extends Lambda implements Function1 {
    public final ProfileFragment fragment;
    public final int position;

    public ProfileObserver(ProfileFragment profileFragment, int i) {
        super(1);
        this.position = i;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                CheckSubscription it = (CheckSubscription) obj;
                // Active subscriptions show the remaining days in green; inactive ones show fixed
                // text in red.
                if (it.getActivity()) {
                    ProfileBinding profileBinding = profileFragment.getBinding();
                    // The day count is followed by a fixed suffix, so for example 12 gives "12"
                    // plus that suffix.
                    String format = it.getDayActivityRemaining() + " \u0631\u0648\u0632 \u0645\u0627\u0646\u062f\u0647 ";
                    profileBinding.subscriptionStatus.setText(format);
                    profileFragment.getBinding().subscriptionStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.green));
                } else {
                    profileFragment.getBinding().subscriptionStatus.setText("غیرفعال");
                    profileFragment.getBinding().subscriptionStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.red_A_700));
                }
                return unit;
            case 2:
                Boolean loading = (Boolean) obj;
                // A null loading value throws here instead of being treated as false.
                Intrinsics.checkNotNull(loading);
                boolean booleanValue = loading.booleanValue();
                profileFragment.getClass();
                FeedbackHelper.showLoading(profileFragment, booleanValue);
                return unit;
            default:
                User user = (User) obj;
                TextView textView = profileFragment.getBinding().taholStatus;
                Integer tahol;
                // Shows "yes" only when the user exists and getTahol() is exactly 2; a null user,
                // a null value or any other number shows "no".
                if (user != null && (tahol = user.getTahol()) != null && tahol.intValue() == 2) {
                    textView.setText(profileFragment.getString(R.string.yes));
                    profileFragment.getBinding().taholStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.green));
                } else {
                    textView.setText(profileFragment.getString(R.string.no));
                    profileFragment.getBinding().taholStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.red_A_700));
                }
                return unit;
        }
    }
}
