// partial: kind 0 (the profile tab's subscription request done: loading off) of
// app/profile/ui/ProfileActionHandler.java, as an Rx Action, copied from it as it stands there. The
// whole class stays left out of the build until its order-history cases compile; drop this file then.
package app.profile.ui;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionHandler implements Action {
    public final int kind;
    public final Object target;

    public ProfileActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                AuthViewModel authViewModel = (AuthViewModel) obj;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                authViewModel.productsData.setValue(Boolean.FALSE);
                return;
        }
    }
}
