/*
 * The page view is the image itself, used as the item view. The field is not final, so it can be
 * reassigned after construction.
 */
package app.banner;

import androidx.recyclerview.widget.RecyclerView;

import online.brirenor.view.MyImageView;

/** A profile banner page of ProductBannerAdapter (type 2): one image. */
public final class ProfileBannerViewHolder extends RecyclerView.ViewHolder {
    public MyImageView image;

    public ProfileBannerViewHolder(MyImageView image) {
        super(image);
        this.image = image;
    }
}
