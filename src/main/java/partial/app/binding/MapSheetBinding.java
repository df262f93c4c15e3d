// partial: the payment result variant (0) and the signup variant of app/binding/MapSheetBinding.java
// (bottom_sheet_map_layout), with
// the views SignupFragment and ViewUpdateLambda 8 use, saveBtn included, and the inflate() that
// SignupFragment calls. The whole class stays left out of the build until its other variants
// compile; drop this file then.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.osmdroid.views.MapView;

import online.brirenor.R;

public final class MapSheetBinding {
  public final ViewGroup rootView;
  public final Object addAddressBtn;
  public final Object addressEt;
  public final View map1;
  public final View plaqueEt;
  public final View toolbar;
  public final View unitEt;
  public final Object saveBtn;
  // the payment result variant's other views (variant 0 of the full class)
  public View addressEtl, linearLayout, plaqueEtl, unitEtl, userLocationBtn, vivAddressLayout;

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
    this.saveBtn = null;
  }

  public static MapSheetBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.bottom_sheet_map_layout, null, false);
    return new MapSheetBinding((CoordinatorLayout) root, root.findViewById(R.id.addAddressBtn),
        root.findViewById(R.id.address_et), root.findViewById(R.id.map1), root.findViewById(R.id.plaque_et),
        root.findViewById(R.id.toolbar), root.findViewById(R.id.unit_et), root.findViewById(R.id.save_btn));
  }

  public ViewGroup getRoot() {
    return rootView;
  }
}
