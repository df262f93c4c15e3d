/*
 * Click handler for one product row in the search results, where a mode number picks one of five
 * actions that all go through the adapter's SearchActivity. Modes 0 and 2 open the product and,
 * for an ordinary in-stock product, reset the row's cart controls from its count. Modes 1 and 3
 * remove the product from the cart, and any higher mode adds it. Modes 0, 2, 3 and the add path
 * clear the holder handler's pending callbacks. Mode 1 sets the adapter's animateCartChanges to
 * true, while mode 2 and the add path set it to false.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;

import app.binding.CartControlsBinding;
import app.binding.ProductItemBinding;
import app.model.Product;
import app.post.PlaceholderClickListener;

import online.brirenor.ui.home.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductActionClickListener implements View.OnClickListener {

    /**
     * Set by the constructor: the first fixes 0, the second fixes 2 and the third takes any value;
     * every value above 3 reaches the add-to-cart branch.
     */
    public final int mode;
    public final ProductViewHolder holder;
    public final Product product;
    /**
     * Its listener field is the SearchActivity that every action calls into.
     */
    public final SearchProductAdapter adapter;
    public final ProductItemBinding binding;

    /**
     * The two four-argument constructors differ only in parameter order, which is what selects
     * mode 0 here versus mode 2 below.
     */
    public ProductActionClickListener(ProductViewHolder holder, Product product, SearchProductAdapter searchProductAdapter,
                                      ProductItemBinding binding) {
        this.mode = 0;
        this.holder = holder;
        this.product = product;
        this.adapter = searchProductAdapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.holder, "this$0");
                Intrinsics.checkNotNullParameter(this.product, "$product");
                Intrinsics.checkNotNullParameter(this.adapter, "this$1");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // Cancels everything queued on the row's handler before this click changes the
                // row's controls.
                this.holder.handler.removeCallbacksAndMessages(null);
                // Products whose advice text is "sub", whose briderel, hamyari, master or
                // adviceproduct flag is set, or whose remaining is exactly 0.0 skip the control
                // reset and are only opened further down.
                boolean isSub = Intrinsics.areEqual(this.product.getAdviceproducttext(), "sub");
                SearchActivity listener = this.adapter.listener;
                if (!isSub && !this.product.getBriderel() && !this.product.getHamyari() && !this.product.getMaster()
                        && !Intrinsics.areEqual(this.product.getAdviceproduct(), Boolean.TRUE) && !Intrinsics.areEqual(this.product.getRemaining(), 0.0)) {
                    Double remaining = this.product.getRemaining();
                    // A null remaining counts as available; otherwise the value is truncated, so
                    // 0.5 passes the 0.0 check above but becomes 0 here and falls through to the
                    // plain open.
                    if (remaining == null || (int) remaining.doubleValue() != 0) {
                        ((SearchActivity) listener).openProduct(this.product);
                        Integer count = this.product.getCount();
                        ImageView addBtn = this.binding.addToCartBtn;
                        View bestSellingTv = this.binding.bestSellingTv;
                        Object layout = this.binding.cartLayout;
                        // With a count, the cart controls are hidden and the count decides the
                        // rest: count 3 shows bestSellingTv and hides the add button, while count
                        // 0 hides bestSellingTv and shows the add button.
                        if (count != null) {
                            CartControlsBinding cartLayout = (CartControlsBinding) layout;
                            int cartCount = cartLayout.variant;
                            cartLayout.controlsLayout.setVisibility(8);
                            Integer count1 = this.product.getCount();
                            Intrinsics.checkNotNull(count1);
                            bestSellingTv.setVisibility(count1.intValue() > 0 ? 0 : 8);
                            Integer count2 = this.product.getCount();
                            Intrinsics.checkNotNull(count2);
                            addBtn.setVisibility(count2.intValue() <= 0 ? 0 : 8);
                            return;
                        }
                        // With no count the row is treated like an empty cart: the add button is
                        // shown and both the best-selling and count views are hidden.
                        bestSellingTv.setVisibility(8);
                        addBtn.setVisibility(0);
                        ((CartControlsBinding) layout).countTv.setVisibility(8);
                        return;
                    }
                }
                // Reached for flagged or zero-remaining products, which are opened without
                // touching the row's controls.
                if (listener != null) {
                    ((SearchActivity) listener).openProduct(this.product);
                }
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.product, "$product");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // Read at click time, so the position reflects the holder's current place in the
                // adapter rather than where it was bound.
                int position = this.holder.getAbsoluteAdapterPosition();
                ((SearchActivity) this.adapter.listener).removeFromCart(this.product, position);
                // This is the only branch that sets animateCartChanges to true.
                this.adapter.animateCartChanges = true;
                PlaceholderClickListener placeholderListener = new PlaceholderClickListener(13);
                // From here on, the add button's clicks go to a PlaceholderClickListener.
                this.binding.addToCartBtn.setOnClickListener(placeholderListener);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                Intrinsics.checkNotNullParameter(this.product, "$product");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // Mode 2 repeats mode 0's flow, after first turning animateCartChanges off.
                this.adapter.animateCartChanges = false;
                this.holder.handler.removeCallbacksAndMessages(null);
                boolean isSub = Intrinsics.areEqual(this.product.getAdviceproducttext(), "sub");
                SearchActivity listener = this.adapter.listener;
                if (!isSub && !this.product.getBriderel() && !this.product.getHamyari() && !this.product.getMaster()
                        && !Intrinsics.areEqual(this.product.getAdviceproduct(), Boolean.TRUE) && !Intrinsics.areEqual(this.product.getRemaining(), 0.0)) {
                    Double remaining = this.product.getRemaining();
                    if (remaining == null || (int) remaining.doubleValue() != 0) {
                        ((SearchActivity) listener).openProduct(this.product);
                        Integer count = this.product.getCount();
                        ImageView addBtn = this.binding.addToCartBtn;
                        View bestSellingTv = this.binding.bestSellingTv;
                        Object layout = this.binding.cartLayout;
                        if (count != null) {
                            CartControlsBinding cartLayout = (CartControlsBinding) layout;
                            int cartCount = cartLayout.variant;
                            cartLayout.controlsLayout.setVisibility(8);
                            Integer count1 = this.product.getCount();
                            Intrinsics.checkNotNull(count1);
                            bestSellingTv.setVisibility(count1.intValue() > 0 ? 0 : 8);
                            Integer count2 = this.product.getCount();
                            Intrinsics.checkNotNull(count2);
                            addBtn.setVisibility(count2.intValue() <= 0 ? 0 : 8);
                            return;
                        }
                        bestSellingTv.setVisibility(8);
                        addBtn.setVisibility(0);
                        ((CartControlsBinding) layout).countTv.setVisibility(8);
                        return;
                    }
                }
                ((SearchActivity) listener).openProduct(this.product);
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.product, "$product");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                int position = this.holder.getAbsoluteAdapterPosition();
                ((SearchActivity) this.adapter.listener).removeFromCart(this.product, position);
                // The cart call runs first; then the handler is cleared and the controls switch to
                // the status view, with minus hidden, statusView shown and the best-selling label
                // hidden.
                this.holder.handler.removeCallbacksAndMessages(null);
                CartControlsBinding layout2 = (CartControlsBinding) this.binding.cartLayout;
                layout2.minusBtn.setVisibility(8);
                layout2.statusView.setVisibility(0);
                this.binding.bestSellingTv.setVisibility(8);
                PlaceholderClickListener listener5 = new PlaceholderClickListener(11);
                // On removal, only the plus button gets a new listener.
                layout2.plusBtn.setOnClickListener(listener5);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.product, "$product");
                Intrinsics.checkNotNullParameter(this.holder, "this$1");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // The flag is turned off before the cart call, so it is already false when
                // addToCart runs.
                this.adapter.animateCartChanges = false;
                int position = this.holder.getAbsoluteAdapterPosition();
                ((SearchActivity) this.adapter.listener).addToCart(this.product, position);
                this.holder.handler.removeCallbacksAndMessages(null);
                CartControlsBinding layout3 = (CartControlsBinding) this.binding.cartLayout;
                layout3.minusBtn.setVisibility(8);
                layout3.statusView.setVisibility(0);
                this.binding.bestSellingTv.setVisibility(8);
                PlaceholderClickListener listener6 = new PlaceholderClickListener(12);
                // On add it is the minus button whose listener is replaced, mirroring the plus
                // button in mode 3.
                layout3.minusBtn.setOnClickListener(listener6);
                return;
            }
        }

    }

    /**
     * Fixes mode 2; here the adapter comes first, which separates this overload from the
     * holder-first one above.
     */
    public ProductActionClickListener(SearchProductAdapter adapter, ProductViewHolder holder,
                                      Product product, ProductItemBinding binding) {
        this.mode = 2;
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
        this.binding = binding;
    }

    /**
     * Takes the mode explicitly, covering modes 1, 3 and the add path as well as 0 and 2.
     */
    public ProductActionClickListener(SearchProductAdapter adapter, Product product, ProductViewHolder holder, ProductItemBinding binding, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
        this.binding = binding;
    }
}
