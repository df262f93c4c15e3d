/*
 * Keeps the three views of a brand search row, so an adapter can set the brand image and title
 * directly.
 */
package app.layout;

import android.widget.RelativeLayout;
import android.widget.TextView;

import online.brirenor.view.MyImageView;

/** Binding of res/layout/item_small_search_brand.xml: a brand's image and title. */
public final class ItemSearchBrandBinding {
    /**
     * root is the row's RelativeLayout, which the adapter hands out as the item view.
     */
    public final RelativeLayout root;
    public final MyImageView brandIv;
    public final TextView brandTitleTv;

    // The int only tells this constructor's callers apart; it is not kept.
    public ItemSearchBrandBinding(RelativeLayout root, MyImageView brandIv, TextView brandTitleTv, int variant) {
        this.root = root;
        this.brandIv = brandIv;
        this.brandTitleTv = brandTitleTv;
    }
}
