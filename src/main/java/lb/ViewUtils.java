/*
 * Static helpers for home row views; the class is never instantiated.
 */
package lb;

import android.widget.ImageView;

/** View helpers of the home rows. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A module-slider image fills its slot (SliderImagesBinder, before its image loads). */
    public static void styleSlideImage(ImageView image) {
        // FIT_XY stretches the image to the view's bounds, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setAdjustViewBounds(true);
    }
}
