/*
 * Binds the views of a product card. The inflate methods inflate item_product, or any layout with
 * the same ids, then look up each required child in a fixed order and throw NullPointerException
 * naming the first id that is absent. They build the variant 1 instance; two other constructors
 * take other view sets. Because the same field name holds different types across the three
 * variants, cartLayout, productTitleTv, ratingBar and ratingTv are typed Object or View, and
 * readers must cast according to variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;

import online.brirenor.R;
import online.brirenor.view.MyImageView;

public final class ProductItemBinding {

  // Tells which of the layouts sharing this class the instance was built for.
  public final int variant;

  public final @NonNull ImageView addToCartBtn;

  /**
   * A CartControlsBinding in variants 0 and 1, a plain View in 2, hence Object.
   */
  public final @NonNull Object cartLayout;

  public final @NonNull TextView bestSellingTv;

  public final @NonNull TextView cartItemCountTv;

  public final @NonNull TextView currentPriceTv;

  public final @NonNull TextView discountTv;

  public final @NonNull TextView inventoryAlertTv;

  public final @NonNull TextView inventoryTv;

  public final @NonNull TextView majorDiscountTv;

  /**
   * A RatingBar in variant 1, an ImageView in 0 and a LinearLayout in 2.
   */
  public final @NonNull View ratingBar;

  public final @NonNull MyImageView productImage;

  /**
   * A TextView in variant 1 and a FrameLayout in 0 and 2.
   */
  public final @NonNull View ratingTv;

  public final @NonNull TextView omdehTv;

  public final @NonNull TextView previousPriceTv;

  /**
   * A TextView in variant 1, an ImageView in 0 and a CartControlsBinding in 2, so it can only be
   * typed Object.
   */
  public final @NonNull Object productTitleTv;

  /**
   * Variant 2, with a RelativeLayout root. Parameters go to fields by name, so a
   * CartControlsBinding lands in productTitleTv.
   */
  public ProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addToCartBtn, @NonNull CartControlsBinding productTitleTv,
      @NonNull TextView bestSellingTv, @NonNull TextView cartItemCountTv,
      @NonNull TextView currentPriceTv, @NonNull TextView discountTv,
      @NonNull TextView inventoryAlertTv, @NonNull TextView inventoryTv,
      @NonNull TextView majorDiscountTv, @NonNull LinearLayout ratingBar,
      @NonNull MyImageView productImage, @NonNull FrameLayout ratingTv,
      @NonNull TextView omdehTv, @NonNull TextView previousPriceTv, @NonNull View cartLayout) {
    this.variant = 2;
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.productTitleTv = productTitleTv;
    this.bestSellingTv = bestSellingTv;
    this.cartItemCountTv = cartItemCountTv;
    this.currentPriceTv = currentPriceTv;
    this.discountTv = discountTv;
    this.inventoryAlertTv = inventoryAlertTv;
    this.inventoryTv = inventoryTv;
    this.majorDiscountTv = majorDiscountTv;
    this.ratingBar = ratingBar;
    this.productImage = productImage;
    this.ratingTv = ratingTv;
    this.omdehTv = omdehTv;
    this.previousPriceTv = previousPriceTv;
    this.cartLayout = cartLayout;
  }

  public final @NonNull ViewGroup rootView;

  /**
   * Both branches cast to CardView, so this holds only when the root is a CardView; the variant 0
   * and 1 constructors accept only that type.
   */
  public @NonNull CardView getRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  public static @NonNull ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Uses item_product; the three-argument form takes any layout with the same ids.
    return inflate(inflater, parent, R.layout.item_product);
  }

  /** The same ids from another card layout: the search rows' item_search_product. */
  public static @NonNull ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, int layout) {
    // parent supplies the LayoutParams for the root, while attachToRoot false leaves adding the
    // view to the caller.
    View rootView = inflater.inflate(layout, parent, false);
    int id;
    // Each null lookup breaks out with id still holding the failed id, so the exception names it.
    // Lookups run in this order, and only the first absent id is reported.
    missingId: {
      id = R.id.add_to_cart_btn;
      // findChildViewById searches the children of rootView and returns null when none has the id;
      // a wrong view type fails at the cast instead.
      ImageView addToCartBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.add_to_cart_layout;
      View addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }
      // Called only once the null check has passed; the bound result, not the raw view, is what
      // cartLayout holds.
      CartControlsBinding cartLayout = CartControlsBinding.bind(addToCartLayout);

      id = R.id.bestSellingProductRowTv;
      TextView bestSellingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bestSellingTv == null) {
        break missingId;
      }

      id = R.id.cart_item_count_tv;
      TextView cartItemCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartItemCountTv == null) {
        break missingId;
      }

      id = R.id.current_price;
      TextView currentPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_percent_tv;
      TextView discountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.inventory_alert_tv;
      TextView inventoryAlertTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inventoryAlertTv == null) {
        break missingId;
      }

      id = R.id.inventory_tv;
      TextView inventoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inventoryTv == null) {
        break missingId;
      }

      id = R.id.major_dis_tv;
      TextView majorDiscountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (majorDiscountTv == null) {
        break missingId;
      }

      id = R.id.omdeh_tv;
      TextView omdehTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (omdehTv == null) {
        break missingId;
      }

      id = R.id.previous_price;
      TextView previousPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previousPriceTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      MyImageView productImage = (MyImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // Typed RatingBar here, so the argument types below pick the variant 1 constructor.
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      // The cast requires the chosen layout to have a CardView root. Arguments follow the variant
      // 1 parameter order, which differs from the order of the lookups above.
      return new ProductItemBinding((CardView) rootView, addToCartBtn, cartLayout, bestSellingTv,
          cartItemCountTv, currentPriceTv, discountTv, inventoryAlertTv, inventoryTv,
          majorDiscountTv, omdehTv, previousPriceTv, productImage, productTitleTv, ratingBar,
          ratingTv);
    }
    // For example, if rating_tv is absent, id is R.id.rating_tv and the message reads "Missing
    // required view with ID: <package>:id/rating_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 0: productTitleTv and ratingBar hold ImageViews and ratingTv holds a FrameLayout.
   */
  public ProductItemBinding(@NonNull CardView rootView,
      @NonNull ImageView addToCartBtn, @NonNull CartControlsBinding cartLayout,
      @NonNull TextView bestSellingTv, @NonNull TextView cartItemCountTv,
      @NonNull TextView currentPriceTv, @NonNull TextView discountTv,
      @NonNull ImageView productTitleTv, @NonNull FrameLayout ratingTv,
      @NonNull TextView inventoryAlertTv, @NonNull TextView inventoryTv,
      @NonNull TextView majorDiscountTv, @NonNull ImageView ratingBar,
      @NonNull TextView omdehTv, @NonNull MyImageView productImage,
      @NonNull TextView previousPriceTv) {
    this.variant = 0;
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.cartLayout = cartLayout;
    this.bestSellingTv = bestSellingTv;
    this.cartItemCountTv = cartItemCountTv;
    this.currentPriceTv = currentPriceTv;
    this.discountTv = discountTv;
    this.productTitleTv = productTitleTv;
    this.ratingTv = ratingTv;
    this.inventoryAlertTv = inventoryAlertTv;
    this.inventoryTv = inventoryTv;
    this.majorDiscountTv = majorDiscountTv;
    this.ratingBar = ratingBar;
    this.omdehTv = omdehTv;
    this.productImage = productImage;
    this.previousPriceTv = previousPriceTv;
  }

  /**
   * Variant 1, built by inflate, in which every field holds the type its name suggests.
   */
  public ProductItemBinding(@NonNull CardView rootView,
      @NonNull ImageView addToCartBtn, @NonNull CartControlsBinding cartLayout,
      @NonNull TextView bestSellingTv, @NonNull TextView cartItemCountTv,
      @NonNull TextView currentPriceTv, @NonNull TextView discountTv,
      @NonNull TextView inventoryAlertTv, @NonNull TextView inventoryTv,
      @NonNull TextView majorDiscountTv, @NonNull TextView omdehTv,
      @NonNull TextView previousPriceTv, @NonNull MyImageView productImage,
      @NonNull TextView productTitleTv, @NonNull RatingBar ratingBar, @NonNull TextView ratingTv) {
    this.variant = 1;
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.cartLayout = cartLayout;
    this.bestSellingTv = bestSellingTv;
    this.cartItemCountTv = cartItemCountTv;
    this.currentPriceTv = currentPriceTv;
    this.discountTv = discountTv;
    this.inventoryAlertTv = inventoryAlertTv;
    this.inventoryTv = inventoryTv;
    this.majorDiscountTv = majorDiscountTv;
    this.omdehTv = omdehTv;
    this.previousPriceTv = previousPriceTv;
    this.productImage = productImage;
    this.productTitleTv = productTitleTv;
    this.ratingBar = ratingBar;
    this.ratingTv = ratingTv;
  }

  // The same views under the names that ProductAdapter and its listeners use.
  public Object getCartLayoutAlt() { return cartLayout; }
  /**
   * Returns discountTv, which inflate fills from discount_percent_tv.
   */
  public TextView getDiscountPercentTv() { return discountTv; }
  /**
   * Returns majorDiscountTv, which inflate fills from major_dis_tv.
   */
  public TextView getMajorShoppingTv() { return majorDiscountTv; }
}
