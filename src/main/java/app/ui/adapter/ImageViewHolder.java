/*
 * RecyclerView holder whose whole item view is one PhotoView, kept typed so binding code can set
 * images directly.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final PhotoView imageView;

    public ImageViewHolder(PhotoView imageView2) {
        super(imageView2);
        this.imageView = imageView2;
    }
}
