/*
 * Handles the two buttons of the profile's sign-out sheet, chosen by position. Both paths dismiss
 * the sheet and clear the view model's loading flag. Position 0 stops there. Any other position
 * signs out through the repository, posts EventBus updates, opens AuthActivity, finishes the host
 * activity and then calls onSignedOut.
 */
package app.profile.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.model.CartItemCount;
import app.model.CartItemRow;

import org.greenrobot.eventbus.EventBus;

import online.brirenor.ui.profile.ProfileFragment;
import online.brirenor.ui.profile.auth.AuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLogoutClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final Dialog sheet;
    public final int position;

    public ProfileLogoutClickListener(Dialog dialog, ProfileFragment profileFragment, int i) {
        this.position = i;
        this.sheet = dialog;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        ProfileFragment profileFragment = this.fragment;
        Dialog bottomSheetDialog = this.sheet;
        switch (position) {
            case 0:
                int i = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                bottomSheetDialog.dismiss();
                profileFragment.getViewModel().loading = false;
                return;
            default:
                int i2 = ProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                bottomSheetDialog.dismiss();
                profileFragment.getViewModel().loading = false;
                profileFragment.getViewModel().repository.signOut();
                // Posts a CartItemRow with id "-1" and false on the default EventBus for its
                // subscribers to handle.
                EventBus.getDefault().post(new CartItemRow("-1", false));
                // AuthActivity is started before the host activity finishes, so the new screen is
                // queued while the fragment's context is still valid.
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) AuthActivity.class));
                profileFragment.requireActivity().finish();
                // Reuses the current sticky CartItemCount or creates one if none is posted, sets
                // it to 0 and reposts it sticky, so later subscribers also read a count of zero.
                CartItemCount cartItemCount = EventBus.getDefault().getStickyEvent(CartItemCount.class);
                if (cartItemCount == null) {
                    cartItemCount = new CartItemCount(0);
                }
                cartItemCount.setCount(0);
                EventBus.getDefault().postSticky(cartItemCount);
                // Runs last, after the host activity has already been asked to finish.
                profileFragment.onSignedOut();
                return;
        }
    }
}
