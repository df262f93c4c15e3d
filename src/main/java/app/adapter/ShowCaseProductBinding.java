/*
 * Holds one showcase card's views, passed in already found, so the holder and adapter can set the
 * image, title, price and discount without lookups.
 */
package app.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import online.brirenor.view.MyImageView;

/** Binding of item_show_case_product (a home showcase product card, MultiTypeAdapter kind 1). */
public final class ShowCaseProductBinding {
    /**
     * root is the RelativeLayout that BannerViewHolder passes to RecyclerView as the item view.
     */
    public final RelativeLayout root;
    /**
     * bannerIv and productImage are the app's own MyImageView, not a plain ImageView.
     */
    public final MyImageView bannerIv;
    public final TextView discountPercentTv;
    public final TextView priceTv;
    public final MyImageView productImage;
    public final TextView productTitle;
    public final int type;

    public ShowCaseProductBinding(RelativeLayout root, MyImageView bannerIv, TextView discountPercentTv, TextView priceTv,
            MyImageView productImage, TextView productTitle, int type) {
        this.root = root;
        this.bannerIv = bannerIv;
        this.discountPercentTv = discountPercentTv;
        this.priceTv = priceTv;
        this.productImage = productImage;
        this.productTitle = productTitle;
        this.type = type;
    }
}
