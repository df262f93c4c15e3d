/*
 * Holds direct references to the views of several unrelated layouts in one class, with variant
 * recording which of the six constructors filled the fields. Only inflate builds an instance here:
 * it inflates bottom_sheet_map_layout, resolves each required id in a fixed order, and hands the
 * results to the variant 3 constructor. The other constructors take the views of other layouts and
 * store each argument in the field of the same name, whatever its type. Because one field name
 * holds different types per variant, several fields are typed View or Object, and readers must
 * cast according to variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.brirenor.R;
import online.brirenor.view.MyImageView;

import org.osmdroid.views.MapView;

import binding.CartLayoutBinding;

import xyz.doikki.videoplayer.player.VideoView;

public final class MapSheetBinding {
  // Tells which of the layouts sharing this class the instance was built for.
  public final int variant;

  /**
   * Typed ViewGroup because the roots differ: CoordinatorLayout for variants 0, 1 and 3,
   * ConstraintLayout for 2, RelativeLayout for 4 and CardView for 5.
   */
  public final @NonNull ViewGroup rootView;

  /**
   * Object rather than View because variant 4 stores a CartControlsBinding here. The other
   * variants store a MaterialButton (0 and 3), an ExtendedFloatingActionButton (1), a TextView (2)
   * and a FrameLayout (5).
   */
  public final @NonNull Object addAddressBtn;

  /**
   * Holds a TextInputEditText in variant 3, an ImageView in 0 and 4, a MyImageView in 2, an
   * AppBarLayout in 1 and a CartControlsBinding in 5, hence Object.
   */
  public final @NonNull Object addressEt;

  public final @NonNull View addressEtl;

  public final @NonNull View linearLayout;

  public final @NonNull View map1;

  /**
   * Every constructor passes a TextView or a subclass of it (a TextInputEditText in variant 3), so
   * this is the one field readable as text without checking variant.
   */
  public final @NonNull TextView plaqueEt;

  public final @NonNull View plaqueEtl;

  public final @NonNull View toolbar;

  public final @NonNull View unitEt;

  public final @NonNull View unitEtl;

  public final @NonNull View userLocationBtn;

  /**
   * A CartLayoutBinding in variant 3, a plain View in 0 and 2, a RecyclerView in 1 and a TextView
   * in 4 and 5.
   */
  public final @NonNull Object vivAddressLayout;

  /**
   * Variant 3, the layout inflate reads. Its parameters follow the order in which inflate passes
   * the resolved views, one argument per field.
   */
  public MapSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addAddressBtn, @NonNull TextInputEditText addressEt,
      @NonNull TextInputLayout addressEtl, @NonNull LinearLayout linearLayout,
      @NonNull MapView map1, @NonNull TextInputEditText plaqueEt,
      @NonNull TextInputLayout plaqueEtl, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText unitEt, @NonNull TextInputLayout unitEtl,
      @NonNull ImageView userLocationBtn, @NonNull CartLayoutBinding vivAddressLayout) {
    this.variant = 3;
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressEt = addressEt;
    this.addressEtl = addressEtl;
    this.linearLayout = linearLayout;
    this.map1 = map1;
    this.plaqueEt = plaqueEt;
    this.plaqueEtl = plaqueEtl;
    this.toolbar = toolbar;
    this.unitEt = unitEt;
    this.unitEtl = unitEtl;
    this.userLocationBtn = userLocationBtn;
    this.vivAddressLayout = vivAddressLayout;
  }

  /**
   * Variant 4 with a RelativeLayout root. Parameters go to fields by name, not by role, so a
   * CartControlsBinding lands in addAddressBtn and a MyImageView in linearLayout.
   */
  public MapSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userLocationBtn, @NonNull CartControlsBinding addAddressBtn,
      @NonNull TextView map1, @NonNull TextView plaqueEt, @NonNull TextView plaqueEtl,
      @NonNull ImageView addressEt, @NonNull FrameLayout addressEtl, @NonNull TextView toolbar,
      @NonNull TextView unitEt, @NonNull TextView unitEtl, @NonNull MyImageView linearLayout,
      @NonNull TextView vivAddressLayout) {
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
  }

  /**
   * Variants 0, 1 and 3 have a CoordinatorLayout root, 2, 4 and 5 another; each returns its own.
   */
  public @NonNull ViewGroup getRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    // Variant 3 also has a CoordinatorLayout root but falls to default, so it comes back typed
    // only as ViewGroup. The casts for 0 and 1 cannot fail because those constructors accept only
    // a CoordinatorLayout.
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return (CoordinatorLayout) rootView;
      default:
        return rootView;
    }
  }

  public static @NonNull MapSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the bare inflated tree, so layout_ attributes
    // on its root are not applied until the caller adds it to a parent.
    View rootView = inflater.inflate(R.layout.bottom_sheet_map_layout, null, false);
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the code after the block turns that id into the exception message. Lookups run in this
    // order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.add_address_btn;
      // The result of q5.a_2.i is cast straight to the type the constructor needs. A view of
      // another type under this id fails here with ClassCastException before the null check runs.
      MaterialButton addAddressBtn = (MaterialButton) q5.a_2.i(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_et;
      TextInputEditText addressEt = (TextInputEditText) q5.a_2.i(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_etl;
      TextInputLayout addressEtl = (TextInputLayout) q5.a_2.i(rootView, id);
      if (addressEtl == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) q5.a_2.i(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.map1;
      MapView map1 = (MapView) q5.a_2.i(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.plaque_et;
      TextInputEditText plaqueEt = (TextInputEditText) q5.a_2.i(rootView, id);
      if (plaqueEt == null) {
        break missingId;
      }

      id = R.id.plaque_etl;
      TextInputLayout plaqueEtl = (TextInputLayout) q5.a_2.i(rootView, id);
      if (plaqueEtl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) q5.a_2.i(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unit_et;
      TextInputEditText unitEt = (TextInputEditText) q5.a_2.i(rootView, id);
      if (unitEt == null) {
        break missingId;
      }

      id = R.id.unit_etl;
      TextInputLayout unitEtl = (TextInputLayout) q5.a_2.i(rootView, id);
      if (unitEtl == null) {
        break missingId;
      }

      id = R.id.user_location_btn;
      ImageView userLocationBtn = (ImageView) q5.a_2.i(rootView, id);
      if (userLocationBtn == null) {
        break missingId;
      }

      id = R.id.viw_address_layout;
      // Kept as a plain View because it is both cast to ConstraintLayout below and used as the
      // starting point of the two inner lookups.
      View addressLayoutView = q5.a_2.i(rootView, id);
      if (addressLayoutView == null) {
        break missingId;
      }

      // The address layout is an included layout with its own children.
      ConstraintLayout addressLayoutRoot = (ConstraintLayout) addressLayoutView;
      // A separate id variable and block, so a failure inside the included layout reports the
      // inner id instead of the outer one. The inner lookups start from addressLayoutView, not
      // rootView.
      int innerId;
      missingInnerId: {
        innerId = R.id.layoutDetailsDriver;
        LinearLayout layoutDetailsDriver = (LinearLayout) q5.a_2.i(addressLayoutView, innerId);
        if (layoutDetailsDriver == null) {
          break missingInnerId;
        }

        innerId = R.id.view;
        View view = q5.a_2.i(addressLayoutView, innerId);
        if (view == null) {
          break missingInnerId;
        }

        // The included root is passed twice, along with the two inner views and the literal 21,
        // exactly as the CartLayoutBinding constructor receives them.
        CartLayoutBinding vivAddressLayout = new CartLayoutBinding(addressLayoutRoot,
            addressLayoutRoot, layoutDetailsDriver, view, 21);
        // The argument types, a CoordinatorLayout root through to a CartLayoutBinding, select the
        // variant 3 constructor. The cast assumes bottom_sheet_map_layout has a CoordinatorLayout
        // root.
        return new MapSheetBinding((CoordinatorLayout) rootView, addAddressBtn, addressEt,
            addressEtl, linearLayout, map1, plaqueEt, plaqueEtl, toolbar, unitEt, unitEtl,
            userLocationBtn, vivAddressLayout);
      }
      // Reached only when layoutDetailsDriver or view came back null; innerId holds whichever
      // failed.
      String missingInner = addressLayoutView.getResources().getResourceName(innerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingInner));
    }
    // getResourceName yields package:type/entry, so a null for map1 gives "Missing required view
    // with ID: <package>:id/map1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 5, with a CardView root; getRoot returns it through the default branch.
   */
  public MapSheetBinding(@NonNull CardView rootView,
      @NonNull ImageView userLocationBtn, @NonNull CartControlsBinding addressEt,
      @NonNull TextView map1, @NonNull TextView plaqueEt, @NonNull TextView plaqueEtl,
      @NonNull FrameLayout addAddressBtn, @NonNull TextView toolbar, @NonNull TextView unitEt,
      @NonNull TextView unitEtl, @NonNull TextView addressEtl, @NonNull MyImageView linearLayout,
      @NonNull TextView vivAddressLayout) {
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
  }

  /**
   * Variant 2, with a ConstraintLayout root; here userLocationBtn is a TextView and
   * vivAddressLayout, addressEtl and linearLayout are plain Views.
   */
  public MapSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView map1, @NonNull TextView plaqueEt, @NonNull TextView plaqueEtl,
      @NonNull TextView toolbar, @NonNull TextView unitEt, @NonNull TextView unitEtl,
      @NonNull TextView userLocationBtn, @NonNull MyImageView addressEt,
      @NonNull TextView addAddressBtn, @NonNull View vivAddressLayout,
      @NonNull View addressEtl, @NonNull View linearLayout) {
    this.variant = 2;
    this.rootView = rootView;
    this.map1 = map1;
    this.plaqueEt = plaqueEt;
    this.plaqueEtl = plaqueEtl;
    this.toolbar = toolbar;
    this.unitEt = unitEt;
    this.unitEtl = unitEtl;
    this.userLocationBtn = userLocationBtn;
    this.addressEt = addressEt;
    this.addAddressBtn = addAddressBtn;
    this.vivAddressLayout = vivAddressLayout;
    this.addressEtl = addressEtl;
    this.linearLayout = linearLayout;
  }

  /**
   * Variant 0: its CoordinatorLayout root is cast back by getRoot, and addressEtl and linearLayout
   * hold MaterialButtons.
   */
  public MapSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView userLocationBtn, @NonNull MaterialButton addAddressBtn,
      @NonNull ImageView addressEt, @NonNull TextView map1, @NonNull MaterialButton addressEtl,
      @NonNull TextView plaqueEt, @NonNull TextView plaqueEtl, @NonNull TextView toolbar,
      @NonNull MaterialButton linearLayout, @NonNull TextView unitEt, @NonNull TextView unitEtl,
      @NonNull View vivAddressLayout) {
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
  }

  /**
   * Variant 1 stores RecyclerViews in toolbar, addressEtl and vivAddressLayout, a VideoView in
   * unitEt and a LottieAnimationView in unitEtl, so these names say nothing about the widget types
   * in this variant.
   */
  public MapSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout addressEt, @NonNull ImageView userLocationBtn,
      @NonNull ExtendedFloatingActionButton addAddressBtn, @NonNull TextView map1,
      @NonNull RecyclerView addressEtl, @NonNull NestedScrollView linearLayout,
      @NonNull RecyclerView toolbar, @NonNull VideoView unitEt,
      @NonNull LottieAnimationView unitEtl, @NonNull RecyclerView vivAddressLayout,
      @NonNull TextView plaqueEt, @NonNull TextView plaqueEtl) {
    this.variant = 1;
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.userLocationBtn = userLocationBtn;
    this.addAddressBtn = addAddressBtn;
    this.map1 = map1;
    this.addressEtl = addressEtl;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.unitEt = unitEt;
    this.unitEtl = unitEtl;
    this.vivAddressLayout = vivAddressLayout;
    this.plaqueEt = plaqueEt;
    this.plaqueEtl = plaqueEtl;
  }
}
