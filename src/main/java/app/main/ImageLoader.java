package app.main;

import android.content.Context;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import online.brirenor.view.MyImageView;

public final class ImageLoader {
    /**
     * Must run on the main thread (Glide asserts it).
     */
    public static void load(MyImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = imageView.getContext();
        // A view without a context cannot host a load, so this fails fast.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        // Glide picks the transformation that matches the view's scale type itself.
        Glide.with(context).load(url).into(imageView);
    }
}
