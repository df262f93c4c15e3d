/*
 * Runnable that toggles the loading state of the cart controls on a product item binding. Case 0
 * ends loading by hiding the progress bar and showing the item count. Any other case shows the
 * progress bar.
 */
package app.click;

import android.view.View;

import app.binding.CartControlsBinding;
import app.binding.ProductItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CaseRunnable implements Runnable {
    public final int caseId;
    public final ProductItemBinding binding;
  public CaseRunnable(ProductItemBinding mBinding, int i) {
        caseId = i;
       binding = mBinding;}

    @Override
    public final void run() {
        // Only case 0 reveals cartItemCountTv; other cases leave it as it is.
        switch (caseId) {
            case 0:
                ProductItemBinding this_apply = binding;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                ((CartControlsBinding) this_apply.cartLayout).progressBar.setVisibility(View.GONE);
                this_apply.cartItemCountTv.setVisibility(View.VISIBLE);
                return;
            default:
                ProductItemBinding this_apply1 = binding;
                Intrinsics.checkNotNullParameter(this_apply1, "$this_apply");
                ((CartControlsBinding) this_apply1.cartLayout).progressBar.setVisibility(View.VISIBLE);
        }
    }
}
