/*
 * Turns a click on a cart row into the cart screen's response. The adapter creates one instance
 * per clickable view with a type code, and onClick switches on that code. Codes 0 and 1 open the
 * product's detail page, and 2 asks the fragment to confirm removal. Any other code removes the
 * product through the cart view model and opens a list of related products. Every branch reaches
 * the fragment through the adapter's listener field, which holds the CartFragment given to the
 * adapter.
 */
package app.cart;

import android.content.Intent;
import android.view.View;

import app.model.Product;

import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;
import online.brirenor.ui.productlist.ProductListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CartActionListener implements View.OnClickListener {

    // Selects which action onClick performs for the product
    public final int type;
    public final CartAdapter adapter;
    public final Product product;

    /**
     * The adapter passes 0 for the product image, 1 for the title, 2 for the remove button and 3
     * for the related-products button.
     */
    public CartActionListener(CartAdapter cartAdapter, Product product, int i) {
        this.type = i;
        this.adapter = cartAdapter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Product product = this.product;
        CartAdapter cartAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                ActionClickListener actionClickListener = cartAdapter.listener;
                if (actionClickListener != null) {
                    ((CartFragment) actionClickListener).openProductDetail(product);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                ActionClickListener actionClickListener2 = cartAdapter.listener;
                if (actionClickListener2 != null) {
                    ((CartFragment) actionClickListener2).openProductDetail(product);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                ActionClickListener actionClickListener3 = cartAdapter.listener;
                if (actionClickListener3 != null) {
                    ((CartFragment) actionClickListener3).showDeleteConfirmDialog(product, -1);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                CartFragment cartFragment = (CartFragment) cartAdapter.listener;
                cartFragment.getClass();
                // The product is removed from the cart view model before the related list is
                // started.
                cartFragment.getCartViewModel().removeProduct(product);
                Intent intent = new Intent(cartFragment.requireContext(), ProductListActivity.class);
                // The extra carries a query built from the product id, so id 42 gives "id=42". The
                // screen title comes from the relative_product string resource.
                intent.putExtra("path2", "id=" + product.getId());
                intent.putExtra("title", cartFragment.getString(R.string.relative_product));
                cartFragment.startActivity(intent);
                return;
        }
    }
}
