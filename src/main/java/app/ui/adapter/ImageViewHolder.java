package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import i9.k_2;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final k_2 imageView;

    /**
     * The page view doubles as the holder's item view.
     */
    public ImageViewHolder(k_2 imageView2) {
        super(imageView2);
        this.imageView = imageView2;
    }
}
