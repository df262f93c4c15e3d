/*
 * Routes clicks on the profile menu rows. A single listener class serves every row, and the
 * position fixed at construction picks the action. Position 0 opens the sign-out dialog. Positions
 * 3, 4 and 10 first check Session.userId and show the login prompt instead when no user id is set.
 * Every other position starts its screen directly.
 */
package app.profile.ui;

import android.content.Intent;
import android.view.View;

import android.text.TextUtils;

import session.Session;

import online.brirenor.ui.profile.ProfileFragment;
import online.brirenor.ui.profile.aboutus.AboutUsActivity;
import online.brirenor.ui.profile.address.AddressActivity;
import online.brirenor.ui.profile.auth.AuthActivity;
import online.brirenor.ui.profile.faq.FAQActivity;
import online.brirenor.ui.profile.fav.FavActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.subscription.SubscriptionDescActivity;
import online.brirenor.ui.profile.tutorial.TutorialActivity;
import online.brirenor.ui.profile.userdata.UserDataActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int position;

    /**
     * No range check is made; any position outside 0 to 10 falls to the default branch.
     */
    public ProfileMenuClickListener(ProfileFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String token;
        int position = this.position;
        final ProfileFragment profileFragment = this.fragment;
        switch (position) {
            case 0:
                int i = ProfileFragment.stableFlags;
                // Every branch first checks that the fragment is non-null, so a listener built
                // with a null fragment throws on click before any screen opens.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.showLogoutDialog();
                return;
            // Positions 1, 2 and the default branch all open AuthActivity.
            case 1:
                int i2 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) AuthActivity.class));
                return;
            case 2:
                int i3 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) AuthActivity.class));
                return;
            case 3:
                int i4 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                token = Session.userId;
                // A null or empty id counts as logged out; TextUtils.isEmpty already treats null
                // as empty. Example: userId "" shows the login prompt, while userId "42" opens
                // FavActivity.
                if (token == null || TextUtils.isEmpty(token)) {
                    profileFragment.showLoginPrompt();
                    return;
                } else {
                    profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) FavActivity.class));
                    return;
                }
            case 4:
                int i5 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Same login gate as position 3, leading to UserDataActivity.
                token = Session.userId;
                if (token == null || TextUtils.isEmpty(token)) {
                    profileFragment.showLoginPrompt();
                    return;
                } else {
                    profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) UserDataActivity.class));
                    return;
                }
            // Positions 5 to 9 open their screens with no login check, so they are reachable while
            // logged out.
            case 5:
                int i6 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) AddressActivity.class));
                return;
            case 6:
                int i7 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) FAQActivity.class));
                return;
            case 7:
                int i8 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) TutorialActivity.class));
                return;
            case 8:
                int i9 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) AboutUsActivity.class));
                return;
            case 9:
                int i10 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) SubscriptionDescActivity.class));
                return;
            case 10:
                int i11 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Order history uses the same login gate as positions 3 and 4.
                token = Session.userId;
                if (token == null || TextUtils.isEmpty(token)) {
                    profileFragment.showLoginPrompt();
                    return;
                } else {
                    profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) OrderHistoryActivity.class));
                    return;
                }
            default:
                // Reached by any position not listed above, including negatives and values above
                // 10.
                int i12 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) AuthActivity.class));
                return;
        }
    }
}
