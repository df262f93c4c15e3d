/*
 * Binds the cart's RecyclerView: one row per product, followed by a single summary row.
 * getItemCount adds the summary row, and getItemViewType gives it type 1 at position
 * products.size(). onCreateViewHolder inflates and checks the item or summary layout for that
 * type, and onBindViewHolder fills the row from the product list or from the summary field. Item
 * rows get CartActionListener and QuantityClickListener instances that carry the product and
 * holder back to the CartFragment held as listener. The summary is read from the public summary
 * field at bind time, so it must be set before the last row is bound for its values to appear.
 */
package app.cart;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;
import java.util.List;

import app.binding.CartItemBinding;
import app.binding.CartSummaryBinding;
import app.click.ProductClickListener;
import app.model.Product;
import app.model.PurchaseDetail;

import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;
import online.brirenor.view.MyImageView;

import app.main.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import util.PriceFormatter;

public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageLoader imageLoader;
    /**
     * Backs the item rows in order. The adapter reads it by position and never modifies it itself.
     */
    public final List<Product> products;
    /**
     * Always the CartFragment passed to the constructor, which is why the click listeners can cast
     * it back to CartFragment.
     */
    public final ActionClickListener listener;
    /**
     * Totals for the summary row. While this is null, binding the summary row leaves its views as
     * they were.
     */
    public PurchaseDetail summary;

    /**
     * A null list or fragment is rejected here at once. imageLoader is stored without a check and
     * is used on each bind of a product that has an image.
     */
    public CartAdapter(ImageLoader imageLoader, List<Product> list, CartFragment cartFragment) {
        Intrinsics.checkNotNullParameter(list, "products");
        Intrinsics.checkNotNullParameter(cartFragment, "listener");
        this.imageLoader = imageLoader;
        this.products = list;
        this.listener = cartFragment;
    }

    // One extra row at the end for the purchase summary
    @Override
    public final int getItemCount() {
        return this.products.size() + 1;
    }

    /**
     * Type 1 marks the summary row, which sits just past the last product. With 3 products,
     * positions 0 to 2 are type 0 and position 3 is type 1. An empty list yields only the summary
     * row at position 0.
     */
    @Override
    public final int getItemViewType(int i) {
        if (i == this.products.size()) {
            return 1;
        }
        return 0;
    }

    /**
     * A recycled holder keeps whatever its previous product set, so the branches below set views
     * back explicitly rather than relying on layout defaults.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof CartItemViewHolder) {
            CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) viewHolder;
            Product product = this.products.get(i);
            Intrinsics.checkNotNullParameter(product, "product");
            CartItemBinding cartItemBinding = cartItemViewHolder.binding;
            CartAdapter cartAdapter = cartItemViewHolder.adapter;
            // Only the exact adviceproducttext value "sub" shows the special-sale label and strip.
            // Null or any other value hides both (GONE).
            if (Intrinsics.areEqual((Object) product.getAdviceproducttext(), (Object) "sub")) {
                cartItemBinding.specialSaleLabel.setVisibility(0);
                cartItemBinding.specialSaleView.setVisibility(0);
            } else {
                cartItemBinding.specialSaleLabel.setVisibility(8);
                cartItemBinding.specialSaleView.setVisibility(8);
            }
            cartItemBinding.productTitleTv.setText(product.getTitle());
            // When the list price differs from the price, the list price is shown struck through.
            // Digits are pulled out of the string before parsing, so "12,500" becomes 12500. A
            // string with no digits hands parseInt an empty string, which throws
            // NumberFormatException, as does a number beyond the int range.
            if (!Intrinsics.areEqual((Object) product.getAslprice(), (Object) product.getPrice())) {
                SpannableString spannableString = null;
                String aslprice = product.getAslprice();
                if (aslprice != null) {
                    StringBuilder sb = new StringBuilder();
                    int length = aslprice.length();
                    for (int j = 0; j < length; j++) {
                        char next = aslprice.charAt(j);
                        if (Character.isDigit(next)) {
                            sb.append(next);
                        }
                    }
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    spannableString = PriceFormatter.formatPrice(Integer.parseInt(sb2));
                }
                cartItemBinding.previousPriceTv.setText(spannableString);
                // Paint flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. setPaintFlags replaces all other
                // paint flags on the view.
                cartItemBinding.previousPriceTv.setPaintFlags(16);
            } else {
                // Equal prices, including both null, hide the old price but keep its space
                // (INVISIBLE).
                cartItemBinding.previousPriceTv.setVisibility(4);
            }
            TextView textView = cartItemBinding.priceTv;
            SpannableString spannableString2 = null;
            // The current price goes through the same digit extraction. A null price sets null
            // text, which leaves the view empty.
            String price = product.getPrice();
            if (price != null) {
                StringBuilder sb3 = new StringBuilder();
                int length = price.length();
                for (int j = 0; j < length; j++) {
                    char next2 = price.charAt(j);
                    if (Character.isDigit(next2)) {
                        sb3.append(next2);
                    }
                }
                String sb4 = sb3.toString();
                Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
                spannableString2 = PriceFormatter.formatPrice(Integer.parseInt(sb4));
            }
            textView.setText(spannableString2);
            // The image field holds comma-separated names, and only the first is loaded, appended
            // to a fixed base URL; for "a.jpg,b.jpg" that is "a.jpg". split drops trailing empty
            // strings, so only a value made of commas alone gives an empty list. In that case the
            // whole value is appended.
            if (product.getImage() != null) {
                List imageParts = Arrays.asList(product.getImage().split(","));
                if (imageParts.isEmpty()) {
                    ImageLoader imageLoader2 = cartAdapter.imageLoader;
                    MyImageView myImageView = cartItemBinding.productImageIv;
                    String url = new StringBuilder("https://shop.example/").append(product.getImage()).toString();
                    imageLoader2.getClass();
                    ImageLoader.load(myImageView, url);
                } else {
                    ImageLoader imageLoader3 = cartAdapter.imageLoader;
                    MyImageView myImageView2 = cartItemBinding.productImageIv;
                    String url2 = new StringBuilder("https://shop.example/").append((String) imageParts.get(0)).toString();
                    imageLoader3.getClass();
                    ImageLoader.load(myImageView2, url2);
                }
            }
            cartItemBinding.cartItemCount.setText(String.valueOf(product.getCount()));
            // A pending count change, flagged by QuantityClickListener, swaps the count for a
            // spinner. The count's visibility is set again further down, depending on new_stock.
            cartItemBinding.progressBar.setVisibility(product.getProgressBarChangeCount() ? 0 : 8);
            cartItemBinding.cartItemCount.setVisibility(product.getProgressBarChangeCount() ? 4 : 0);
            // The decrease button shows a delete icon at count 1, because a tap at 1 asks to
            // remove the item, and a minus icon above 1. A count of 0 or below keeps the icon
            // already on the view, and a null count fails checkNotNull.
            Integer count = product.getCount();
            Intrinsics.checkNotNull(count);
            if (count.intValue() == 1) {
                ImageView imageView = cartItemViewHolder.binding.decreaseBtn;
                Context context = cartItemViewHolder.binding.root.getContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete));
            }
            Integer count2 = product.getCount();
            Intrinsics.checkNotNull(count2);
            if (count2.intValue() > 1) {
                ImageView imageView2 = cartItemViewHolder.binding.decreaseBtn;
                Context context2 = cartItemViewHolder.binding.root.getContext();
                    imageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_baseline_remove_24));
            }
            // Image and title both open the product detail. Types 0 and 1 differ only in which
            // view carries them.
            cartItemBinding.productImageIv.setOnClickListener(new CartActionListener(cartAdapter, product, 0));
            cartItemBinding.productTitleTv.setOnClickListener(new CartActionListener(cartAdapter, product, 1));
            // The product-first argument order picks QuantityClickListener's decrease constructor
            // (type 0).
            cartItemBinding.decreaseBtn.setOnClickListener(new QuantityClickListener(product, cartAdapter, cartItemViewHolder, cartItemBinding));
            // Increasing is blocked once the stock or the maximum quantity is reached
            Double remaining = product.getRemaining();
            ImageView imageView4 = cartItemBinding.increaseBtn;
            View.OnClickListener increaseListener;
            // Remaining stock is truncated to an int before the comparison, so remaining 5.7 with
            // count 5 counts as exhausted, and both null also compare equal. Otherwise, a count
            // equal to a positive maximum also blocks, with a null maximum read as 0. For maximum
            // 3 and count 3 the button gets ProductClickListener(21), while a maximum of 0 never
            // blocks.
            if (!Intrinsics.areEqual(remaining != null ? Integer.valueOf((int) remaining.doubleValue()) : null, (Object) product.getCount())) {
                Integer count3 = product.getCount();
                Integer maximunquantity = product.getMaximunquantity();
                if (count3 != null && count3.intValue() == (maximunquantity != null ? maximunquantity.intValue() : 0) && (maximunquantity = product.getMaximunquantity()) != null && maximunquantity.intValue() > 0) {
                    increaseListener = new ProductClickListener(21);
                } else {
                    // The adapter-first argument order picks the increase constructor (type 1).
                    increaseListener = new QuantityClickListener(cartAdapter, product, cartItemViewHolder, cartItemBinding);
                }
            } else {
                increaseListener = new ProductClickListener(21);
            }
            imageView4.setOnClickListener(increaseListener);
            cartItemBinding.removeItemBtn.setOnClickListener(new CartActionListener(cartAdapter, product, 2));
            // The discount percentage is (list − price) × 100 / list, rounded with Math.round(x +
            // 0.49), which lifts any fraction of at least 0.01 to the next whole number. For list
            // 120000 and price 90000 that is 3000000 / 120000 = 25.0, shown as "25%"; a result of
            // 12.3 shows "13%".
            if (!Intrinsics.areEqual((Object) product.getPrice(), (Object) product.getAslprice())) {
                String aslprice = product.getAslprice();
                double d = 0.0d;
                // Like the display code, non-digits are dropped before parsing; a null or zero
                // aslprice leaves the percentage hidden.
                double priceDifference = (aslprice != null ? Integer.parseInt(PriceFormatter.digitsOnly(aslprice)) : 0.0d) - (product.getPrice() != null ? Integer.parseInt(PriceFormatter.digitsOnly(product.getPrice())) : 0.0d);
                double d2 = 100;
                double d3 = priceDifference * d2;
                String aslprice2 = product.getAslprice();
                if (aslprice2 != null) {
                    d = Integer.parseInt(PriceFormatter.digitsOnly(aslprice2));
                }
                // Guards the division, so a zero or null list price gives 0 and the text reads
                // "0%" while the view is hidden.
                double d4 = d != 0.0d ? d3 / d : 0.0d;
                cartItemBinding.discountPercentTv.setVisibility(d != 0.0d ? View.VISIBLE : View.INVISIBLE);
                TextView textView2 = cartItemBinding.discountPercentTv;
                textView2.setText(Math.round(d4 + 0.49) + "%");
                // The old price is formatted, struck through and made VISIBLE again here. This
                // restores it on a recycled row where an earlier product's equal prices had hidden
                // it.
                TextView textView3 = cartItemBinding.previousPriceTv;
                SpannableString spannableString3 = null;
                String aslprice3 = product.getAslprice();
                if (aslprice3 != null) {
                    StringBuilder sb7 = new StringBuilder();
                    int length = aslprice3.length();
                    for (int j = 0; j < length; j++) {
                        char next3 = aslprice3.charAt(j);
                        if (Character.isDigit(next3)) {
                            sb7.append(next3);
                        }
                    }
                    String sb8 = sb7.toString();
                    Intrinsics.checkNotNullExpressionValue(sb8, "toString(...)");
                    spannableString3 = PriceFormatter.formatPrice(Integer.parseInt(sb8));
                }
                textView3.setText(spannableString3);
                cartItemBinding.previousPriceTv.setPaintFlags(16);
                cartItemBinding.previousPriceTv.setVisibility(0);
            } else {
                // Equal prices hide both the percentage and the old price, keeping their space.
                cartItemBinding.discountPercentTv.setVisibility(4);
                cartItemBinding.previousPriceTv.setVisibility(4);
            }
            // A non-empty new_stock message switches the row to a notice layout. The message and
            // the related-products button replace the quantity controls and price, and the
            // background turns to red_alpha_10.
            String new_stock = product.getNew_stock();
            if (new_stock == null || new_stock.length() == 0) {
                cartItemBinding.messageCartTv.setVisibility(4);
                // Restores the controls that the notice branch hides, since the same holder may
                // have shown a notice before.
                cartItemBinding.cartItemCount.setVisibility(0);
                cartItemBinding.decreaseBtn.setVisibility(0);
                cartItemBinding.increaseBtn.setVisibility(0);
                cartItemBinding.priceTv.setVisibility(0);
                cartItemBinding.textView.setVisibility(0);
                // GONE here rather than INVISIBLE, so the related-products button takes no space
                // on normal rows.
                cartItemBinding.deleteViewRelatedProductBtn.setVisibility(8);
                View root = cartItemBinding.root;
                Context context3 = root.getContext();
                root.setBackgroundColor(ContextCompat.getColor(context3, R.color.white));
            } else {
                cartItemBinding.messageCartTv.setVisibility(0);
                cartItemBinding.deleteViewRelatedProductBtn.setVisibility(0);
                // Type 3 reaches CartActionListener's default branch, which removes the product
                // and opens related products.
                cartItemBinding.deleteViewRelatedProductBtn.setOnClickListener(new CartActionListener(cartAdapter, product, 3));
                cartItemBinding.messageCartTv.setText(product.getNew_stock());
                // The count, both quantity buttons and the price go INVISIBLE, so the row keeps
                // its layout around the message.
                cartItemBinding.cartItemCount.setVisibility(4);
                cartItemBinding.decreaseBtn.setVisibility(4);
                cartItemBinding.increaseBtn.setVisibility(4);
                cartItemBinding.priceTv.setVisibility(4);
                cartItemBinding.textView.setVisibility(4);
                View root2 = cartItemBinding.root;
                Context context4 = root2.getContext();
                root2.setBackgroundColor(ContextCompat.getColor(context4, R.color.red_alpha_10));
            }
            // The increase button's tint repeats the blocking test used for its listener. It is
            // dark gray when stock or a positive maximum is reached, and green otherwise.
            ImageView imageView6 = cartItemBinding.increaseBtn;
            Double remaining2 = product.getRemaining();
            int filterColor;
            if (Intrinsics.areEqual(remaining2 != null ? Integer.valueOf((int) remaining2.doubleValue()) : null, (Object) product.getCount())) {
                Context context5 = cartItemViewHolder.binding.root.getContext();
                filterColor = ContextCompat.getColor(context5, R.color.darkGray);
            } else {
                Integer count4 = product.getCount();
                Integer maximunquantity2 = product.getMaximunquantity();
                if (count4 != null && count4.intValue() == (maximunquantity2 != null ? maximunquantity2.intValue() : 0) && (maximunquantity2 = product.getMaximunquantity()) != null && maximunquantity2.intValue() > 0) {
                    Context context6 = cartItemViewHolder.binding.root.getContext();
                    filterColor = ContextCompat.getColor(context6, R.color.darkGray);
                } else {
                    Context context7 = cartItemViewHolder.binding.root.getContext();
                    filterColor = ContextCompat.getColor(context7, R.color.green);
                }
            }
            imageView6.setColorFilter(filterColor);
            // maxCountTv is shown under the same two conditions that block the increase button,
            // and is GONE otherwise.
            TextView textView4 = cartItemBinding.maxCountTv;
            Double remaining3 = product.getRemaining();
            if (Intrinsics.areEqual(remaining3 != null ? Integer.valueOf((int) remaining3.doubleValue()) : null, (Object) product.getCount())) {
                textView4.setVisibility(0);
            } else {
                Integer count5 = product.getCount();
                Integer maximunquantity3 = product.getMaximunquantity();
                if (count5 != null && count5.intValue() == (maximunquantity3 != null ? maximunquantity3.intValue() : 0)) {
                    Integer maximunquantity4 = product.getMaximunquantity();
                    textView4.setVisibility((maximunquantity4 == null || maximunquantity4.intValue() <= 0) ? 8 : 0);
                } else {
                    textView4.setVisibility(8);
                }
            }
        }
        // Item holders also fall through to this check and return here.
        if (!(viewHolder instanceof PurchaseDetailViewHolder)) {
            return;
        }
        // While summary is null, the summary row keeps what it showed before.
        PurchaseDetail purchaseDetail = this.summary;
        if (purchaseDetail != null) {
            CartSummaryBinding cartSummaryBinding = ((PurchaseDetailViewHolder) viewHolder).binding;
            cartSummaryBinding.totalPriceTv.setText(PriceFormatter.formatPrice(Integer.valueOf(purchaseDetail.getTotalPrice())));
            cartSummaryBinding.payableTv.setText(PriceFormatter.formatPrice(purchaseDetail.getPayable_price()));
            RelativeLayout relativeLayout = cartSummaryBinding.discountRl;
            // A zero discount removes the discount line entirely (GONE).
            if (purchaseDetail.getDiscount() == 0) {
                relativeLayout.setVisibility(8);
            } else {
                relativeLayout.setVisibility(0);
                cartSummaryBinding.discountTv.setText(PriceFormatter.formatPrice(purchaseDetail.getDiscount()));
            }
            // Zero shipping shows the free label in green and returns early. Any other cost is
            // formatted as a price.
            if (purchaseDetail.getShipping_cost() == 0) {
                cartSummaryBinding.shippingTv.setText(cartSummaryBinding.root.getContext().getString(R.string.free));
                TextView textView5 = cartSummaryBinding.shippingTv;
                Context context8 = cartSummaryBinding.root.getContext();
                textView5.setTextColor(ContextCompat.getColor(context8, R.color.green));
                return;
            }
            cartSummaryBinding.shippingTv.setText(PriceFormatter.formatPrice(Integer.valueOf(purchaseDetail.getShipping_cost())));
        }
    }

    /**
     * View type 0 builds an item row, and any other type builds the summary row. Each required
     * child is looked up in turn, and missingId tracks the lookup in progress. A layout lacking a
     * view therefore fails with a NullPointerException that names that view's resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cart, viewGroup, false);
            int missingId = R.id.cart_item_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.cart_item_count);
            if (textView != null) {
                missingId = R.id.decrease_btn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.decrease_btn);
                if (imageView != null) {
                    missingId = R.id.delete_view_related_product_btn;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.delete_view_related_product_btn);
                    if (materialButton != null) {
                        missingId = R.id.discount_percent_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.discount_percent_tv);
                        if (textView2 != null) {
                            missingId = R.id.increase_btn;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.increase_btn);
                            if (imageView2 != null) {
                                missingId = R.id.max_count_tv;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.max_count_tv);
                                if (textView3 != null) {
                                    missingId = R.id.message_cart_tv;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, R.id.message_cart_tv);
                                    if (textView4 != null) {
                                        missingId = R.id.previous_price_tv;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(itemView, R.id.previous_price_tv);
                                        if (textView5 != null) {
                                            missingId = R.id.price_tv;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(itemView, R.id.price_tv);
                                            if (textView6 != null) {
                                                missingId = R.id.product_image_iv;
                                                MyImageView myImageView = (MyImageView) ViewBindings.findChildViewById(itemView, R.id.product_image_iv);
                                                if (myImageView != null) {
                                                    missingId = R.id.product_title_tv;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(itemView, R.id.product_title_tv);
                                                    if (textView7 != null) {
                                                        missingId = R.id.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, R.id.progressBar);
                                                        if (progressBar != null) {
                                                            missingId = R.id.remove_item_btn;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.remove_item_btn);
                                                            if (imageView3 != null) {
                                                                missingId = R.id.special_sale_label;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(itemView, R.id.special_sale_label);
                                                                if (textView8 != null) {
                                                                    missingId = R.id.special_sale_view;
                                                                    View specialSaleView = ViewBindings.findChildViewById(itemView, R.id.special_sale_view);
                                                                    if (specialSaleView != null) {
                                                                        missingId = R.id.text_view;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(itemView, R.id.text_view);
                                                                        if (textView9 != null) {
                                                                            missingId = R.id.view;
                                                                            // This view must exist but is not kept in the
                                                                            // binding, as with textView10, textView2, textView3
                                                                            // and textView8 in the summary layout.
                                                                            if (ViewBindings.findChildViewById(itemView, R.id.view) != null) {
                                                                                CartItemBinding cartItemBinding = new CartItemBinding((MaterialCardView) itemView, textView, imageView, materialButton, textView2, imageView2, textView3, textView4, textView5, textView6, myImageView, textView7, progressBar, imageView3, textView8, specialSaleView, textView9);
                                                                                return new CartItemViewHolder(this, cartItemBinding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; missingId then holds that view's ID.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        // The summary layout uses the same lookup scheme as the item layout.
        View detailView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_detail, viewGroup, false);
        int missingId = R.id.discount_rl;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(detailView, R.id.discount_rl);
        if (relativeLayout != null) {
            missingId = R.id.discount_tv;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(detailView, R.id.discount_tv);
            if (textView10 != null) {
                missingId = R.id.payable_tv;
                TextView textView11 = (TextView) ViewBindings.findChildViewById(detailView, R.id.payable_tv);
                if (textView11 != null) {
                    missingId = R.id.shipping_rl;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(detailView, R.id.shipping_rl);
                    if (relativeLayout2 != null) {
                        missingId = R.id.shipping_tv;
                        TextView textView12 = (TextView) ViewBindings.findChildViewById(detailView, R.id.shipping_tv);
                        if (textView12 != null) {
                            missingId = R.id.textView02;
                            TextView textView13 = (TextView) ViewBindings.findChildViewById(detailView, R.id.textView02);
                            if (textView13 != null) {
                                missingId = R.id.textView10;
                                if (((TextView) ViewBindings.findChildViewById(detailView, R.id.textView10)) != null) {
                                    missingId = R.id.textView2;
                                    if (((TextView) ViewBindings.findChildViewById(detailView, R.id.textView2)) != null) {
                                        missingId = R.id.textView3;
                                        if (((TextView) ViewBindings.findChildViewById(detailView, R.id.textView3)) != null) {
                                            missingId = R.id.textView8;
                                            if (((TextView) ViewBindings.findChildViewById(detailView, R.id.textView8)) != null) {
                                                missingId = R.id.total_price_tv;
                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(detailView, R.id.total_price_tv);
                                                if (textView14 != null) {
                                                    missingId = R.id.view3;
                                                    View view3 = ViewBindings.findChildViewById(detailView, R.id.view3);
                                                    if (view3 != null) {
                                                        missingId = R.id.view30;
                                                        View view30 = ViewBindings.findChildViewById(detailView, R.id.view30);
                                                        if (view30 != null) {
                                                            missingId = R.id.view4;
                                                            View view4 = ViewBindings.findChildViewById(detailView, R.id.view4);
                                                            if (view4 != null) {
                                                                CartSummaryBinding cartSummaryBinding = new CartSummaryBinding((LinearLayout) detailView, relativeLayout, textView10, textView11, relativeLayout2, textView12, textView13, textView14, view3, view30, view4);
                                                                return new PurchaseDetailViewHolder(cartSummaryBinding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(detailView.getResources().getResourceName(missingId)));
    }
}
