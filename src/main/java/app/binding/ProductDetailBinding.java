/*
 * Holds the views of a product detail screen: a CoordinatorLayout root, forty-nine views and one
 * CartLayoutBinding, all passed into a single constructor and stored under generic names. The
 * constructor then fills a second set of fields with the same view objects under the names the
 * screen code reads. Two fields often point at one view, so any change made through either name
 * shows through both. Only disadvantageTv and detailsLayout are not passed in; they are looked up
 * from the root by id during construction.
 */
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

import kr.co.prnd.readmore.ReadMoreTextView;

import online.brirenor.R;
import online.brirenor.view.MyImageView;

import binding.CartLayoutBinding;

public final class ProductDetailBinding {

  public final @NonNull MaterialButton actionButton;
  public final @NonNull ExtendedFloatingActionButton fab;
  /**
   * The only member that is a binding rather than a view; no alias field repeats it.
   */
  public final @NonNull CartLayoutBinding infoInclude;

  public final @NonNull AppBarLayout appBar;
  public final @NonNull HorizontalScrollView horizontalScroll;
  public final @NonNull RelativeLayout headerLayout;
  /**
   * Also exposed as backBtn.
   */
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
  public final @NonNull TextView reviewsTv;

  public final @NonNull NestedScrollView scrollView;
  public final @NonNull TextView descriptionTv;
  public final @NonNull TextView sellerTv;
  public final @NonNull TextView warrantyTv;
  public final @NonNull TextView returnTv;
  public final @NonNull TextView shippingTv;

  public final @NonNull TableLayout specsTable;
  public final @NonNull TextView deliveryTv;
  public final @NonNull LinearLayout commentsLayout;
  public final @NonNull TextView commentsTv;

  public final @NonNull ReadMoreTextView descriptionReadMore;
  public final @NonNull TextInputLayout inputLayout;
  public final @NonNull AutoCompleteTextView autoCompleteInput;
  public final @NonNull MyImageView galleryImage;

  public final @NonNull LinearLayout relatedLayout;
  public final @NonNull RecyclerView relatedRecycler;
  public final @NonNull TextView emptyTv;
  public final @NonNull TextView relatedTitleTv;

  public final @NonNull View divider;

  public final @NonNull TextView footerTv1;
  public final @NonNull TextView footerTv2;
  public final @NonNull TextView footerTv3;
  public final @NonNull TextView footerTv4;
  public final @NonNull MaterialButton checkoutBtn;
  public final @NonNull TextView priceFooterTv;

