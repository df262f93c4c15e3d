/*
 * Click handler that hides one of the two ad banners on the search screen. The mode fixed at
 * construction picks which banner's container is hidden, and both banners are reached through the
 * same SearchBinding.
 */
package app.search;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideOverlayClickListener implements View.OnClickListener {

    public final SearchBinding binding;
    public final int mode;

    public HideOverlayClickListener(SearchBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 hides the first ad banner; any other mode hides the second.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((ConstraintLayout) this.binding.firstBanner.container).setVisibility(8);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((ConstraintLayout) this.binding.secondBanner.container).setVisibility(8);
        }

    }
}
