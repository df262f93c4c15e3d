// partial: the payment result variant (0) and the signup variant of app/binding/MapSheetBinding.java
// (bottom_sheet_map_layout), with
// the views SignupFragment, UserDataActivity and ViewUpdateLambda 8 use, saveBtn and userLocationBtn included, and the inflate() that
// SignupFragment calls; and the product card variants (4 large, 5 small) that ProductAdapter builds. The whole class stays left out of the build until its other variants
// compile; drop this file then.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.osmdroid.views.MapView;

import online.brirenor.R;
import online.brirenor.view.MyImageView;

/**
 * One class binds several unrelated layouts; which view each field holds depends on the
 * constructor that ran, recorded in variant, and the getters at the end read the product card
 * meaning of those fields.
 */
public final class MapSheetBinding {
  public final ViewGroup rootView;
  public final Object addAddressBtn;
  public final Object addressEt;
  public final View map1;
  public final View plaqueEt;
  public final View toolbar;
  public final View unitEt;
  public final Object saveBtn;
  /**
   * 3 is kept only by the first constructor, the one inflate uses; the others overwrite it with 0,
   * 4 or 5, which getCartLayout and getPreviousPriceTv test.
   */
  public int variant = 3;
  /**
   * These non-final fields stay null under the first constructor, except userLocationBtn, which
   * inflate fills after construction.
   */
  public View addressEtl;
  public View plaqueEtl;
  public View linearLayout;
  public View unitEtl;
  public View userLocationBtn;
  public Object vivAddressLayout;

