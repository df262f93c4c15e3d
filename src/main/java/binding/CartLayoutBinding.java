/*
 * Wraps an already-inflated banner root and finds its image and close views once, in the
 * constructor; bind is the only way to create one.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import online.brirenor.R;

/** View binding for ads_layout, the ads banner included in the product detail. */
public final class CartLayoutBinding {
  public final @NonNull ConstraintLayout rootLayout;
  public final @NonNull ImageView imageView;
  public final @NonNull ImageView closeButton;

  private CartLayoutBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.imageView = rootLayout.findViewById(R.id.ads_image_iv);
    this.closeButton = rootLayout.findViewById(R.id.ads_close_iv);
  }

  public @NonNull ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static @NonNull CartLayoutBinding bind(@NonNull View rootView) {
    // The given root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new CartLayoutBinding((ConstraintLayout) rootView);
  }
}
