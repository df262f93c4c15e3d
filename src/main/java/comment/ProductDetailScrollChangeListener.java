/*
 * Reacts to the scroll offsets of a product-detail page by restyling its app bar and swapping two
 * footer views, for one of two layouts chosen by kind. Kind 0 pairs a ProductDetailBinding with
 * ProductDetailActivity; any other value pairs a ProductDetailCompactBinding with
 * ProductDetailActivityHozuri. target and owner are stored as Object and BaseActivity and cast in
 * each branch, so a kind that does not match the objects passed in throws ClassCastException on
 * the first scroll.
 */
package comment;

import android.view.View;

import app.binding.ProductDetailBinding;
import app.binding.ProductDetailCompactBinding;
import app.click.BaseActivity;
import online.brirenor.R;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

public final class ProductDetailScrollChangeListener implements View.OnScrollChangeListener {
    public final int kind;
    /**
     * Binding whose views are read and changed; its real type must match kind.
     */
    public final Object target;
    /**
     * Activity used for the white color lookup; its real type must also match kind.
     */
    public final BaseActivity owner;

    public ProductDetailScrollChangeListener(Object target, BaseActivity owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 0:
                ProductDetailBinding productDetailBinding = (ProductDetailBinding) this.target;
                ProductDetailActivity activity = (ProductDetailActivity) this.owner;
                // reading the static makes sure the activity class is initialized
                int initMarker = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The two app-bar tests run in order, and the second wins where both hold. With
                // detailsLayout top 400 and bottom 900, scrollY 600 first sets white and then
                // clears it, so the bar ends flat; only scrollY of 900 or more leaves it raised at
                // 10 and white.
                if (scrollY > productDetailBinding.detailsLayout.getTop()) {
                    productDetailBinding.appBar.setElevation(10.0f);
                    productDetailBinding.appBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
                }
                if (scrollY < productDetailBinding.detailsLayout.getBottom()) {
                    productDetailBinding.appBar.setElevation(0.0f);
                    productDetailBinding.appBar.setBackground(null);
                }
                // Past footerTv2's top, footerTv3 replaces it; above that top, footerTv2 returns.
                // At exactly that top neither test holds, and both keep their state.
                if (scrollY > productDetailBinding.footerTv2.getTop()) {
                    productDetailBinding.footerTv2.setVisibility(8);
                    productDetailBinding.footerTv3.setVisibility(0);
                }
                if (scrollY < productDetailBinding.footerTv2.getTop()) {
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
                // Same rules as kind 0, with countTv bounding the app-bar change and
                // footerTv1/footerTv2 as the footer pair.
                if (scrollY > productDetailCompactBinding.countTv.getTop()) {
                    productDetailCompactBinding.appBar.setElevation(10.0f);
                    productDetailCompactBinding.appBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(hozuriActivity, R.color.white));
                }
                if (scrollY < productDetailCompactBinding.countTv.getBottom()) {
                    productDetailCompactBinding.appBar.setElevation(0.0f);
                    productDetailCompactBinding.appBar.setBackground(null);
                }
                // At scrollY exactly equal to footerTv1's top neither footer test runs, so the
                // pair keeps its current visibility.
                if (scrollY > productDetailCompactBinding.footerTv1.getTop()) {
                    productDetailCompactBinding.footerTv1.setVisibility(8);
                    productDetailCompactBinding.footerTv2.setVisibility(0);
                }
                if (scrollY < productDetailCompactBinding.footerTv1.getTop()) {
                    productDetailCompactBinding.footerTv1.setVisibility(0);
                    productDetailCompactBinding.footerTv2.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
