package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import online.brirenor.R;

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

  private SubscriptionDescBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.titleTv = rootView.requireViewById(R.id.title_tv);
    this.messageTv = rootView.requireViewById(R.id.message_tv);
    this.buyBtn = rootView.requireViewById(R.id.buy_btn);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDescBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_subscription_desc, null, false);
    return new SubscriptionDescBinding((CoordinatorLayout) root);
  }
}
