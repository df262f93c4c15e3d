/*
 * Toggles sections of the product-detail layout on tap. Kind 0 hides the ad banner, kind 1 shows
 * or hides the specs table and scrolls it to its right end, and any other kind shows or hides the
 * read-more description. The toggles flip between VISIBLE (0) and GONE (8) and set an up or down
 * arrow on a label to match.
 */
package comment;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ProductDetailBinding;

import online.brirenor.R;

public final class ProductDetailToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductDetailBinding binding;

    public ProductDetailToggleClickListener(ProductDetailBinding productDetailBinding, int kind) {
        this.kind = kind;
        this.binding = productDetailBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductDetailBinding thisApply = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
                ((ConstraintLayout) thisApply.infoInclude.rootLayout).setVisibility(8);
                return;
            case 1:
                ProductDetailBinding thisApply2 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisApply2, "$this_apply");
                View specsTable = thisApply2.specsTable;
                // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE becomes
                // GONE; the arrow is then picked from the new state.
                specsTable.setVisibility(specsTable.getVisibility() != 0 ? 0 : 8);
                thisApply2.shippingTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, specsTable.getVisibility() == 0 ? R.drawable.ic_navigate_up : R.drawable.ic_navigate_down, 0);
                HorizontalScrollView horizontalScroll = thisApply2.horizontalScroll;
                // 66 is View.FOCUS_RIGHT. The scroll runs now and again 50 ms later from the
                // view's message queue, after the immediate call has used the current layout.
                horizontalScroll.fullScroll(66);
                horizontalScroll.postDelayed(() -> horizontalScroll.fullScroll(66), 50L);
                return;
            default:
                ProductDetailBinding thisApply3 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisApply3, "$this_apply");
                View descriptionReadMore = thisApply3.descriptionReadMore;
                // Same flip rule as the specs table, with the arrow drawn on commentsTv.
                descriptionReadMore.setVisibility(descriptionReadMore.getVisibility() != 0 ? 0 : 8);
                thisApply3.commentsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, descriptionReadMore.getVisibility() == 0 ? R.drawable.ic_navigate_up : R.drawable.ic_navigate_down, 0);
                return;
        }
    }
}
