package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import online.brirenor.R;

/**
 * View binding for activity_image_view (the image viewer). The viewer names its views by their
 * ids; the page listeners read the same views as viewPager, previousButton, nextButton and
 * pageCounter.
 */
public final class ItemProductBinding {
  private final @NonNull View rootView;
  public final @NonNull ImageView closeBtn;
  public final @NonNull ViewPager2 viewPager2;
  public final @NonNull TextView positionTv;
  public final @NonNull ImageView previousBtn;
  public final @NonNull ImageView nextBtn;
  public final @NonNull ViewPager2 viewPager;
  public final @NonNull ImageView previousButton;
  public final @NonNull ImageView nextButton;
  public final @NonNull TextView pageCounter;

  private ItemProductBinding(@NonNull View rootView) {
    this.rootView = rootView;
    closeBtn = rootView.findViewById(R.id.close_btn);
    viewPager2 = viewPager = rootView.findViewById(R.id.view_pager2);
    positionTv = pageCounter = rootView.findViewById(R.id.position_tv);
    previousBtn = previousButton = rootView.findViewById(R.id.previous_btn);
    nextBtn = nextButton = rootView.findViewById(R.id.next_btn);
  }

  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return new ItemProductBinding(inflater.inflate(R.layout.activity_image_view, null, false));
  }
}
