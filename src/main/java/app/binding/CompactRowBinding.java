package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import online.brirenor.view.MyImageView;

/**
 * Binding for a row holding an image and a label in a LinearLayout.
 */
public final class CompactRowBinding {

  public final MyImageView image;

  public final TextView label;

  // The int only tells this constructor apart from others of the same shape; it is not kept.
  public CompactRowBinding(@NonNull LinearLayout root,
      @NonNull MyImageView image, @NonNull TextView label, int variant) {
    this.root = root;
    this.image = image;
    this.label = label;
  }

  public final LinearLayout root;

}