  /**
   * The same views under the names the detail screen and its listeners read them by.
   */
  public final @NonNull ExtendedFloatingActionButton addToCartBtn;
  /**
   * Each alias below is assigned from one of the constructor's arguments, never from a new view.
   */
  public final @NonNull ImageView backBtn;
  public final @NonNull MaterialButton cartBtn;
  /**
   * increaseBtn and addIv both hold favoriteIcon, and decreaseBtn and removeIv both hold
   * iconImage. A click listener set through one name replaces one set through the other, because a
   * view keeps a single OnClickListener.
   */
  public final @NonNull ImageView increaseBtn;
  public final @NonNull ImageView decreaseBtn;
  public final @NonNull MaterialButton viewAllCommentBtn;
  public final @NonNull NestedScrollView mNestedScrollView;
  public final @NonNull ReadMoreTextView productDescTv;
  public final @NonNull TextView toolbarTitleTv;
  public final @NonNull ImageView favBtn;
  /**
   * inventoryAlertTv and remainingTv are both ratingTv, so text written through one overwrites the
   * other.
   */
  public final @NonNull TextView inventoryAlertTv;
  /**
   * availableInCartLayout and headerlayout (lowercase l) are both headerLayout; headerlayout and
   * headerLayout differ only in case yet name the same view.
   */
  public final @NonNull RelativeLayout availableInCartLayout;
  /**
   * cartItemCountTv and countTv are both priceTv.
   */
  public final @NonNull TextView cartItemCountTv;
  public final @NonNull ProgressBar changeCountProgressBar;
  public final @NonNull Banner bannerDetail;
  public final @NonNull RecyclerView relativeProductRv;
  public final @NonNull RelativeLayout headerlayout;
  public final @NonNull ImageView removeIv;
  public final @NonNull ImageView addIv;
  public final @NonNull TextView countTv;
  public final @NonNull TextView maxQuantityTv;
  /**
   * Assigned from sellerTv; maxQuantityTv above is descriptionTv.
   */
  public final @NonNull TextView majorPriceTv;
  public final @NonNull LinearLayout brandLil;
  public final @NonNull TextView brandNameTv;
  public final @NonNull MyImageView brandImageIv;
  public final @NonNull TextView sectionTv;
  public final @NonNull TextView categoryTv;
  public final @NonNull TextView discountPercentTv;
  /**
   * Typed View because it is assigned from divider, which the constructor takes as a plain View.
   */
  public final @NonNull View starImage;
  public final @NonNull TextView discountLabelTv;
  public final @NonNull TextView productionDateTv;
  public final @NonNull TextView expirationDateTv;
  public final @NonNull LinearLayout datesLayout;
  public final @NonNull TextView remainingTv;
  public final @NonNull TableLayout attrsTable;
  public final @NonNull TextView attrsMoreTv;
  public final @NonNull TextView descriptionMoreTv;
  /**
   * variantLayout and productTypeLayout are the same inputLayout, and edtDegreeChooser is its
   * autoCompleteInput, so both named selectors drive a single widget.
   */
  public final @NonNull TextInputLayout variantLayout;
  public final @NonNull TextInputLayout productTypeLayout;
  public final @NonNull AutoCompleteTextView edtDegreeChooser;
  public final @NonNull MyImageView refrigeratorIconIv;
  /**
   * notifyButton and addToCartBtn are both fab: showing, hiding or relabelling one does the same
   * to the other.
   */
  public final @NonNull ExtendedFloatingActionButton notifyButton;
  public final @NonNull TextView disadvantageTv;
  /**
   * Typed View because it comes from a findViewById lookup of banner_layout, not from a typed
   * argument.
   */
  public final @NonNull View detailsLayout;

