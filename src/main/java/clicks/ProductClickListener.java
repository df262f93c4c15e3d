/*
 * Click handler for the hamyari add and plus buttons. For a logged-in user, a click asks the
 * activity's view model to raise the basket count by 1. A user without a session token is sent to
 * the login screen instead.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import app.binding.HomeScreenBinding;
import online.brirenor.ui.home.hamyari.HamyariActivity;
import online.brirenor.ui.profile.auth.AuthActivity;
import session.Session;

/** The hamyari screen's add and plus buttons: one more of the product in the basket (a guest logs in first). */
public final class ProductClickListener implements View.OnClickListener {
    public final HomeScreenBinding binding;
    public final HamyariActivity activity;
    public final int kind;

    public ProductClickListener(HomeScreenBinding binding, HamyariActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Without a token the return stops here, so no basket request goes out, and the count is
        // not raised after logging in; the user has to tap again.
        if (Session.token == null) {
            activity.startActivity(new Intent(activity, AuthActivity.class));
            return;
        }
        activity.getViewModel().changeCount(1);
    }
}
