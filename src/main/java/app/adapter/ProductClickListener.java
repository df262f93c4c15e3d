/*
 * Click handler for one product row: it passes the product and its adapter position to the owning
 * HomeAdapter's handleProductClick, then installs a new IndexedClickListener built with 25 on the
 * alternate cart layout's action button.
 */
package app.adapter;

import android.view.View;

import app.binding.CartControlsBinding;
import app.binding.ProductItemBinding;
import app.model.Product;
import listeners.IndexedClickListener;

public final class ProductClickListener implements View.OnClickListener {
    public final HomeAdapter owner; public final Product product; public final int position; public final ProductItemBinding binding;
    public ProductClickListener(HomeAdapter homeAdapter, Product product, int i, ProductItemBinding productItemBinding) { owner = homeAdapter; this.product = product; position = i; binding = productItemBinding; }
    /**
     * Each click replaces the button's previous listener with a fresh instance.
     */
    @Override public final void onClick(View view) { y4.i_2.j(owner, "this$0"); y4.i_2.j(product, "$product"); y4.i_2.j(binding, "$this_apply"); owner.handleProductClick(product, position); ((CartControlsBinding) binding.cartLayoutAlt).actionButton.setOnClickListener(new IndexedClickListener(25)); }
}
