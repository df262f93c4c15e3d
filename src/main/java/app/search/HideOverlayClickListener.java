package app.search;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.SearchBinding;

import runtime.Intrinsics;

public final class HideOverlayClickListener implements View.OnClickListener {

    public final SearchBinding binding;
    public final int mode;

    public HideOverlayClickListener(SearchBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 hides the filter panel; any other mode hides the sort panel.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((ConstraintLayout) this.binding.filterPanel.container).setVisibility(8);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                ((ConstraintLayout) this.binding.sortPanel.container).setVisibility(8);
        }

    }
}
