package comment;

import android.view.View;

import app.model.Product;

import online.brirenor.R;
import online.brirenor.ui.home.detail.ProductDetailActivity;

/**
 * Adds a chosen quantity to the cart only if it is within the remaining stock; both values are
 * captured when the listener is built, not reread on click.
 */
public final class ProductDetailQuantityClickListener implements View.OnClickListener {
    public final int kind;
    public final int selectedQuantity;
    public final int remaining;
    public final o6.g_2 bottomSheetDialog;
    public final ProductDetailActivity activity;

    public ProductDetailQuantityClickListener(int selectedQuantity, int remaining, o6.g_2 bottomSheetDialog, ProductDetailActivity activity, int kind) {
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
                o6.g_2 bottomSheetDialog = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity = this.activity;
                // reading the static makes sure the activity class is initialized
                int initMarker = ProductDetailActivity.INIT_MARKER;
                y4.i_2.j(bottomSheetDialog, "$bottomSheetDialog");
                y4.i_2.j(productDetailActivity, "this$0");
                // The double round trip leaves an int unchanged; the test is just selectedQuantity
                // <= remaining, e.g. 3 of 3 passes and 4 of 3 warns.
                if ((int) (double) i <= i2) {
                    // The sheet closes only on success; on failure it stays open behind the
                    // warning so another amount can be picked.
                    bottomSheetDialog.dismiss();
                    ProductDetailViewModel viewModel = productDetailActivity.getViewModel();
                    Object selected = productDetailActivity.getViewModel().selectedProduct.d();
                    y4.i_2.g(selected);
                    viewModel.addToCart((Product) selected, i, 0);
                    return;
                }
                // Over-stock path: show the localized not-available warning and add nothing.
                String it = productDetailActivity.getString(R.string.not_avaliable_product);
                y4.i_2.i(it, "getString(...)");
                productDetailActivity.showWarningMessage(0, it);
                return;
            case 1:
                int i3 = this.selectedQuantity;
                int i4 = this.remaining;
                o6.g_2 bottomSheetDialog2 = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity3 = this.activity;
                int initMarker2 = ProductDetailActivity.INIT_MARKER;
                y4.i_2.j(bottomSheetDialog2, "$bottomSheetDialog");
                y4.i_2.j(productDetailActivity3, "this$0");
                if ((int) (double) i3 <= i4) {
                    bottomSheetDialog2.dismiss();
                    ProductDetailViewModel viewModel2 = productDetailActivity3.getViewModel();
                    Object selected2 = productDetailActivity3.getViewModel().selectedProduct.d();
                    y4.i_2.g(selected2);
                    viewModel2.addToCart((Product) selected2, i3, 0);
                    return;
                }
                String it2 = productDetailActivity3.getString(R.string.not_avaliable_product);
                y4.i_2.i(it2, "getString(...)");
                productDetailActivity3.showWarningMessage(0, it2);
                return;
            case 2:
                int i5 = this.selectedQuantity;
                int i6 = this.remaining;
                o6.g_2 bottomSheetDialog3 = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity5 = this.activity;
                int initMarker3 = ProductDetailActivity.INIT_MARKER;
                y4.i_2.j(bottomSheetDialog3, "$bottomSheetDialog");
                y4.i_2.j(productDetailActivity5, "this$0");
                if ((int) (double) i5 <= i6) {
                    bottomSheetDialog3.dismiss();
                    ProductDetailViewModel viewModel3 = productDetailActivity5.getViewModel();
                    Object selected3 = productDetailActivity5.getViewModel().selectedProduct.d();
                    y4.i_2.g(selected3);
                    viewModel3.addToCart((Product) selected3, i5, 0);
                    return;
                }
                String it3 = productDetailActivity5.getString(R.string.not_avaliable_product);
                y4.i_2.i(it3, "getString(...)");
                productDetailActivity5.showWarningMessage(0, it3);
                return;
            default:
                int i7 = this.selectedQuantity;
                int i8 = this.remaining;
                o6.g_2 bottomSheetDialog4 = this.bottomSheetDialog;
                ProductDetailActivity productDetailActivity7 = this.activity;
                int initMarker4 = ProductDetailActivity.INIT_MARKER;
                y4.i_2.j(bottomSheetDialog4, "$bottomSheetDialog");
                y4.i_2.j(productDetailActivity7, "this$0");
                if ((int) (double) i7 <= i8) {
                    bottomSheetDialog4.dismiss();
                    ProductDetailViewModel viewModel4 = productDetailActivity7.getViewModel();
                    Object selected4 = productDetailActivity7.getViewModel().selectedProduct.d();
                    y4.i_2.g(selected4);
                    viewModel4.addToCart((Product) selected4, i7, 0);
                    return;
                }
                String it4 = productDetailActivity7.getString(R.string.not_avaliable_product);
                y4.i_2.i(it4, "getString(...)");
                productDetailActivity7.showWarningMessage(0, it4);
                return;
        }
    }
}
