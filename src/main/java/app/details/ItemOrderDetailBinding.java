/*
 * Keeps the four views of one order line, so an adapter can show the product's image, title, count
 * and price without looking them up again.
 */
package app.details;

import android.view.View;

/** The views of an order line (res/layout/item_order_detail.xml). */
public final class ItemOrderDetailBinding {
    public final View root;
    public final View productCountTv;
    public final View productImageIv;
    public final View productPriceTv;
    public final View productTitleTv;

    /**
     * Each view is stored as given; all are typed as plain View, so callers cast them to the
     * concrete widget.
     */
    public ItemOrderDetailBinding(View root, View productCountTv, View productImageIv, View productPriceTv, View productTitleTv) {
        this.root = root;
        this.productCountTv = productCountTv;
        this.productImageIv = productImageIv;
        this.productPriceTv = productPriceTv;
        this.productTitleTv = productTitleTv;
    }
}
