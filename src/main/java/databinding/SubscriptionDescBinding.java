/*
 * View binding for the subscription description screen. inflate builds the layout with no parent,
 * and the private constructor looks up each child once. Callers get every view through final
 * fields and the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import online.brirenor.R;
import xyz.doikki.videoplayer.player.VideoView;

/** View binding of res/layout/activity_subscription_desc.xml. */
public final class SubscriptionDescBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RecyclerView benefitsRv;

  @NonNull
  public final RecyclerView faqRv;

  @NonNull
  public final RecyclerView partnersRv;

  private SubscriptionDescBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    // requireViewById throws if an id is missing, so a layout without one of these views fails at
    // inflate instead of leaving a null field.
    this.titleTv = rootView.requireViewById(R.id.title_tv);
    this.messageTv = rootView.requireViewById(R.id.message_tv);
    this.buyBtn = rootView.requireViewById(R.id.buy_btn);
    this.videoView = rootView.requireViewById(R.id.video_view);
    this.benefitsRv = rootView.requireViewById(R.id.benefits_rv);
    this.faqRv = rootView.requireViewById(R.id.faq_rv);
    this.partnersRv = rootView.requireViewById(R.id.partners_rv);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the cast
    // requires the layout's top element to be a CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_subscription_desc, null, false);
    return new SubscriptionDescBinding((CoordinatorLayout) root);
  }
}
