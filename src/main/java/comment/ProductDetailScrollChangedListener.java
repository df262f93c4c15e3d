/*
 * Applies the same restyling as the View scroll listener, but is attached to a ViewTreeObserver,
 * whose callback carries no offsets, so each branch reads scrollY from the binding's scrollView
 * itself. Kind 0 works on ProductDetailBinding with ProductDetailActivity; any other value works
 * on ProductDetailCompactBinding with ProductDetailActivityHozuri. target and owner are cast in
 * each branch, so mismatched objects throw ClassCastException.
 */
package comment;

import android.view.ViewTreeObserver;

import app.binding.ProductDetailBinding;
import app.binding.ProductDetailCompactBinding;
import app.click.BaseActivity;
import online.brirenor.R;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

public final class ProductDetailScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    /**
     * Binding holding scrollView and the views restyled below; its real type must match kind.
     */
    public final Object target;
    public final BaseActivity owner;

    public ProductDetailScrollChangedListener(Object target, BaseActivity owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                ProductDetailBinding productDetailBinding = (ProductDetailBinding) this.target;
                ProductDetailActivity activity = (ProductDetailActivity) this.owner;
                // reading the static makes sure the activity class is initialized
                int initMarker = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                productDetailBinding.scrollView.getScrollX();
                // Only the vertical offset drives the changes below.
                int y = productDetailBinding.scrollView.getScrollY();
                // The second test overrides the first where both hold. With top 400 and bottom
                // 900, y 600 ends flat with no background, while y 900 or more ends raised at 10
                // and white.
                if (y > productDetailBinding.detailsLayout.getTop()) {
                    productDetailBinding.appBar.setElevation(10.0f);
                    productDetailBinding.appBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
                }
                if (y < productDetailBinding.detailsLayout.getBottom()) {
                    productDetailBinding.appBar.setElevation(0.0f);
                    productDetailBinding.appBar.setBackground(null);
                }
                // At y exactly equal to footerTv2's top neither branch runs, so the footers stay
                // as they were.
                if (y > productDetailBinding.footerTv2.getTop()) {
                    productDetailBinding.footerTv2.setVisibility(8);
                    productDetailBinding.footerTv3.setVisibility(0);
                }
                if (y < productDetailBinding.footerTv2.getTop()) {
                    productDetailBinding.footerTv2.setVisibility(0);
                    productDetailBinding.footerTv3.setVisibility(8);
                    return;
                }
                return;
            default:
                ProductDetailCompactBinding productDetailCompactBinding = (ProductDetailCompactBinding) this.target;
                ProductDetailActivityHozuri hozuriActivity = (ProductDetailActivityHozuri) this.owner;
                int initMarker2 = ProductDetailActivityHozuri.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailCompactBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hozuriActivity, "this$0");
                productDetailCompactBinding.scrollView.getScrollX();
                // Same vertical read as kind 0, taken from the compact layout's own scrollView.
                int y2 = productDetailCompactBinding.scrollView.getScrollY();
                // Same rules as kind 0, with countTv bounding the app-bar change and footerTv1's
                // top as the threshold for swapping footerTv1 and footerTv2.
                if (y2 > productDetailCompactBinding.countTv.getTop()) {
                    productDetailCompactBinding.appBar.setElevation(10.0f);
                    productDetailCompactBinding.appBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(hozuriActivity, R.color.white));
                }
                if (y2 < productDetailCompactBinding.countTv.getBottom()) {
                    productDetailCompactBinding.appBar.setElevation(0.0f);
                    productDetailCompactBinding.appBar.setBackground(null);
                }
                if (y2 > productDetailCompactBinding.footerTv1.getTop()) {
                    productDetailCompactBinding.footerTv1.setVisibility(8);
                    productDetailCompactBinding.footerTv2.setVisibility(0);
                }
                if (y2 < productDetailCompactBinding.footerTv1.getTop()) {
                    productDetailCompactBinding.footerTv1.setVisibility(0);
                    productDetailCompactBinding.footerTv2.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
