/*
 * Inflates the brand-list layout and looks up its back button and list once, in the constructor.
 * Callers therefore reach these views as fields. inflate is the only way to build an instance.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import online.brirenor.R;

/** View binding of res/layout/activity_brands.xml, the brand list (the name its callers use). */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private ResetPasswordBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    // Lookups run against the inflated root, so the ids must exist in activity_brands.
    this.backBtn = rootView.findViewById(R.id.back_btn);
    this.recyclerView = rootView.findViewById(R.id.brands_rv);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached; the caller attaches it, as
    // setContentView does. The cast requires the layout's root element to be a CoordinatorLayout.
    return new ResetPasswordBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_brands, null, false));
  }
}