  public MapSheetBinding(CoordinatorLayout rootView, ImageView addAddressBtn, TextInputEditText addressEt, MapView map1,
      TextInputEditText plaqueEt, Toolbar toolbar, TextInputEditText unitEt, MaterialButton saveBtn) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressEt = addressEt;
    this.map1 = map1;
    this.plaqueEt = plaqueEt;
    this.toolbar = toolbar;
    this.unitEt = unitEt;
    this.saveBtn = saveBtn;
  }

  /** Variant 0 of the full class: activity_payment_resault, as PaymentResultActivity passes it. */
  public MapSheetBinding(CoordinatorLayout rootView, ImageView userLocationBtn, MaterialButton addAddressBtn,
      ImageView addressEt, TextView map1, MaterialButton addressEtl, TextView plaqueEt, TextView plaqueEtl,
      TextView toolbar, MaterialButton linearLayout, TextView unitEt, TextView unitEtl, View vivAddressLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.userLocationBtn = userLocationBtn;
    this.addAddressBtn = addAddressBtn;
    this.addressEt = addressEt;
    this.map1 = map1;
    this.addressEtl = addressEtl;
    this.plaqueEt = plaqueEt;
    this.plaqueEtl = plaqueEtl;
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
    this.unitEt = unitEt;
    this.unitEtl = unitEtl;
    this.vivAddressLayout = vivAddressLayout;
    // saveBtn is final, so every constructor must assign it; the variants that have no save button
    // set it to null.
    this.saveBtn = null;
  }

  public MapSheetBinding(RelativeLayout rootView,
      ImageView userLocationBtn, CartControlsBinding addAddressBtn,
      TextView map1, TextView plaqueEt, TextView plaqueEtl,
      ImageView addressEt, FrameLayout addressEtl, TextView toolbar,
      TextView unitEt, TextView unitEtl, MyImageView linearLayout,
      TextView vivAddressLayout) {
    // Here the cart controls binding goes in addAddressBtn and a plain ImageView in addressEt;
    // variant 5 swaps the two, which is why getCartLayout checks the variant.
    this.variant = 4;
    this.rootView = rootView;
    this.userLocationBtn = userLocationBtn;
    this.addAddressBtn = addAddressBtn;
    this.map1 = map1;
    this.plaqueEt = plaqueEt;
    this.plaqueEtl = plaqueEtl;
    this.addressEt = addressEt;
    this.addressEtl = addressEtl;
    this.toolbar = toolbar;
    this.unitEt = unitEt;
    this.unitEtl = unitEtl;
    this.linearLayout = linearLayout;
    this.vivAddressLayout = vivAddressLayout;
    this.saveBtn = null;
  }

  public MapSheetBinding(CardView rootView,
      ImageView userLocationBtn, CartControlsBinding addressEt,
      TextView map1, TextView plaqueEt, TextView plaqueEtl,
      FrameLayout addAddressBtn, TextView toolbar, TextView unitEt,
      TextView unitEtl, TextView addressEtl, MyImageView linearLayout,
      TextView vivAddressLayout) {
    // Same roles as variant 4 with the root a CardView; the previous price is held in addressEtl
    // here rather than unitEtl.
    this.variant = 5;
    this.rootView = rootView;
    this.userLocationBtn = userLocationBtn;
    this.addressEt = addressEt;
    this.map1 = map1;
    this.plaqueEt = plaqueEt;
    this.plaqueEtl = plaqueEtl;
    this.addAddressBtn = addAddressBtn;
    this.toolbar = toolbar;
    this.unitEt = unitEt;
    this.unitEtl = unitEtl;
    this.addressEtl = addressEtl;
    this.linearLayout = linearLayout;
    this.vivAddressLayout = vivAddressLayout;
    this.saveBtn = null;
  }

  public static MapSheetBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's own layout params are dropped and nothing is attached; the
    // caller must attach getRoot itself.
    View root = inflater.inflate(R.layout.bottom_sheet_map_layout, null, false);
    // findViewById returns null for an ID the layout lacks, and that null is stored as is; each
    // result is cast to the matching parameter type, so a view of another class throws
    // ClassCastException here.
    MapSheetBinding binding = new MapSheetBinding((CoordinatorLayout) root, root.findViewById(R.id.addAddressBtn),
        root.findViewById(R.id.address_et), root.findViewById(R.id.map1), root.findViewById(R.id.plaque_et),
        root.findViewById(R.id.toolbar), root.findViewById(R.id.unit_et), root.findViewById(R.id.save_btn));
    // The constructor above has no userLocationBtn parameter, so it is set afterwards, before the
    // binding is handed out.
    binding.userLocationBtn = root.findViewById(R.id.userLocationBtn);
    return binding;
  }

  public ViewGroup getRoot() {
    return rootView;
  }

  // The product card variants (4 large card, 5 small card): their views under the names that
  // ProductAdapter and its listeners use.
  public View getAddToCartBtn() { return userLocationBtn; }
  public View getAddIcon() { return userLocationBtn; }
  /**
   * Example: variant 4 returns the CartControlsBinding kept in addAddressBtn and variant 5 the one
   * kept in addressEt; for 0 or 3 it returns addressEt, which holds an ImageView or a
   * TextInputEditText.
   */
  public Object getCartLayout() { return variant == 4 ? addAddressBtn : addressEt; }
  public Object getCartLayoutAlt() { return getCartLayout(); }
  /**
   * These casts hold for variants 0, 4 and 5, whose constructors take TextViews for map1 and
   * plaqueEt.
   */
  public TextView getCartItemCountTv() { return (TextView) map1; }
  public TextView getCurrentPriceTv() { return (TextView) plaqueEt; }
  public View getDiscountPercentTv() { return plaqueEtl; }
  public View getInventoryAlertTv() { return toolbar; }
  public View getInventoryTv() { return unitEt; }
  public View getOmdehTv() { return unitEtl; }
  /**
   * Variant 4 keeps the previous price in unitEtl and variant 5 keeps it in addressEtl; any other
   * variant falls to addressEtl too.
   */
  public View getPreviousPriceTv() { return variant == 4 ? unitEtl : addressEtl; }
  public View getProductImage() { return linearLayout; }
  public Object getProductTitleTv() { return vivAddressLayout; }
}
