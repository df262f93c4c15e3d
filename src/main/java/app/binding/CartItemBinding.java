/*
 * Carries the views of one cart row, passed in already found, so the adapter can set count,
 * prices, discount, messages, progress and buttons on each bind without searching the view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import online.brirenor.view.MyImageView;

/**
 * Views of item_cart, a cart row (CartAdapter looks them up).
 */
public final class CartItemBinding {
    /**
     * root is the row's MaterialCardView, the view a holder gives RecyclerView as the item view.
     */
    public final MaterialCardView root;
    public final TextView cartItemCount;
    public final ImageView decreaseBtn;
    public final MaterialButton deleteViewRelatedProductBtn;
    public final TextView discountPercentTv;
    public final ImageView increaseBtn;
    public final TextView maxCountTv;
    public final TextView messageCartTv;
    public final TextView previousPriceTv;
    public final TextView priceTv;
    /**
     * An app-specific MyImageView rather than a plain ImageView, so its extra methods are
     * available without a cast.
     */
    public final MyImageView productImageIv;
    public final TextView productTitleTv;
    public final ProgressBar progressBar;
    public final ImageView removeItemBtn;
    public final TextView specialSaleLabel;
    /**
     * specialSaleView is a plain View, unlike the typed label next to it, so only View methods
     * apply to it without a cast.
     */
    public final View specialSaleView;
    public final TextView textView;

    /**
     * Takes seventeen positional arguments, nine of them TextViews and three ImageViews. A swap
     * between two of the same type compiles and only puts data in the wrong view at run time, so
     * callers must keep this exact order.
     */
    public CartItemBinding(MaterialCardView root, TextView cartItemCount, ImageView decreaseBtn,
            MaterialButton deleteViewRelatedProductBtn, TextView discountPercentTv, ImageView increaseBtn,
            TextView maxCountTv, TextView messageCartTv, TextView previousPriceTv, TextView priceTv,
            MyImageView productImageIv, TextView productTitleTv, ProgressBar progressBar, ImageView removeItemBtn,
            TextView specialSaleLabel, View specialSaleView, TextView textView) {
        this.root = root;
        this.cartItemCount = cartItemCount;
        this.decreaseBtn = decreaseBtn;
        this.deleteViewRelatedProductBtn = deleteViewRelatedProductBtn;
        this.discountPercentTv = discountPercentTv;
        this.increaseBtn = increaseBtn;
        this.maxCountTv = maxCountTv;
        this.messageCartTv = messageCartTv;
        this.previousPriceTv = previousPriceTv;
        this.priceTv = priceTv;
        this.productImageIv = productImageIv;
        this.productTitleTv = productTitleTv;
        this.progressBar = progressBar;
        this.removeItemBtn = removeItemBtn;
        this.specialSaleLabel = specialSaleLabel;
        this.specialSaleView = specialSaleView;
        this.textView = textView;
    }
}
