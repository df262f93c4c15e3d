// partial: the login case (default: the privacy checkbox shows login_btn) of
// app/checkout/SwitchCheckedListener.java, copied from it as it stands there. The whole class stays
// left out of the build until its payment cases compile; drop this file then.
package app.checkout;

import android.widget.Button;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            default:
                // Shows the button held in field d when checked, and hides it with GONE (8) when
                // unchecked.
                Intrinsics.checkNotNullParameter((android.support.v4.media.b_2) this.target, "$this_apply");
                ((Button) ((android.support.v4.media.b_2) this.target).d).setVisibility(isChecked ? 0 : 8);
        }
    }
}
