/*
 * Holds the root and the three slot images of a module slider row, set once by the constructor.
 */
package i3;

import android.widget.LinearLayout;

import online.brirenor.view.MyImageView;

/**
 * View binding of the home screen's three-image module slider row (item_home_module_slider_row:
 * module_slider1_image1_iv .. image3_iv).
 */
public final class ItemOrderDetailBinding {
    public final LinearLayout root;
    public final MyImageView image1;
    public final MyImageView image2;
    public final MyImageView image3;

    /**
     * Images must be passed in slot order: image1 fills the first slot and image3 the last.
     */
    public ItemOrderDetailBinding(LinearLayout root, MyImageView image1, MyImageView image2, MyImageView image3, LinearLayout rootView) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }
}
