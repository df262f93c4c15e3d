/*
 * Click handler for a bottom-sheet quantity choice. It adds the chosen quantity of the selected
 * product to the cart only when that quantity does not exceed the stock captured at construction.
 * On success the sheet is dismissed and addToCart receives the quantity; otherwise the sheet stays
 * open and the activity shows the not-available warning. The four kind branches are identical, so
 * the kind value does not change behaviour.
 */
package comment;

import android.view.View;

import app.model.Product;

import online.brirenor.R;
import online.brirenor.ui.home.detail.ProductDetailActivity;

public final class ProductDetailQuantityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Quantity the user picked, passed unchanged to addToCart when it is accepted.
     */
    public final int selectedQuantity;
    /**
     * Stock limit fixed when the listener is created; later stock changes are not seen by this
     * instance.
     */
    public final int remaining;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public final ProductDetailActivity activity;

    public ProductDetailQuantityClickListener(int selectedQuantity, int remaining, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, ProductDetailActivity activity, int kind) {
        this.kind = kind;
        this.selectedQuantity = selectedQuantity;
        this.remaining = remaining;
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = this.selectedQuantity;
                int i2 = this.remaining;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity = this.activity;
                // reading the static makes sure the activity class is initialized
                int initMarker = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                // The int-to-double-to-int round trip returns the same int, so this is a plain
                // selectedQuantity <= remaining test. Equal is accepted: 3 with stock 3 adds 3,
                // and 4 with stock 3 warns. With stock 0, only a quantity of 0 or less passes.
                if ((int) (double) i <= i2) {
                    // The sheet closes only on success, so after a warning the user can pick again
                    // in the same sheet.
                    bottomSheetDialog.dismiss();
                    ProductDetailViewModel viewModel = productDetailActivity.getViewModel();
                    Object selected = productDetailActivity.getViewModel().selectedProduct.getValue();
                    // If no product is selected, checkNotNull throws NullPointerException after
                    // the sheet has already been dismissed.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(selected);
                    viewModel.addToCart((Product) selected, i, 0);
                    return;
                }
                String it = productDetailActivity.getString(R.string.not_avaliable_product);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
                // A rejected quantity makes no cart call; only the not_avaliable_product warning
                // is shown.
                productDetailActivity.showWarningMessage(0, it);
                return;
            case 1:
                int i3 = this.selectedQuantity;
                int i4 = this.remaining;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity3 = this.activity;
                int initMarker2 = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity3, "this$0");
                // Same check and outcome as kind 0, with the same equal-is-allowed rule.
                if ((int) (double) i3 <= i4) {
                    bottomSheetDialog2.dismiss();
                    ProductDetailViewModel viewModel2 = productDetailActivity3.getViewModel();
                    Object selected2 = productDetailActivity3.getViewModel().selectedProduct.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(selected2);
                    viewModel2.addToCart((Product) selected2, i3, 0);
                    return;
                }
                String it2 = productDetailActivity3.getString(R.string.not_avaliable_product);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "getString(...)");
                productDetailActivity3.showWarningMessage(0, it2);
                return;
            case 2:
                int i5 = this.selectedQuantity;
                int i6 = this.remaining;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog3 = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity5 = this.activity;
                int initMarker3 = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity5, "this$0");
                // Same as kind 0: exceeding the captured stock warns and leaves the sheet open.
                if ((int) (double) i5 <= i6) {
                    bottomSheetDialog3.dismiss();
                    ProductDetailViewModel viewModel3 = productDetailActivity5.getViewModel();
                    Object selected3 = productDetailActivity5.getViewModel().selectedProduct.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(selected3);
                    viewModel3.addToCart((Product) selected3, i5, 0);
                    return;
                }
                String it3 = productDetailActivity5.getString(R.string.not_avaliable_product);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it3, "getString(...)");
                productDetailActivity5.showWarningMessage(0, it3);
                return;
            default:
                int i7 = this.selectedQuantity;
                int i8 = this.remaining;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog4 = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity7 = this.activity;
                int initMarker4 = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity7, "this$0");
                // Same as kind 0, so any kind above 2 behaves identically.
                if ((int) (double) i7 <= i8) {
                    bottomSheetDialog4.dismiss();
                    ProductDetailViewModel viewModel4 = productDetailActivity7.getViewModel();
                    Object selected4 = productDetailActivity7.getViewModel().selectedProduct.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(selected4);
                    viewModel4.addToCart((Product) selected4, i7, 0);
                    return;
                }
                String it4 = productDetailActivity7.getString(R.string.not_avaliable_product);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it4, "getString(...)");
                productDetailActivity7.showWarningMessage(0, it4);
                return;
        }
    }
}
