// partial: the signup variant of app/binding/MapSheetBinding.java (bottom_sheet_map_layout), with
// the views SignupFragment, UserDataActivity and ViewUpdateLambda 8 use, saveBtn and userLocationBtn included, and the inflate() that
// SignupFragment calls. The whole class stays left out of the build until its other variants
// compile; drop this file then.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
  public View userLocationBtn;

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

  public static MapSheetBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.bottom_sheet_map_layout, null, false);
    MapSheetBinding binding = new MapSheetBinding((CoordinatorLayout) root, root.findViewById(R.id.addAddressBtn),
        root.findViewById(R.id.address_et), root.findViewById(R.id.map1), root.findViewById(R.id.plaque_et),
        root.findViewById(R.id.toolbar), root.findViewById(R.id.unit_et), root.findViewById(R.id.save_btn));
    binding.userLocationBtn = root.findViewById(R.id.userLocationBtn);
    return binding;
  }

  public ViewGroup getRoot() {
    return rootView;
  }
}
