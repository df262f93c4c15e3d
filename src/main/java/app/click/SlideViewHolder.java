/*
 * Holds a banner page's root view for the slider.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.brirenor.view.MyImageView;

/**
 * A home top-slider page (ProductBannerAdapter type 0); the image field is set by the adapter right
 * after construction.
 */
public final class SlideViewHolder extends RecyclerView.ViewHolder {
    /**
     * This stays null until the adapter assigns it, so reading it earlier throws
     * NullPointerException.
     */
    public MyImageView image;

    public SlideViewHolder(View itemView) {
        super(itemView);
    }
}
