/*
 * Holds the home tab's call-centre and search icons, search field, pull-to-refresh layout and
 * list, all found by id in an already inflated fragment_home root.
 */
package online.brirenor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import online.brirenor.R;

/** View binding of res/layout/fragment_home.xml (the shape AGP generates). */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView callCenterIv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView homeRv;

  /**
   * Each view is looked up directly by id with no presence check, so a view absent from the layout
   * leaves its field null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.callCenterIv = rootView.findViewById(R.id.call_center_iv);
    this.searchIv = rootView.findViewById(R.id.search_iv);
    this.searchEt = rootView.findViewById(R.id.search_et);
    this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
    this.homeRv = rootView.findViewById(R.id.home_rv);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The cast requires fragment_home's root to be a CoordinatorLayout.
    return new FragmentHomeBinding((CoordinatorLayout) rootView);
  }
}
