/*
 * Increase and decrease handler for the cart controls of a ProductItemBinding row. caseId 0
 * reports an increase. Any other value clears the adapter's cart mode and reports a decrease,
 * using the position stored at construction. Both then cancel pending Handler work, hide the add
 * button, show the quantity layout and hide the count text. Finally they pass the tapped button to
 * a ProductClickListener.
 */
package app.click;

import android.os.Handler;
import android.view.View;

import app.binding.CartControlsBinding;
import app.binding.ProductItemBinding;
import app.model.Product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRemoveClickListener implements View.OnClickListener {

    public ProductRemoveClickListener(ProductAdapter adapter, Product product, int position, Handler handler, ProductItemBinding binding, int caseId) {
        this.caseId = caseId;
        viewModel = adapter;
        this.product = product;
        this.position = position;
        this.handler = handler;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                final ProductAdapter viewModel_1 = viewModel;
                Intrinsics.checkNotNullParameter(viewModel_1, "this$0");
                final Product product = this.product;
                Intrinsics.checkNotNullParameter(product, "$product");
                final int position = this.position;
                final Handler handler = this.handler;
                Intrinsics.checkNotNullParameter(handler, "$handler");
                final ProductItemBinding productItemBinding = binding;
                Intrinsics.checkNotNullParameter(productItemBinding, "$this_apply");
                viewModel_1.listener.onIncrease(product, position);
                // Passing null drops every callback and message still queued on this handler, so
                // earlier posted visibility changes cannot undo the layout set below.
                handler.removeCallbacksAndMessages(null);
                // cartLayout must be a CartControlsBinding; the cast throws otherwise.
                CartControlsBinding cv = (CartControlsBinding) productItemBinding.cartLayout;
                cv.addToCartBtn.setVisibility(View.GONE);
                cv.cartLayout.setVisibility(View.VISIBLE);
                productItemBinding.cartItemCountTv.setVisibility(View.GONE);
                // Later taps on the increase button go to ProductClickListener(8) instead of this
                // handler.
                cv.increaseBtn.setOnClickListener(new ProductClickListener(8));
                break;
            default:
                final ProductAdapter viewModel1 = viewModel;
                Intrinsics.checkNotNullParameter(viewModel1, "this$0");
                final Product product_1 = this.product;
                Intrinsics.checkNotNullParameter(product_1, "$product");
                final int position_1 = this.position;
                final Handler handler_1 = this.handler;
                Intrinsics.checkNotNullParameter(handler_1, "$handler");
                final ProductItemBinding productItemBinding_1 = binding;
                Intrinsics.checkNotNullParameter(productItemBinding_1, "$this_apply");
                // Cart mode is cleared before the listener sees the decrease.
                viewModel1.inCartMode = false;
                viewModel1.listener.onDecrease(product_1, position_1);
                handler_1.removeCallbacksAndMessages(null);
                CartControlsBinding cv_1 = (CartControlsBinding) productItemBinding_1.cartLayout;
                cv_1.addToCartBtn.setVisibility(View.GONE);
                cv_1.cartLayout.setVisibility(View.VISIBLE);
                productItemBinding_1.cartItemCountTv.setVisibility(View.GONE);
                // The decrease button is likewise handed to ProductClickListener(4).
                cv_1.decreaseBtn.setOnClickListener(new ProductClickListener(4));
        }
    }

    public final int caseId;
    public final Handler handler;
    public final ProductItemBinding binding;
    public final Product product;
    /**
     * Fixed at construction and sent as is with each report.
     */
    public final int position;
    public final ProductAdapter viewModel;
}
