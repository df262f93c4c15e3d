/*
 * Turns a tap on a product image into a call to the product screen's listener, with the image and
 * its page position.
 */
package app.click;

import android.view.View;

import app.model.SliderItem;

/**
 * A tap on a banner image: kind 1 (the product's images) hands the image and its position to the
 * adapter's listener, the product detail, which opens the image viewer there.
 */
public final class BannerImageClickListener implements View.OnClickListener {
    public final ProductBannerAdapter adapter;
    public final Object item;
    public final int position;
    public final int kind;

    public BannerImageClickListener(ProductBannerAdapter adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    /**
     * Casts item to SliderItem and adapter.listener to OnProductActionListener; any other types
     * throw ClassCastException when tapped.
     */
    @Override
    public final void onClick(View view) {
        ((OnProductActionListener) adapter.listener).onSliderItemClick((SliderItem) item, position);
    }
}
