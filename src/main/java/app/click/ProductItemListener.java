/*
 * Click handler for a LargeProductViewHolder's cart controls inside a MapSheetBinding, with three
 * behaviors picked by caseId. Case 0 is the add-to-cart tap: it always reports the add to the
 * adapter's listener and, for ordinary products with stock, also refreshes the count and button
 * views. Case 1 reports an increase and any other value a decrease. Both cancel pending Handler
 * work, show the quantity controls and pass the tapped button to a ProductClickListener. Unlike
 * the sibling listeners, the position is read from the holder at click time.
 */
package app.click;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartControlsBinding;
import app.binding.MapSheetBinding;
import app.model.Product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductItemListener implements View.OnClickListener {

    public ProductItemListener(ProductAdapter adapter, Product product, LargeProductViewHolder viewHolder, Handler handler, MapSheetBinding binding, int caseId) {
        this.caseId = caseId;
        viewModel = adapter;
        this.product = product;
        holder = viewHolder;
        this.handler = handler;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                final ProductAdapter viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                RecyclerView.ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                final Handler handler = this.handler;
                Intrinsics.checkNotNullParameter(handler, "$handler");
                final MapSheetBinding mapSheetBinding = this.binding;
                Intrinsics.checkNotNullParameter(mapSheetBinding, "$this_apply");
                // Cart mode is cleared before this branch reports anything to the listener.
                viewModel.inCartMode = false;
                final Product product = this.product;
                boolean b = Intrinsics.areEqual(product.getAdviceproducttext(), "sub");
                final ProductCountListener listener = viewModel.listener;
                // True for an adviceproducttext of exactly "sub", any of the three flags,
                // adviceproduct TRUE, or remaining boxed-equal to 0.0; such products are only
                // reported, with no view changes.
                if (b || (((product.getBriderel() || product.getHamyari()) || product.getMaster()) || Intrinsics.areEqual(product.getAdviceproduct(), Boolean.TRUE)) || Intrinsics.areEqual(product.getRemaining(), 0.0)) {
                    // getAbsoluteAdapterPosition is read now, so it follows moves made since
                    // binding; it is RecyclerView.NO_POSITION (-1) when the holder is not bound.
                    listener.onAddToCart(product, viewHolder.getAbsoluteAdapterPosition());
                    return;
                }
               final Double d = product.getRemaining();
                // Example: a null or 3.0 remaining takes this path, while 0.6 truncates to 0 and
                // skips to the plain report below.
                if ((d == null) || !(((int) d.doubleValue() == 0))) { 
                    listener.onAddToCart(product, viewHolder.getAbsoluteAdapterPosition());
                    // Passing null cancels every pending callback and message on this handler
                    // before the views are set.
                    handler.removeCallbacksAndMessages(null);
                    // With a count, the whole cart controls root is hidden and the count text and
                    // add button follow the count; with no count, the row returns to its empty
                    // state: no count text, add button shown, spinner hidden.
                    if (product.getCount() != null) {
                                    final View addAddressBtn = mapSheetBinding.getAddToCartBtn();
                                    final int src = ((CartControlsBinding) mapSheetBinding.getCartLayout()).variant;
                                    ((CartControlsBinding) mapSheetBinding.getCartLayout()).root.setVisibility(View.GONE);
                                    final View addressEtl = (TextView) mapSheetBinding.getCartItemCountTv();
                                    final Integer count = product.getCount();
                                    Intrinsics.checkNotNull(count);
                                    // Example: count 2 shows the count text and hides the add
                                    // button; count 0 hides the text and shows the button.
                                    addressEtl.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                                    final Integer mCount = product.getCount();
                                    Intrinsics.checkNotNull(mCount);
                                    ((ImageView) addAddressBtn).setVisibility(mCount <= 0 ? View.VISIBLE : View.GONE);
                                  return;
                    }
                    ((TextView) mapSheetBinding.getCartItemCountTv()).setVisibility(View.GONE);
                    ((ImageView) mapSheetBinding.getAddToCartBtn()).setVisibility(View.VISIBLE);
                    ((CartControlsBinding) mapSheetBinding.getCartLayout()).progressBar.setVisibility(View.GONE);
                    return;
                }
                // Stock that truncates to zero is reported without touching the views.
                listener.onAddToCart(product, viewHolder.getAbsoluteAdapterPosition());
                return;
            case 1:
                final ProductAdapter viewModel_1 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel_1, "this$0");
                final Product product_1 = this.product;
                Intrinsics.checkNotNullParameter(product_1, "$product");
                final RecyclerView.ViewHolder viewHolder_1 = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder_1, "this$1");
                final Handler handler_1 = this.handler;
                Intrinsics.checkNotNullParameter(handler_1, "$handler");
                final MapSheetBinding mapSheetBinding_1 = this.binding;
                Intrinsics.checkNotNullParameter(mapSheetBinding_1, "$this_apply");
                // The increase branch does not change inCartMode; only case 0 and the decrease
                // branch clear it.
                final int absoluteAdapterPosition = viewHolder_1.getAbsoluteAdapterPosition();
                viewModel_1.listener.onIncrease(product_1, absoluteAdapterPosition);
                handler_1.removeCallbacksAndMessages(null);
                CartControlsBinding cartControls = ((CartControlsBinding) mapSheetBinding_1.getCartLayout());
                cartControls.addToCartBtn.setVisibility(View.GONE);
                cartControls.cartLayout.setVisibility(View.VISIBLE);
                ((TextView) mapSheetBinding_1.getCartItemCountTv()).setVisibility(View.GONE);
                // Replaces this listener on the increase button, so later taps reach
                // ProductClickListener(12).
                cartControls.increaseBtn.setOnClickListener(new ProductClickListener(12));
                return;
            default:
                final ProductAdapter viewModel_2 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel_2, "this$0");
                final Product product_2 = this.product;
                Intrinsics.checkNotNullParameter(product_2, "$product");
                final RecyclerView.ViewHolder viewHolder_2 = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder_2, "this$1");
                final Handler handler_2 = this.handler;
                Intrinsics.checkNotNullParameter(handler_2, "$handler");
                final MapSheetBinding mapSheetBinding_2 = this.binding;
                Intrinsics.checkNotNullParameter(mapSheetBinding_2, "$this_apply");
                viewModel_2.inCartMode = false;
                final int absoluteAdapterPosition_1 = viewHolder_2.getAbsoluteAdapterPosition();
                viewModel_2.listener.onDecrease(product_2, absoluteAdapterPosition_1);
                handler_2.removeCallbacksAndMessages(null);
                CartControlsBinding cartControls_1 = ((CartControlsBinding) mapSheetBinding_2.getCartLayout());
                cartControls_1.addToCartBtn.setVisibility(View.GONE);
                cartControls_1.cartLayout.setVisibility(View.VISIBLE);
                ((TextView) mapSheetBinding_2.getCartItemCountTv()).setVisibility(View.GONE);
                // The decrease button moves to ProductClickListener(11) in the same way.
                cartControls_1.decreaseBtn.setOnClickListener(new ProductClickListener(11));
                return;
        }
    }

    public final int caseId;
    public final Handler handler;
    public final MapSheetBinding binding;
    public final Product product;
    /**
     * The view holder whose current adapter position is sent with each report.
     */
    public final LargeProductViewHolder holder;
    public final ProductAdapter viewModel;
}
