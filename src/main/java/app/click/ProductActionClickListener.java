/*
 * Click handler for the buttons on a product card; the type field picks the action. Types 0 and 2
 * report an add-to-cart to the adapter's listener and then set which of the count text, add icon
 * and count controls are visible. Type 1 reports an increase. Types 3 and any other value report
 * an increase or a decrease, switch the cart controls to their loading layout and swap the pressed
 * button's listener. Types 1, 2 and the decrease path also write the adapter's shared inCartMode
 * flag, which every card listener of that adapter sees.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.CartControlsBinding;
import app.binding.MapSheetBinding;
import app.model.Product;
import kotlin.jvm.internal.Intrinsics;

public final class ProductActionClickListener implements View.OnClickListener {
    /**
     * 0 and 2 add to cart, 1 increases, 3 increases with a loading state, and any other value
     * decreases.
     */
    public final int type;
    public final ProductAdapter owner;
    public final Product product;
    public final ProductCardViewHolder holder;
    public final MapSheetBinding binding;

    public ProductActionClickListener(ProductAdapter owner, Product product, ProductCardViewHolder holder, MapSheetBinding binding, int type) {
        this.type = type;
        this.owner = owner;
        this.product = product;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // 8 is View.GONE; the 0 passed to setVisibility elsewhere is View.VISIBLE.
        int gone = 8;
        MapSheetBinding binding = this.binding;
        ProductCardViewHolder holder = this.holder;
        Product product = this.product;
        ProductAdapter owner = this.owner;
        // type selects which button of the product card this listener serves
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // areEqual is null-safe, so a product with no advice text is not treated as
                    // "sub".
                    boolean isSub = Intrinsics.areEqual(product.getAdviceproducttext(), "sub");
                    ProductCountListener cartListener = owner.listener;
                    // only plain products in stock get the inline count controls
                    if (!isSub && !product.getBriderel() && !product.getHamyari() && !product.getMaster()
                            && !Intrinsics.areEqual(product.getAdviceproduct(), Boolean.TRUE) && !Intrinsics.areEqual(product.getRemaining(), 0.0)) {
                        // Second stock check on the truncated value. For example, remaining 0.4
                        // passes the 0.0 test above, but (int) 0.4 is 0, so it skips the inline
                        // controls and only calls onAddToCart below. A null remaining counts as in
                        // stock.
                        Double remaining = product.getRemaining();
                        if (remaining == null || (int) remaining.doubleValue() != 0) {
                            cartListener.onAddToCart(product, holder.getAbsoluteAdapterPosition());
                            // Passing null drops every callback and message still pending on the
                            // card's handler, so nothing posted earlier can change the views set
                            // below.
                            holder.handler.removeCallbacksAndMessages(null);
                            Integer count = product.getCount();
                            // The getters return plain View or Object; these casts assume the card
                            // layout uses a TextView, an ImageView and a CartControlsBinding and
                            // would throw ClassCastException otherwise.
                            View addIcon = binding.getAddIcon();
                            View countView = binding.getCartItemCountTv();
                            Object controls = binding.getCartLayout();
                            // With a count, the text shows only for positive counts and the add
                            // icon only otherwise. For example, count 3 shows the text and hides
                            // the icon, and count 0 does the reverse.
                            if (count != null) {
                                CartControlsBinding cartControls = (CartControlsBinding) controls;
                                int variant = cartControls.variant;
                                cartControls.statusView.setVisibility(8);
                                View countText = (TextView) countView;
                                Integer count1 = product.getCount();
                                Intrinsics.checkNotNull(count1);
                                countText.setVisibility(count1.intValue() > 0 ? 0 : 8);
                                ImageView addImage = (ImageView) addIcon;
                                Integer count2 = product.getCount();
                                Intrinsics.checkNotNull(count2);
                                addImage.setVisibility(count2.intValue() <= 0 ? 0 : gone);
                                return;
                            }
                            ((TextView) countView).setVisibility(8);
                            ((ImageView) addIcon).setVisibility(0);
                            ((CartControlsBinding) controls).controlsLayout.setVisibility(8);
                            return;
                        }
                    }
                    // Products marked "sub", flagged by any of the boolean getters, advice
                    // products or ones out of stock still reach the listener, but their views are
                    // left untouched.
                    cartListener.onAddToCart(product, holder.getAbsoluteAdapterPosition());
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    owner.listener.onIncrease(product, absoluteAdapterPosition);
                    // inCartMode lives on the adapter, so it is shared by all cards. Case 1 sets
                    // it, while case 2 and the decrease path clear it.
                    owner.inCartMode = true;
                    ((CartControlsBinding) binding.getCartLayout()).increaseButton.setOnClickListener(new ProductClickListener(15));
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // Same flow as case 0, except the adapter's inCartMode flag is cleared first.
                    owner.inCartMode = false;
                    boolean isSub = Intrinsics.areEqual(product.getAdviceproducttext(), "sub");
                    ProductCountListener cartListener = owner.listener;
                    if (!isSub && !product.getBriderel() && !product.getHamyari() && !product.getMaster()
                            && !Intrinsics.areEqual(product.getAdviceproduct(), Boolean.TRUE) && !Intrinsics.areEqual(product.getRemaining(), 0.0)) {
                        Double remaining = product.getRemaining();
                        if (remaining == null || (int) remaining.doubleValue() != 0) {
                            cartListener.onAddToCart(product, holder.getAbsoluteAdapterPosition());
                            holder.handler.removeCallbacksAndMessages(null);
                            Integer count = product.getCount();
                            View addIcon = binding.getAddIcon();
                            View countView = binding.getCartItemCountTv();
                            Object controls = binding.getCartLayout();
                            if (count != null) {
                                CartControlsBinding cartControls = (CartControlsBinding) controls;
                                int variant = cartControls.variant;
                                cartControls.statusView.setVisibility(8);
                                View countText = (TextView) countView;
                                Integer count1 = product.getCount();
                                Intrinsics.checkNotNull(count1);
                                countText.setVisibility(count1.intValue() > 0 ? 0 : 8);
                                ImageView addImage = (ImageView) addIcon;
                                Integer count2 = product.getCount();
                                Intrinsics.checkNotNull(count2);
                                addImage.setVisibility(count2.intValue() <= 0 ? 0 : gone);
                                return;
                            }
                            ((TextView) countView).setVisibility(8);
                            ((ImageView) addIcon).setVisibility(0);
                            ((CartControlsBinding) controls).controlsLayout.setVisibility(8);
                            return;
                        }
                    }
                    cartListener.onAddToCart(product, holder.getAbsoluteAdapterPosition());
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // The listener is notified before the views change. The handler is then
                    // cleared so no earlier posted update can undo the loading state.
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    owner.listener.onIncrease(product, absoluteAdapterPosition);
                    holder.handler.removeCallbacksAndMessages(null);
                    CartControlsBinding cartControls = (CartControlsBinding) binding.getCartLayout();
                    cartControls.contentLayout.setVisibility(8);
                    cartControls.loadingLayout.setVisibility(0);
                    ((TextView) binding.getCartItemCountTv()).setVisibility(8);
                    // The increase button gets a different listener; taps on it after this point
                    // go there instead of back to this case.
                    ProductClickListener blockedListener = new ProductClickListener(14);
                    cartControls.increaseButton.setOnClickListener(blockedListener);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // Decrease path, taken for any type other than 0 to 3. It mirrors case 3 but
                    // calls onDecrease, clears inCartMode and swaps the decrease button's listener
                    // instead.
                    owner.inCartMode = false;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    owner.listener.onDecrease(product, absoluteAdapterPosition);
                    holder.handler.removeCallbacksAndMessages(null);
                    CartControlsBinding cartControls = (CartControlsBinding) binding.getCartLayout();
                    cartControls.contentLayout.setVisibility(8);
                    cartControls.loadingLayout.setVisibility(0);
                    ((TextView) binding.getCartItemCountTv()).setVisibility(8);
                    ProductClickListener blockedListener = new ProductClickListener(16);
                    cartControls.decreaseButton.setOnClickListener(blockedListener);
                    return;
                }
        }
    }

    /**
     * Overload fixed to type 0, the add-to-cart action, with the product first in the argument
     * order.
     */
    public ProductActionClickListener(Product product, ProductAdapter owner, ProductCardViewHolder holder, MapSheetBinding binding) {
        type = 0;
        this.product = product;
        this.owner = owner;
        this.holder = holder;
        this.binding = binding;
    }
}
