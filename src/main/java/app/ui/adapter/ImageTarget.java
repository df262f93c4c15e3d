/*
 * Glide target that puts a loaded drawable into an ImageViewHolder's PhotoView.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget extends CustomTarget<Drawable> {
    public final ImageViewHolder holder;

    /**
     * The implicit call to CustomTarget's no-argument constructor makes Glide request the image at
     * its original size rather than the view's.
     */
    public ImageTarget(ImageViewHolder exchangeRequest) {
        this.holder = exchangeRequest;
    }

    /**
     * When the load is cleared, the page drops the loaded drawable and shows the given placeholder.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        this.holder.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(@NonNull Drawable obj, @Nullable Transition<? super Drawable> transition) {
        // A finished load replaces whatever the PhotoView was showing.
        this.holder.imageView.setImageDrawable((Drawable) obj);
    }
}
