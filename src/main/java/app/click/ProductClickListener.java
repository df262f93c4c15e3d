/*
 * Click listener keyed by an integer id that selects which view-holder or screen constant it
 * reads.
 */
package app.click;

import android.view.View;

import app.cart.CartItemViewHolder;

import online.brirenor.ui.home.detail.ProductDetailActivity;

public final class ProductClickListener implements View.OnClickListener {

    public ProductClickListener(int clickId) {
        this.clickId = clickId;
    }
    /**
     * Set once by the creator; the add, cart, item and remove listeners in this package pass ids 3
     * to 8, 11 and 12.
     */
    public final int clickId;
    @Override
    public final void onClick(View v) {
        // These clicks have no effect beyond reading the holder classes' constants.
        final int mType;
        // Ids 9 to 12 read LargeProductViewHolder.DEFAULT_TYPE, 13 to 16
        // ProductCardViewHolder.DEFAULT_TYPE, 17 to 20 ProductDetailHolder.ID, 21 to 23
        // CartItemViewHolder.VIEW_TYPE_ITEM, and 26 and 27 ProductDetailActivity.DEFAULT_POSITION.
        switch (clickId) {
            case 12:
                mType=LargeProductViewHolder.DEFAULT_TYPE;
                break;
            case 9:
                mType=LargeProductViewHolder.DEFAULT_TYPE;
                break;
            case 13:
                mType=ProductCardViewHolder.DEFAULT_TYPE;
                break;
            case 11:
                mType=LargeProductViewHolder.DEFAULT_TYPE;
                break;
            case 14:
                mType=ProductCardViewHolder.DEFAULT_TYPE;
                break;
            case 10:
                mType=LargeProductViewHolder.DEFAULT_TYPE;
                break;
            case 15:
                mType=ProductCardViewHolder.DEFAULT_TYPE;
                break;
            case 23:
                mType=CartItemViewHolder.VIEW_TYPE_ITEM;
                break;
            case 22:
                mType=CartItemViewHolder.VIEW_TYPE_ITEM;
                break;
            case 21:
                mType=CartItemViewHolder.VIEW_TYPE_ITEM;
                break;
            case 16:
                mType= ProductCardViewHolder.DEFAULT_TYPE;
                break;
            case 19:
                mType=ProductDetailHolder.ID;
                break;
            case 18:
                mType=ProductDetailHolder.ID;
                break;
            case 17:
                mType=ProductDetailHolder.ID;
                break;
            case 20:
                mType=ProductDetailHolder.ID;
                break;
            case 26:
                mType=ProductDetailActivity.DEFAULT_POSITION;
                break;
            case 27:
                mType=ProductDetailActivity.DEFAULT_POSITION;
                break;
            // Any other id, including 3 to 8, 24 and 25, reads nothing.
            default:
                break;
        }
    }
}
