package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import online.brirenor.view.MyImageView;

/**
 * Binding for an image and a label inside a CardView.
 */
public final class CardRowBinding {

  public final MyImageView image;

  public final TextView label;

  // The int only tells this constructor apart from others of the same shape; it is not kept.
  public CardRowBinding(@NonNull CardView root,
      @NonNull MyImageView image, @NonNull TextView label, int variant) {
    this.root = root;
    this.image = image;
    this.label = label;
  }

  public final CardView root;

}
