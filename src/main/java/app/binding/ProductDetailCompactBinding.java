package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.youth.banner.Banner;

import online.brirenor.view.MyImageView;

/**
 * Like ProductDetailBinding but with fewer views: no include binding, image gallery, read-more
 * text or shipping and delivery rows, and a countTv in place of relatedTitleTv.
 */
public final class ProductDetailCompactBinding {

  public final @NonNull MaterialButton actionButton;
  public final @NonNull ExtendedFloatingActionButton fab;

  public final @NonNull AppBarLayout appBar;
  public final @NonNull HorizontalScrollView horizontalScroll;
  public final @NonNull RelativeLayout headerLayout;
  public final @NonNull ImageView headerImage;

  public final @NonNull Banner banner;
  public final @NonNull MyImageView productImage;

  public final @NonNull LinearLayout tagsLayout;
  public final @NonNull TextView titleTv;
  public final @NonNull MaterialButton buyButton;
  public final @NonNull TextView priceTv;
  public final @NonNull TextView oldPriceTv;

  public final @NonNull ProgressBar progressBar;
  public final @NonNull RecyclerView recyclerView;

  public final @NonNull TextView subtitleTv;
  public final @NonNull ImageView iconImage;
  public final @NonNull TextView brandTv;

  public final @NonNull LinearLayout specsLayout;
  public final @NonNull TextView specsTv;
  public final @NonNull ImageView shareIcon;
  public final @NonNull ImageView favoriteIcon;

  public final @NonNull TextView ratingTv;

  /**
   * scrollView sits in the middle of the list; argument order here differs from
   * ProductDetailBinding, so calls cannot be copied across.
   */
  public final @NonNull NestedScrollView scrollView;
  public final @NonNull TextView reviewsTv;
  public final @NonNull TextView descriptionTv;
  public final @NonNull TextView sellerTv;
  public final @NonNull TextView warrantyTv;
  
  public final @NonNull TableLayout specsTable;
  
  public final @NonNull LinearLayout commentsLayout;
  public final @NonNull TextView commentsTv;
  
  public final @NonNull TextView returnTv;
  public final @NonNull TextInputLayout inputLayout;
  public final @NonNull AutoCompleteTextView autoCompleteInput;

  public final @NonNull LinearLayout relatedLayout;
  public final @NonNull RecyclerView relatedRecycler;
  public final @NonNull TextView emptyTv;
  public final @NonNull TextView countTv;
  public final @NonNull View divider;

  public final @NonNull TextView footerTv1;
  public final @NonNull TextView footerTv2;
  public final @NonNull MaterialButton checkoutBtn;

  /**
   * Forty-one positional views, many of type TextView, so the compiler cannot catch two swapped
   * arguments.
   */
  public ProductDetailCompactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ExtendedFloatingActionButton fab,
      @NonNull AppBarLayout appBar, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView headerImage,
      @NonNull Banner banner, @NonNull MyImageView productImage,
      @NonNull LinearLayout tagsLayout, @NonNull TextView titleTv,
      @NonNull MaterialButton buyButton, @NonNull TextView priceTv, @NonNull TextView oldPriceTv,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleTv, @NonNull ImageView iconImage, @NonNull TextView brandTv,
      @NonNull LinearLayout specsLayout, @NonNull TextView specsTv, @NonNull ImageView shareIcon,
      @NonNull ImageView favoriteIcon, @NonNull TextView ratingTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView reviewsTv,
      @NonNull TextView descriptionTv, @NonNull TextView sellerTv,
      @NonNull TextView warrantyTv, @NonNull TableLayout specsTable,
      @NonNull LinearLayout commentsLayout, @NonNull TextView commentsTv,
      @NonNull TextView returnTv, @NonNull TextInputLayout inputLayout,
      @NonNull AutoCompleteTextView autoCompleteInput, @NonNull LinearLayout relatedLayout,
      @NonNull RecyclerView relatedRecycler, @NonNull TextView emptyTv, @NonNull TextView countTv,
      @NonNull View divider, @NonNull TextView footerTv1, @NonNull TextView footerTv2,
      @NonNull MaterialButton checkoutBtn) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.fab = fab;
    this.appBar = appBar;
    this.horizontalScroll = horizontalScroll;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.banner = banner;
    this.productImage = productImage;
    this.tagsLayout = tagsLayout;
    this.titleTv = titleTv;
    this.buyButton = buyButton;
    this.priceTv = priceTv;
    this.oldPriceTv = oldPriceTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subtitleTv = subtitleTv;
    this.iconImage = iconImage;
    this.brandTv = brandTv;
    this.specsLayout = specsLayout;
    this.specsTv = specsTv;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.ratingTv = ratingTv;
    this.scrollView = scrollView;
    this.reviewsTv = reviewsTv;
    this.descriptionTv = descriptionTv;
    this.sellerTv = sellerTv;
    this.warrantyTv = warrantyTv;
    this.specsTable = specsTable;
    this.commentsLayout = commentsLayout;
    this.commentsTv = commentsTv;
    this.returnTv = returnTv;
    this.inputLayout = inputLayout;
    this.autoCompleteInput = autoCompleteInput;
    this.relatedLayout = relatedLayout;
    this.relatedRecycler = relatedRecycler;
    this.emptyTv = emptyTv;
    this.countTv = countTv;
    this.divider = divider;
    this.footerTv1 = footerTv1;
    this.footerTv2 = footerTv2;
    this.checkoutBtn = checkoutBtn;
  }

  /**
   * Final and set once in the constructor; this class has no getRoot().
   */
  public final @NonNull CoordinatorLayout root;

}
