/*
 * Click handler for cart buttons whose behavior depends on which constructor built it. The first
 * constructor always sets caseId 2 and stores a ProductItemBinding and a ProductCountListener,
 * which the default branch uses to finish an add-to-cart tap. The second stores a ProductAdapter
 * and a MapSheetBinding and expects caseId 0 or 1. Those are increase and decrease taps that call
 * the adapter's listener, cancel pending Handler work and show the quantity controls. Each of them
 * then hands the tapped button to a ProductClickListener.
 */
package app.click;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.binding.CartControlsBinding;
import app.binding.MapSheetBinding;
import app.binding.ProductItemBinding;
import app.model.Product;


import kotlin.jvm.internal.Intrinsics;

public final class ProductAddClickListener implements View.OnClickListener {

    public ProductAddClickListener(ProductItemBinding binding, Handler handler, Product product, ProductCountListener adapter, int position) {
        caseId = 2;
        viewModel = binding;
        this.handler = handler;
        this.product = product;
        holder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                final ProductAdapter viewModel = (ProductAdapter) this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final Product product = this.product;
                Intrinsics.checkNotNullParameter(product, "$product");
                final int position = this.position;
                final Handler handler = this.handler;
                Intrinsics.checkNotNullParameter(handler, "$handler");
                final MapSheetBinding mapSheetBinding = (MapSheetBinding) holder;
                Intrinsics.checkNotNullParameter(mapSheetBinding, "$this_apply");
                viewModel.listener.onIncrease(product, position);
                // Passing null removes every callback and message still pending on this handler,
                // so no earlier posted work runs after the tap changes the controls.
                handler.removeCallbacksAndMessages(null);
                // The binding's addressEt field holds the cart controls and addressEtl holds the
                // count text, as the casts here and below show.
                CartControlsBinding cartControls = ((CartControlsBinding) mapSheetBinding.addressEt);
                cartControls.addToCartBtn.setVisibility(View.GONE);
                cartControls.cartLayout.setVisibility(View.VISIBLE);
                ((TextView) mapSheetBinding.addressEtl).setVisibility(View.GONE);
                // Replaces this listener on the increase button, so later taps go to
                // ProductClickListener(5) rather than repeating this branch.
                cartControls.increaseBtn.setOnClickListener(new ProductClickListener(5));
                break;
            }
            case 1: {
                final ProductAdapter viewModel_1 = (ProductAdapter) this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel_1, "this$0");
                final Product product_1 = this.product;
                Intrinsics.checkNotNullParameter(product_1, "$product");
                final int position_1 = this.position;
                final Handler handler_1 = this.handler;
                Intrinsics.checkNotNullParameter(handler_1, "$handler");
                final MapSheetBinding mapSheetBinding_1 = (MapSheetBinding) holder;
                Intrinsics.checkNotNullParameter(mapSheetBinding_1, "$this_apply");
                // Clears the adapter's cart mode before reporting the decrease; the increase
                // branch above leaves it unchanged.
                viewModel_1.inCartMode = false;
                viewModel_1.listener.onDecrease(product_1, position_1);
                handler_1.removeCallbacksAndMessages(null);
                CartControlsBinding cartControls = ((CartControlsBinding) mapSheetBinding_1.addressEt);
                cartControls.addToCartBtn.setVisibility(View.GONE);
                cartControls.cartLayout.setVisibility(View.VISIBLE);
                ((TextView) mapSheetBinding_1.addressEtl).setVisibility(View.GONE);
                cartControls.decreaseBtn.setOnClickListener(new ProductClickListener(7));
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter((ProductCountListener) holder, "this$0");
                // The spinner is hidden before any check, so every path below ends with it gone.
                final ProductItemBinding viewModel_2 = (ProductItemBinding) this.viewModel;
                ((CartControlsBinding) viewModel_2.cartLayout).progressBar.setVisibility(View.GONE);
                handler.removeCallbacksAndMessages(null);
                // True when any of the product's three flags is set, adviceproduct is TRUE, or
                // remaining is boxed-equal to 0.0; a null remaining fails that last check.
                boolean condition_1 =  ((((product.getBriderel() || product.getHamyari()) || product.getMaster()) || Intrinsics.areEqual(product.getAdviceproduct(), Boolean.TRUE)) || Intrinsics.areEqual(product.getRemaining(), 0.0));
                if (!condition_1) {
                    final Double d = product.getRemaining();
                     // Otherwise remaining is truncated to int, so 0.4 counts as zero while 3.0
                     // does not; a null remaining stays false.
                     if(d != null )
                       condition_1 = ((int) d.doubleValue() == 0);
                    condition_1=d != null && condition_1 ;
                }
                // Both paths report the add to the listener; only the false path goes on to
                // refresh the count and button views.
                if (condition_1) {
                    ((ProductCountListener) holder).onAddToCart(product, position);
                    return;}
                ((ProductCountListener) holder).onAddToCart(product, position);
                handler.removeCallbacksAndMessages(null);
                if (product.getCount() != null) {
                    ((CartControlsBinding) viewModel_2.cartLayout).progressBar.setVisibility(View.GONE);
                     final Integer i=product.getCount();
                    Intrinsics.checkNotNull(i);
                    // Example: count 2 shows bestSellingTv and hides the add button; count 0 does
                    // the reverse.
                    viewModel_2.bestSellingTv.setVisibility(i > 0
                            ? View.VISIBLE
                            : View.GONE);
                     final Integer mCount=product.getCount();
                    Intrinsics.checkNotNull(mCount);
                    viewModel_2.addToCartBtn.setVisibility(mCount > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // A null count is treated like zero: no count text and the add button visible.
                    viewModel_2.bestSellingTv.setVisibility(View.GONE);
                    viewModel_2.addToCartBtn.setVisibility(View.VISIBLE);
                    ((CartControlsBinding) viewModel_2.cartLayout).progressBar.setVisibility(View.GONE);
                }
        }
    }

    public ProductAddClickListener(ProductAdapter adapter, Product product, int position, Handler handler, MapSheetBinding binding, int caseId) {
        this.caseId = caseId;
        viewModel = adapter;
        this.product = product;
        this.position = position;
        this.handler = handler;
        holder = binding;
    }
    public final int caseId;
    public final Handler handler;
    /**
     * Holds a ProductCountListener or a MapSheetBinding depending on the constructor, and each
     * branch casts it to the type its constructor stored; viewModel below works the same way.
     */
    public final Object holder;
    public final Product product;
    public final int position;
    public final Object viewModel;
}
