package app.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Util;

import kotlin.jvm.internal.Intrinsics;

import online.brirenor.view.MyImageView;

public final class ImageLoader {
    /**
     * Must run on the main thread; Util.assertMainThread throws otherwise.
     */
    public static void load(MyImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        // A view without a context cannot host a load, so this fails fast.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        RequestBuilder<Bitmap> requestBuilder = new RequestBuilder<Bitmap>(
                requestManager.glide,
                requestManager,
                Bitmap.class,
                requestManager.context
        ).apply(RequestManager.DECODE_TYPE_BITMAP).load(url);
        Util.assertMainThread();
        BaseRequestOptions options = requestBuilder;
        // Without an explicit transformation, pick one that matches the view's scale type.
        if (!BaseRequestOptions.isSet(requestBuilder.fields, 2048)
                && requestBuilder.isTransformationAllowed
                && imageView.getScaleType() != null) {
            // Other scale types, such as CENTER or MATRIX, keep requestBuilder's options
            // unchanged.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // Works on a clone so requestBuilder itself keeps its options; only options
                    // carries the transform.
                    options = requestBuilder.clone().optionalTransform(
                            DownsampleStrategy.CENTER_OUTSIDE,
                            new CenterCrop()
                    );
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.clone().optionalTransform(
                            DownsampleStrategy.CENTER_INSIDE,
                            new CenterInside()
                    );
                    // Marks the transform as scale-only, as for FIT_*.
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone()
                            .optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                // FIT_XY gets the same CenterInside handling as CENTER_INSIDE.
                case FIT_XY:
                    options = requestBuilder.clone().optionalTransform(
                            DownsampleStrategy.CENTER_INSIDE,
                            new CenterInside()
                    );
                    options.isScaleOnlyOrNoTransform = true;
                    break;
            }
        }
        // The builder was created with Bitmap.class, so the first branch applies here; the others
        // only matter for other transcode classes.
        Class resourceClass = requestBuilder.transcodeClass;
        g4.b_2 target;
        if (Bitmap.class.equals(resourceClass)) {
            target = new g4.b_2(imageView, 0);
        } else if (Drawable.class.isAssignableFrom(resourceClass)) {
            target = new g4.b_2(imageView, 1);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + resourceClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        requestBuilder.y(target, options);
    }
}
