/*
 * Deferred view toggle for a product card's cart controls. Type 0 hides the count controls and
 * shows the item count text; any other type shows the controls and leaves the count text as it is.
 */
package app.click;

import android.widget.TextView;

import app.binding.CartControlsBinding;
import app.binding.MapSheetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityRunnable implements Runnable {
    public final int type;
    public final MapSheetBinding binding;

    public ProgressVisibilityRunnable(MapSheetBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int type = this.type;
        MapSheetBinding binding = this.binding;
        switch (type) {
            case 0:
                // These calls change Android views, which must happen on the main thread, so the
                // runnable has to run there, for example through a main-looper Handler.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((CartControlsBinding) binding.getCartLayout()).controlsLayout.setVisibility(8);
                ((TextView) binding.getCartItemCountTv()).setVisibility(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((CartControlsBinding) binding.getCartLayout()).controlsLayout.setVisibility(0);
                return;
        }
    }
}
