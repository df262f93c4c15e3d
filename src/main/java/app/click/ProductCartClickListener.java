/*
 * Increase and decrease handler for quantity controls inside a MapSheetBinding. caseId 0 increases
 * through the adapter's listener, and any other value clears the adapter's cart mode and
 * decreases. Both then cancel pending work on the given Handler, swap the add button for the
 * quantity layout and hide the count text. Finally they reassign the tapped button to a
 * ProductClickListener.
 */
package app.click;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.binding.CartControlsBinding;
import app.binding.MapSheetBinding;
import app.model.Product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCartClickListener implements View.OnClickListener {

    public ProductCartClickListener(ProductAdapter adapter, Product product, int position, Handler handler, MapSheetBinding binding, int caseId) {
        this.caseId = caseId;
        viewModel = adapter;
        this.product = product;
        this.position = position;
        this.handler = handler;
        holder = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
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
                // Passing null clears every callback and message queued on this handler, so
                // earlier posted view updates cannot run after this tap.
                handler.removeCallbacksAndMessages(null);
                // The cast requires getCartLayout to return a CartControlsBinding; any other type
                // throws ClassCastException.
                CartControlsBinding cartControlsBinding = (CartControlsBinding) mapSheetBinding.getCartLayout();
                cartControlsBinding.addToCartBtn.setVisibility(View.GONE);
                cartControlsBinding.cartLayout.setVisibility(View.VISIBLE);
                ((TextView) mapSheetBinding.getCartItemCountTv()).setVisibility(View.GONE);
                // After this, taps on the increase button reach ProductClickListener(6), not this
                // branch, until another listener is set.
                cartControlsBinding.increaseBtn.setOnClickListener(new ProductClickListener(6));
                break;
            default:
                final ProductAdapter viewModel_1 = (ProductAdapter) this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel_1, "this$0");
                final Product product_1 = this.product;
                Intrinsics.checkNotNullParameter(product_1, "$product");
                final int position_1 = this.position;
                final Handler handler_1 = this.handler;
                Intrinsics.checkNotNullParameter(handler_1, "$handler");
                final MapSheetBinding mapSheetBinding_1 = (MapSheetBinding) holder;
                Intrinsics.checkNotNullParameter(mapSheetBinding_1, "$this_apply");
                // Only the decrease path resets inCartMode.
                viewModel_1.inCartMode = false;
                viewModel_1.listener.onDecrease(product_1, position_1);
                handler_1.removeCallbacksAndMessages(null);
                CartControlsBinding cartControls = ((CartControlsBinding) mapSheetBinding_1.getCartLayout());
                cartControls.addToCartBtn.setVisibility(View.GONE);
                cartControls.cartLayout.setVisibility(View.VISIBLE);
                ((TextView) mapSheetBinding_1.getCartItemCountTv()).setVisibility(View.GONE);
                // The decrease button likewise moves to ProductClickListener(3), an id that falls
                // to that class's default branch.
                cartControls.decreaseBtn.setOnClickListener(new ProductClickListener(3));
        }
    }

    /**
     * All fields are captured at construction; position is the value passed in, not re-read from a
     * view holder at click time.
     */
    public final int caseId;
    public final Handler handler;
    public final MapSheetBinding holder;
    public final Product product;
    public final int position;
    public final ProductAdapter viewModel;
}
