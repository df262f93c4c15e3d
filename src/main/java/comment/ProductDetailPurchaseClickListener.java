/*
 * Click handler for bottom-sheet buttons that add one unit of the selected product to the cart.
 * All four kind branches run the same steps: dismiss the sheet, read the view model's
 * selectedProduct, then call addToCart with quantity 1 and a final 0. The kind value therefore
 * does not change behaviour.
 */
package comment;

import android.view.View;

import app.model.Product;

import online.brirenor.ui.home.detail.ProductDetailActivity;

public final class ProductDetailPurchaseClickListener implements View.OnClickListener {
    /**
     * Chooses among four branches (0, 1, 2 and anything else); their bodies match, so any value
     * gives the same result.
     */
    public final int kind;
    /**
     * Sheet holding the tapped button, closed before the cart call.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public final ProductDetailActivity activity;

    public ProductDetailPurchaseClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, ProductDetailActivity activity, int kind) {
        this.kind = kind;
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductDetailActivity productDetailActivity = this.activity;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
                // reading the static makes sure the activity class is initialized
                int initMarker = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                // Dismissing first means the sheet is already gone even when the checkNotNull
                // below throws because no product is selected.
                bottomSheetDialog.dismiss();
                ProductDetailViewModel viewModel = productDetailActivity.getViewModel();
                Object selected = productDetailActivity.getViewModel().selectedProduct.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(selected);
                // Quantity is fixed at 1 here, unlike ProductDetailQuantityClickListener, which
                // passes a chosen amount after a stock check.
                viewModel.addToCart((Product) selected, 1, 0);
                return;
            case 1:
                ProductDetailActivity productDetailActivity2 = this.activity;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
                int initMarker2 = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity2, "this$0");
                bottomSheetDialog2.dismiss();
                ProductDetailViewModel viewModel2 = productDetailActivity2.getViewModel();
                Object selected2 = productDetailActivity2.getViewModel().selectedProduct.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(selected2);
                // Same as kind 0: one unit, no stock check, with the sheet closed first.
                viewModel2.addToCart((Product) selected2, 1, 0);
                return;
            case 2:
                ProductDetailActivity productDetailActivity3 = this.activity;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog3 = this.bottomSheetDialog;
                int initMarker3 = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity3, "this$0");
                bottomSheetDialog3.dismiss();
                ProductDetailViewModel viewModel3 = productDetailActivity3.getViewModel();
                Object selected3 = productDetailActivity3.getViewModel().selectedProduct.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(selected3);
                // Same as kind 0; a null selectedProduct throws NullPointerException after the
                // dismiss.
                viewModel3.addToCart((Product) selected3, 1, 0);
                return;
            default:
                ProductDetailActivity productDetailActivity4 = this.activity;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog4 = this.bottomSheetDialog;
                int initMarker4 = ProductDetailActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailActivity4, "this$0");
                bottomSheetDialog4.dismiss();
                ProductDetailViewModel viewModel4 = productDetailActivity4.getViewModel();
                Object selected4 = productDetailActivity4.getViewModel().selectedProduct.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(selected4);
                // Same as kind 0, so values above 2 behave exactly like the other kinds.
                viewModel4.addToCart((Product) selected4, 1, 0);
                return;
        }
    }
}
