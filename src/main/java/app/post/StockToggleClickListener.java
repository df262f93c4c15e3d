/*
 * Handles taps on the favorite icon: it stops further taps on the icon from doing anything, then
 * asks the view model to update the vote for the current product.
 */
package app.post;

import android.view.View;

import app.binding.ProductDetailCompactBinding;
import app.model.Product;

import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

public final class StockToggleClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; the two branches differ only in the code given to the replacement
     * PlaceholderClickListener, which has no effect either way.
     */
    public final int action;
    public final ProductDetailCompactBinding binding;
    public final ProductDetailActivityHozuri activity;

    public StockToggleClickListener(ProductDetailCompactBinding binding,
            ProductDetailActivityHozuri activity, int action) {
        this.action = action;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Swapping in a no-op listener before the update keeps repeated taps on this icon
                // from sending more updates.
                this.binding.favoriteIcon
                        .setOnClickListener(new PlaceholderClickListener(1));
                PostDetailViewModel viewModel = this.activity.getViewModel();
                Object post = this.activity.getViewModel().postHolder.getValue();
                // Throws NullPointerException while postHolder holds no product; otherwise
                // updateVote receives the product with 1 and -1.
                kotlin.jvm.internal.Intrinsics.checkNotNull(post);
                viewModel.updateVote((Product) post, 1, -1);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.binding.favoriteIcon
                        .setOnClickListener(new PlaceholderClickListener(3));
                PostDetailViewModel viewModel = this.activity.getViewModel();
                Object post = this.activity.getViewModel().postHolder.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(post);
                viewModel.updateVote((Product) post, 1, -1);
                return;
            }
        }
    }
}
