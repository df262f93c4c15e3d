/*
 * Runnable with the same two loading-state branches as CaseRunnable, but for a MapSheetBinding,
 * reaching the views through its getters. Case 0 hides the progress bar and shows the item count
 * text. Every other case shows the progress bar.
 */
package app.click;

import android.widget.TextView;

import app.binding.CartControlsBinding;
import app.binding.MapSheetBinding;

import kotlin.jvm.internal.Intrinsics;

public final class  DelayedVisibilityTask implements Runnable {

    public DelayedVisibilityTask(MapSheetBinding binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (caseId) {
            // In this branch 8 is View.GONE and 0 is View.VISIBLE; the default branch passes 0 for
            // VISIBLE.
            case 0:
                final MapSheetBinding binding_1 = binding;
                Intrinsics.checkNotNullParameter(binding_1, "$this_apply");
                ((CartControlsBinding) binding_1.getCartLayout()).progressBar.setVisibility(8);
                ((TextView) binding_1.getCartItemCountTv()).setVisibility(0);
                break;
            default:
                final MapSheetBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((CartControlsBinding) binding.getCartLayout()).progressBar.setVisibility(0);
        }
    }

    public final int caseId;
    public final MapSheetBinding binding;
}
