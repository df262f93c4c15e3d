/*
 * Holds two views exactly as the caller passes them; it inflates and looks up nothing itself.
 */
package app.social;

import android.view.View;

/** Binding of item_social_media: the row is its image. */
public final class ItemSocialBinding {
    public final View root;
    public final View image;

    public ItemSocialBinding(View root, View image) {
        this.root = root;
        this.image = image;
    }
}
