/*
 * Binds the views of activity_product_detail_hozuri. inflate inflates that layout with no parent,
 * looks up forty-two ids with findViewById, and passes the results by position to the single
 * constructor. The constructor stores each argument under a generic field name, then fills a
 * second set of fields with those same objects under the names the screen code reads. It also
 * looks up a few more ids from the root during construction. No result is null-checked, so an id
 * the layout lacks leaves its field null.
 */
package app.binding;

import android.view.LayoutInflater;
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

import online.brirenor.R;
import online.brirenor.view.MyImageView;

public final class ProductDetailCompactBinding {

  /**
   * Filled by inflate from add_comment_btn.
   */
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
  /**
   * inflate fills priceTv from previous_price_tv and oldPriceTv from current_price_tv.
   */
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
  /**
   * inflate fills this from the cartItemCountTv id.
   */
  public final @NonNull TextView countTv;
  public final @NonNull View divider;

  public final @NonNull TextView footerTv1;
  public final @NonNull TextView footerTv2;
  /**
   * inflate fills this from view_all_comment_btn; it is also exposed as viewAllCommentBtn.
   */
  public final @NonNull MaterialButton checkoutBtn;

  /**
   * The same views under the names the in-person screen and its listeners read them by.
   */
  public final @NonNull ExtendedFloatingActionButton addToCartBtn;
  /**
   * addToCartFab and addToCartBtn both hold fab, the add_to_cart_btn view.
   */
  public final @NonNull ExtendedFloatingActionButton addToCartFab;
  public final @NonNull ImageView backBtn;
  public final @NonNull MaterialButton cartBtn;
  public final @NonNull ImageView increaseBtn;
  /**
   * increaseBtn and increaseIv come from two separate lookups of the same id, so both hold the
   * same view, or both hold null.
   */
  public final @NonNull ImageView increaseIv;
  public final @NonNull ImageView decreaseBtn;
  public final @NonNull ImageView decreaseIv;
  public final @NonNull MaterialButton viewAllCommentBtn;
  public final @NonNull NestedScrollView mNestedScrollView;
  /**
   * The same object as descriptionTv, which inflate reads from product_desc_tv.
   */
  public final @NonNull TextView productDescTv;
  public final @NonNull TextView toolbarTitleTv;
  public final @NonNull ImageView favBtn;
  public final @NonNull Banner bannerDetail;
  public final @NonNull RecyclerView relativeProductRv;
  public final @NonNull View relatedLabel;
  public final @NonNull TextView remainingTv;
  /**
   * Looked up by product_attr_label during construction, not passed in.
   */
  public final @NonNull TextView attributesHeaderTv;
  public final @NonNull HorizontalScrollView attributesScroll;
  public final @NonNull TableLayout attributesTable;
  public final @NonNull TextView descriptionHeaderTv;
  public final @NonNull MyImageView brandImageIv;
  public final @NonNull LinearLayout brandLil;
  public final @NonNull TextView brandNameTv;
  public final @NonNull TextView categoryTv;
  /**
   * Typed View because it is assigned from headerLayout, the available_in_cart_layout view.
   */
  public final @NonNull View countLayout;
  public final @NonNull ProgressBar countProgress;
  public final @NonNull LinearLayout datesLayout;
  public final @NonNull View discountContainer;
  public final @NonNull TextView discountPercentTv;
  public final @NonNull TextView expirationDateTv;
  public final @NonNull View maxReachedView;
  /**
   * Assigned from priceTv, so it is the previous_price_tv view.
   */
  public final @NonNull View originalPriceContainer;
  public final @NonNull View priceLayout;
  public final @NonNull TextView productionDateTv;
  /**
   * The same object as root; the two names exist side by side.
   */
  public final @NonNull CoordinatorLayout rootView;
  public final @NonNull TextView sectionTv;
  public final @NonNull AutoCompleteTextView variantsDropdown;
  public final @NonNull TextInputLayout variantsLayout;
  public final @NonNull View detailsLayout;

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
    // Assigned before the aliases, though none of them read it; the lookups below go through the
    // rootView parameter instead.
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
    // Aliases start here: each is either a reference already stored above or the result of a
    // findViewById on rootView.
    this.addToCartBtn = fab;
    this.addToCartFab = fab;
    this.backBtn = headerImage;
    this.cartBtn = buyButton;
    // increaseBtn is not a constructor argument, so it is found by id; findViewById searches the
    // whole tree under rootView.
    this.increaseBtn = rootView.findViewById(R.id.increaseBtn);
    this.increaseIv = rootView.findViewById(R.id.increaseBtn);
    this.decreaseBtn = iconImage;
    this.decreaseIv = iconImage;
    this.viewAllCommentBtn = checkoutBtn;
    this.mNestedScrollView = scrollView;
    this.productDescTv = descriptionTv;
    this.toolbarTitleTv = footerTv2;
    this.favBtn = favoriteIcon;
    this.bannerDetail = banner;
    this.relativeProductRv = relatedRecycler;
    this.relatedLabel = relatedLayout;
    this.remainingTv = ratingTv;
    // product_attr_label is not among the ids inflate passes, so this lookup is its only source.
    this.attributesHeaderTv = rootView.findViewById(R.id.product_attr_label);
    this.attributesScroll = horizontalScroll;
    this.attributesTable = specsTable;
    this.descriptionHeaderTv = commentsTv;
    this.brandImageIv = productImage;
    this.brandLil = tagsLayout;
    // brandNameTv and categoryTv are looked up by their own ids instead of aliasing titleTv or
    // oldPriceTv.
    this.brandNameTv = rootView.findViewById(R.id.brand_name_tv);
    this.categoryTv = rootView.findViewById(R.id.category_title_tv);
    this.countLayout = headerLayout;
    this.countProgress = progressBar;
    this.datesLayout = commentsLayout;
    // discountContainer and discountPercentTv are both brandTv, the discount_percent_tv view;
    // hiding the container hides the percentage text as well.
    this.discountContainer = brandTv;
    this.discountPercentTv = brandTv;
    this.expirationDateTv = specsTv;
    // Stored as a plain View from max_count_tv.
    this.maxReachedView = rootView.findViewById(R.id.max_count_tv);
    this.originalPriceContainer = priceTv;
    // price_lil is looked up here and stored as a plain View.
    this.priceLayout = rootView.findViewById(R.id.price_lil);
    this.productionDateTv = returnTv;
    this.rootView = rootView;
    this.sectionTv = emptyTv;
    this.variantsDropdown = autoCompleteInput;
    this.variantsLayout = inputLayout;
    // banner_layout is looked up, not passed in, and stored as a plain View.
    this.detailsLayout = rootView.findViewById(R.id.banner_layout);
  }

  public final @NonNull CoordinatorLayout root;

  /** Inflates activity_product_detail_hozuri, the product detail's layout with a share button. */
  public static @NonNull ProductDetailCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root's layout_ attributes are not applied until the
    // caller places the view.
    View v = inflater.inflate(R.layout.activity_product_detail_hozuri, null, false);
    // Arguments must follow the constructor's parameter order exactly, because findViewById's
    // generic result takes whatever type the slot demands. For example, title_tv is passed twice,
    // to titleTv and to footerTv1, so both fields hold one view. A view whose type does not fit
    // its slot fails here with ClassCastException.
    return new ProductDetailCompactBinding((CoordinatorLayout) v,
        v.findViewById(R.id.add_comment_btn),
        v.findViewById(R.id.add_to_cart_btn),
        v.findViewById(R.id.appbar),
        v.findViewById(R.id.attrs_scroll_view),
        v.findViewById(R.id.available_in_cart_layout),
        v.findViewById(R.id.back_btn),
        v.findViewById(R.id.banner_detail),
        v.findViewById(R.id.brand_image_iv),
        v.findViewById(R.id.brand_lil),
        v.findViewById(R.id.title_tv),
        v.findViewById(R.id.cart_btn),
        v.findViewById(R.id.previous_price_tv),
        v.findViewById(R.id.current_price_tv),
        v.findViewById(R.id.changeCountProgressBar),
        v.findViewById(R.id.comments_rv),
        v.findViewById(R.id.product_code_tv),
        v.findViewById(R.id.decreaseBtn),
        v.findViewById(R.id.discount_percent_tv),
        v.findViewById(R.id.empty_comments_layout),
        v.findViewById(R.id.end_date_tv),
        v.findViewById(R.id.share_btn),
        v.findViewById(R.id.fav_btn),
        v.findViewById(R.id.inventory_alert_tv),
        v.findViewById(R.id.mNestedScrollView),
        v.findViewById(R.id.inventory_alert_tv2),
        v.findViewById(R.id.product_desc_tv),
        v.findViewById(R.id.omdeh_tv),
        v.findViewById(R.id.weight_tv),
        v.findViewById(R.id.product_attr_table_layout),
        v.findViewById(R.id.product_date_lil),
        v.findViewById(R.id.product_dec_label),
        v.findViewById(R.id.pro_date_tv),
        v.findViewById(R.id.product_master_layout),
        v.findViewById(R.id.product_master_sp),
        v.findViewById(R.id.relative_product_lil),
        v.findViewById(R.id.relative_product_rv),
        v.findViewById(R.id.section_title_tv),
        v.findViewById(R.id.cartItemCountTv),
        v.findViewById(R.id.special_sale_view),
        v.findViewById(R.id.title_tv),
        v.findViewById(R.id.toolbar_title_tv),
        v.findViewById(R.id.view_all_comment_btn));
  }

}