  /**
   * Makes no checks; each argument is stored as given, and the positional order is the only link
   * between a caller's view and its field.
   */
  public ProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ExtendedFloatingActionButton fab,
      @NonNull CartLayoutBinding infoInclude, @NonNull AppBarLayout appBar,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView headerImage, @NonNull Banner banner,
      @NonNull MyImageView productImage, @NonNull LinearLayout tagsLayout,
      @NonNull TextView titleTv, @NonNull MaterialButton buyButton, @NonNull TextView priceTv,
      @NonNull TextView oldPriceTv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleTv,
      @NonNull ImageView iconImage, @NonNull TextView brandTv,
      @NonNull LinearLayout specsLayout, @NonNull TextView specsTv,
      @NonNull ImageView shareIcon, @NonNull ImageView favoriteIcon,
      @NonNull TextView ratingTv, @NonNull TextView reviewsTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView descriptionTv,
      @NonNull TextView sellerTv, @NonNull TextView warrantyTv,
      @NonNull TextView returnTv, @NonNull TextView shippingTv,
      @NonNull TableLayout specsTable, @NonNull TextView deliveryTv,
      @NonNull LinearLayout commentsLayout, @NonNull TextView commentsTv,
      @NonNull ReadMoreTextView descriptionReadMore, @NonNull TextInputLayout inputLayout,
      @NonNull AutoCompleteTextView autoCompleteInput, @NonNull MyImageView galleryImage,
      @NonNull LinearLayout relatedLayout, @NonNull RecyclerView relatedRecycler,
      @NonNull TextView emptyTv, @NonNull TextView relatedTitleTv,
      @NonNull View divider, @NonNull TextView footerTv1, @NonNull TextView footerTv2,
      @NonNull TextView footerTv3, @NonNull TextView footerTv4, @NonNull MaterialButton checkoutBtn,
      @NonNull TextView priceFooterTv) {
    // A final field may be assigned here even though root is declared below the constructor;
    // declaration order does not matter for this.
    this.root = rootView;
    this.actionButton = actionButton;
    this.fab = fab;
    this.infoInclude = infoInclude;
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
    this.reviewsTv = reviewsTv;
    this.scrollView = scrollView;
    this.descriptionTv = descriptionTv;
    this.sellerTv = sellerTv;
    this.warrantyTv = warrantyTv;
    this.returnTv = returnTv;
    this.shippingTv = shippingTv;
    this.specsTable = specsTable;
    this.deliveryTv = deliveryTv;
    this.commentsLayout = commentsLayout;
    this.commentsTv = commentsTv;
    this.descriptionReadMore = descriptionReadMore;
    this.inputLayout = inputLayout;
    this.autoCompleteInput = autoCompleteInput;
    this.galleryImage = galleryImage;
    this.relatedLayout = relatedLayout;
    this.relatedRecycler = relatedRecycler;
    this.emptyTv = emptyTv;
    this.relatedTitleTv = relatedTitleTv;
    this.divider = divider;
    this.footerTv1 = footerTv1;
    this.footerTv2 = footerTv2;
    this.footerTv3 = footerTv3;
    this.footerTv4 = footerTv4;
    this.checkoutBtn = checkoutBtn;
    this.priceFooterTv = priceFooterTv;
    // From here on every assignment copies a reference already stored above, so the alias fields
    // can point only at views the caller supplied.
    this.addToCartBtn = fab;
    this.backBtn = headerImage;
    this.cartBtn = buyButton;
    this.increaseBtn = favoriteIcon;
    this.decreaseBtn = iconImage;
    this.viewAllCommentBtn = checkoutBtn;
    this.mNestedScrollView = scrollView;
    this.productDescTv = descriptionReadMore;
    this.toolbarTitleTv = footerTv3;
    this.favBtn = shareIcon;
    this.inventoryAlertTv = ratingTv;
    this.availableInCartLayout = headerLayout;
    this.cartItemCountTv = priceTv;
    this.changeCountProgressBar = progressBar;
    this.bannerDetail = banner;
    this.relativeProductRv = relatedRecycler;
    this.headerlayout = headerLayout;
    this.removeIv = iconImage;
    this.addIv = favoriteIcon;
    this.countTv = priceTv;
    this.maxQuantityTv = descriptionTv;
    this.majorPriceTv = sellerTv;
    this.brandLil = tagsLayout;
    this.brandNameTv = titleTv;
    this.brandImageIv = productImage;
    this.sectionTv = emptyTv;
    this.categoryTv = oldPriceTv;
    this.discountPercentTv = brandTv;
    this.starImage = divider;
    this.discountLabelTv = relatedTitleTv;
    this.productionDateTv = returnTv;
    this.expirationDateTv = specsTv;
    this.datesLayout = commentsLayout;
    this.remainingTv = ratingTv;
    this.attrsTable = specsTable;
    this.attrsMoreTv = shippingTv;
    this.descriptionMoreTv = commentsTv;
    this.variantLayout = inputLayout;
    this.productTypeLayout = inputLayout;
    this.edtDegreeChooser = autoCompleteInput;
    this.refrigeratorIconIv = galleryImage;
    this.notifyButton = fab;
    // findViewById searches rootView and its descendants and returns null when none has the id;
    // its generic result is converted to the field type.
    this.disadvantageTv = rootView.findViewById(R.id.disadvantage_tv);
    // Looked up from the root rather than passed in, and kept as a plain View.
    this.detailsLayout = rootView.findViewById(R.id.banner_layout);
  }

  public final @NonNull CoordinatorLayout root;

}
