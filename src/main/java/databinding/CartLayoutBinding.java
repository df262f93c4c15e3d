/*
 * Looks up the cart ad banner's three views by id in the given root, once at construction; an id
 * missing from that root leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.brirenor.R;

/**
 * Views of the cart tab's ad banner in fragment_cart: its container, image and close button.
 */
public final class CartLayoutBinding {
    public final ConstraintLayout adContainer;
    public final ImageView adImage;
    public final View adClose;

    public CartLayoutBinding(View root) {
        adContainer = root.findViewById(R.id.ad_container);
        adImage = root.findViewById(R.id.ad_image);
        adClose = root.findViewById(R.id.ad_close);
    }
}
