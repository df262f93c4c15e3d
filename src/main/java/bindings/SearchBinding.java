/*
 * The constructor resolves every view once with requireViewById, so a layout missing any id throws
 * at inflate instead of leaving a null field. Banner repeats the lookup inside each banner
 * container, so both banners can carry the same child ids. All fields are final, so the binding's
 * views stay fixed for the screen's life.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import online.brirenor.R;

/** View binding of res/layout/activity_search.xml. */
public final class SearchBinding implements ViewBinding {
  /** One of the two search ad banners: the banner, its close button and its image. */
  public static final class Banner {
    public final ConstraintLayout container;
    public final ImageView primaryView;
    public final ImageView secondaryView;

    /**
     * Lookups start at container, so first_banner and second_banner each get their own close
     * button and image.
     */
    Banner(ConstraintLayout container) {
      this.container = container;
      // Going by their ids, primaryView is the close button and secondaryView is the image.
      this.primaryView = container.requireViewById(R.id.banner_close_iv);
      this.secondaryView = container.requireViewById(R.id.banner_image_iv);
    }
  }

  /**
   * Private; callers reach it only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  public final ImageView backBtn;
  public final TextView brandHint;
  public final NestedScrollView scrollView;
  public final Banner firstBanner;
  public final Banner secondBanner;
  public final LinearLayout hotSearchLayout;
  public final RecyclerView hotSearchRv;
  public final LinearLayout popularSearchLayout;
  public final RecyclerView popularSearchRv;
  public final LinearLayout recentSearchLayout;
  public final RecyclerView recentSearchRv;
  /**
   * popularRecycler, recentRecycler and resultsRecycler have ids of their own, separate from the
   * hot, popular and recent search lists above.
   */
  public final RecyclerView popularRecycler;
  public final RecyclerView recentRecycler;
  public final RecyclerView resultsRecycler;
  public final TextView emptyView;
  public final TextView messageView;
  public final Button requestAddToShopBtn;
  public final RecyclerView productRv;
  public final ProgressBar progressBarNextPage;
  public final View overlay;
  public final ProgressBar loadingIndicator;

  private SearchBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.backBtn = rootView.requireViewById(R.id.back_btn);
    this.brandHint = rootView.requireViewById(R.id.brand_hint);
    this.scrollView = rootView.requireViewById(R.id.scroll_view);
    // Each banner container must be a ConstraintLayout, the type Banner's constructor takes.
    this.firstBanner = new Banner(rootView.requireViewById(R.id.first_banner));
    this.secondBanner = new Banner(rootView.requireViewById(R.id.second_banner));
    this.hotSearchLayout = rootView.requireViewById(R.id.hot_search_layout);
    this.hotSearchRv = rootView.requireViewById(R.id.hot_search_rv);
    this.popularSearchLayout = rootView.requireViewById(R.id.popular_search_layout);
    this.popularSearchRv = rootView.requireViewById(R.id.popular_search_rv);
    this.recentSearchLayout = rootView.requireViewById(R.id.recent_search_layout);
    this.recentSearchRv = rootView.requireViewById(R.id.recent_search_rv);
    this.popularRecycler = rootView.requireViewById(R.id.popular_recycler);
    this.recentRecycler = rootView.requireViewById(R.id.recent_recycler);
    this.resultsRecycler = rootView.requireViewById(R.id.results_recycler);
    this.emptyView = rootView.requireViewById(R.id.empty_view);
    this.messageView = rootView.requireViewById(R.id.message_view);
    this.requestAddToShopBtn = rootView.requireViewById(R.id.request_add_to_shop_btn);
    this.productRv = rootView.requireViewById(R.id.product_rv);
    this.progressBarNextPage = rootView.requireViewById(R.id.progress_bar_next_page);
    this.overlay = rootView.requireViewById(R.id.overlay);
    this.loadingIndicator = rootView.requireViewById(R.id.loading_indicator);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.activity_search, null, false);
    // The layout's root must be a CoordinatorLayout, or this cast throws.
    return new SearchBinding((CoordinatorLayout) root);
  }
}
