package app.ui.adapter;

import android.graphics.drawable.Drawable;

import g4.c_2;

public final class ImageTarget extends c_2 {
    public final ImageViewHolder holder;

    public ImageTarget(ImageViewHolder exchangeRequest) {
        this.holder = exchangeRequest;
    }

    /**
     * Load failures are ignored, so a page keeps whatever drawable it already showed.
     */
    @Override
    public final void f(Drawable drawable) {
    }

    /**
     * The loaded resource is assumed to be a Drawable, since the request is built for
     * Drawable.class.
     */
    @Override
    public final void g(Object obj) {
        this.holder.imageView.setImageDrawable((Drawable) obj);
    }
}
