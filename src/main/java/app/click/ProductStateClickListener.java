/*
 * Click handler for the buttons on a product list item; the type field picks the action. Types 0
 * and 2 report an add-to-cart to the adapter's listener, hide the count controls, and for plain
 * in-stock products set the count text and add button from the product's count. Type 1 reports an
 * increase. Type 3 and any other value report an increase or a decrease, put the controls into
 * their loading layout and swap the pressed button's listener. Several branches also write the
 * adapter's shared inCartMode flag.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;

import app.binding.CartControlsBinding;
import app.binding.ProductItemBinding;
import app.model.Product;
import kotlin.jvm.internal.Intrinsics;

public final class ProductStateClickListener implements View.OnClickListener {
    /**
     * 0 and 2 add to cart, 1 increases, 3 increases with a loading state, and any other value
     * decreases.
     */
    public final int type;
    public final ProductAdapter owner;
    public final Product product;
    public final ProductDetailHolder holder;
    public final ProductItemBinding binding;

    /**
     * General constructor; index becomes type directly, so callers choose the action by number.
     */
    public ProductStateClickListener(ProductAdapter owner, Product product, ProductDetailHolder holder, ProductItemBinding binding, int index) {
        type = index;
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
        ProductItemBinding binding = this.binding;
        ProductDetailHolder holder = this.holder;
        Product product = this.product;
        ProductAdapter owner = this.owner;
        // type selects which button of the product item this listener serves
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    CartControlsBinding cartControls = (CartControlsBinding) binding.cartLayout;
                    // Controls are hidden before the product checks, so even the plain onAddToCart
                    // path at the end leaves them hidden.
                    cartControls.controlsLayout.setVisibility(8);
                    // areEqual is null-safe, so a missing advice text does not count as "sub".
                    boolean isSub = Intrinsics.areEqual(product.getAdviceproducttext(), "sub");
                    ProductCountListener cartListener = owner.listener;
                    // only plain products in stock get the inline count controls
                    if (!isSub && !product.getBriderel() && !product.getHamyari() && !product.getMaster()
                            && !Intrinsics.areEqual(product.getAdviceproduct(), Boolean.TRUE) && !Intrinsics.areEqual(product.getRemaining(), 0.0)) {
                        Double remaining = product.getRemaining();
                        // Truncating check. For example, remaining 0.5 passes the 0.0 test above,
                        // but (int) 0.5 is 0, so it falls through to the bare onAddToCart call. A
                        // null remaining counts as in stock.
                        if (remaining == null || (int) remaining.doubleValue() != 0) {
                            cartListener.onAddToCart(product, holder.getAbsoluteAdapterPosition());
                            // Passing null clears every pending callback and message on the item's
                            // main handler, so no earlier posted update overrides the visibilities
                            // set below.
                            holder.mainHandler.removeCallbacksAndMessages(null);
                            Integer count = product.getCount();
                            View controlsLayout = cartControls.controlsLayout;
                            ImageView addIcon = binding.addToCartBtn;
                            View countText = binding.cartItemCountTv;
                            // With a count, the text is visible only when it is positive and the
                            // add button only otherwise. For example, count 2 shows the text and
                            // hides the button, and count 0 shows the button and hides the text.
                            if (count != null) {
                                controlsLayout.setVisibility(8);
                                Integer count1 = product.getCount();
                                Intrinsics.checkNotNull(count1);
                                countText.setVisibility(count1.intValue() > 0 ? 0 : 8);
                                Integer count2 = product.getCount();
                                Intrinsics.checkNotNull(count2);
                                addIcon.setVisibility(count2.intValue() <= 0 ? 0 : gone);
                                return;
                            }
                            // No count means an empty state: text hidden, add button shown,
                            // controls kept hidden.
                            countText.setVisibility(8);
                            addIcon.setVisibility(0);
                            controlsLayout.setVisibility(8);
                            return;
                        }
                    }
                    // Products marked "sub", flagged by any of the boolean getters, advice
                    // products or ones out of stock still reach the listener, with no further view
                    // changes.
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
                    // inCartMode belongs to the adapter, so every item sees it. Case 1 sets it,
                    // while case 2 and the decrease path clear it.
                    owner.inCartMode = true;
                    ((CartControlsBinding) binding.cartLayout).increaseButton.setOnClickListener(new ProductClickListener(20));
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    // Same flow as case 0 apart from clearing inCartMode first. The controls are
                    // already hidden here, so the count branch below does not hide them again.
                    owner.inCartMode = false;
                    CartControlsBinding cartControls = (CartControlsBinding) binding.cartLayout;
                    cartControls.controlsLayout.setVisibility(8);
                    boolean isSub = Intrinsics.areEqual(product.getAdviceproducttext(), "sub");
                    ProductCountListener cartListener = owner.listener;
                    if (!isSub && !product.getBriderel() && !product.getHamyari() && !product.getMaster()
                            && !Intrinsics.areEqual(product.getAdviceproduct(), Boolean.TRUE) && !Intrinsics.areEqual(product.getRemaining(), 0.0)) {
                        Double remaining = product.getRemaining();
                        if (remaining == null || (int) remaining.doubleValue() != 0) {
                            cartListener.onAddToCart(product, holder.getAbsoluteAdapterPosition());
                            holder.mainHandler.removeCallbacksAndMessages(null);
                            Integer count = product.getCount();
                            ImageView addIcon = binding.addToCartBtn;
                            View countText = binding.cartItemCountTv;
                            if (count != null) {
                                Integer count1 = product.getCount();
                                Intrinsics.checkNotNull(count1);
                                countText.setVisibility(count1.intValue() > 0 ? 0 : 8);
                                Integer count2 = product.getCount();
                                Intrinsics.checkNotNull(count2);
                                addIcon.setVisibility(count2.intValue() <= 0 ? 0 : gone);
                                return;
                            }
                            countText.setVisibility(8);
                            addIcon.setVisibility(0);
                            cartControls.controlsLayout.setVisibility(8);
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
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    owner.listener.onIncrease(product, absoluteAdapterPosition);
                    // The listener is notified first, then pending handler work is dropped so it
                    // cannot undo the loading state set next.
                    holder.mainHandler.removeCallbacksAndMessages(null);
                    CartControlsBinding cartControls = (CartControlsBinding) binding.cartLayout;
                    cartControls.contentLayout.setVisibility(8);
                    cartControls.loadingLayout.setVisibility(0);
                    binding.cartItemCountTv.setVisibility(8);
                    // The increase button is handed a new listener; taps after this no longer
                    // reach this case.
                    ProductClickListener blockedListener = new ProductClickListener(18);
                    cartControls.increaseButton.setOnClickListener(blockedListener);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // Decrease path, taken for any type other than 0 to 3. It matches case 3 but
                    // calls onDecrease, clears inCartMode and replaces the decrease button's
                    // listener instead.
                    owner.inCartMode = false;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    owner.listener.onDecrease(product, absoluteAdapterPosition);
                    holder.mainHandler.removeCallbacksAndMessages(null);
                    CartControlsBinding cartControls = (CartControlsBinding) binding.cartLayout;
                    cartControls.contentLayout.setVisibility(8);
                    cartControls.loadingLayout.setVisibility(0);
                    binding.cartItemCountTv.setVisibility(8);
                    ProductClickListener blockedListener = new ProductClickListener(19);
                    cartControls.decreaseButton.setOnClickListener(blockedListener);
                    return;
                }
        }
    }

    /**
     * Argument order picks this overload, which fixes type 2: add-to-cart that also clears
     * inCartMode.
     */
    public ProductStateClickListener(ProductAdapter owner, ProductItemBinding binding, Product product, ProductDetailHolder holder) {
        type = 2;
        this.owner = owner;
        this.binding = binding;
        this.product = product;
        this.holder = holder;
    }

    /**
     * This overload, with the binding first, fixes type 0: plain add-to-cart.
     */
    public ProductStateClickListener(ProductItemBinding binding, Product product, ProductAdapter owner, ProductDetailHolder holder) {
        type = 0;
        this.binding = binding;
        this.product = product;
        this.owner = owner;
        this.holder = holder;
    }
}
