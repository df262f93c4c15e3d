/*
 * Gives typed access to the signup form: name, email, national code, postal code, account number
 * and address inputs, some with their TextInputLayouts, the province and city dropdowns, the close
 * and submit buttons, and the scroll container. All views arrive as constructor arguments already
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_signup (SignupFragment), in the layout's id order. */
public final class SignupFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TextInputEditText addressEt;
    /**
     * A TextInputLayout shows the error and hint for the field it wraps, so validation messages
     * for address, city, names and province can go on the layout.
     */
    public final TextInputLayout addressLayout;
    /**
     * An AutoCompleteTextView, so its choices come from an adapter that the caller sets.
     */
    public final AutoCompleteTextView citiesSpinner;
    public final TextInputLayout cityLayout;
    public final ImageView closeBtn;
    public final Button editUserBtn;
    public final TextInputEditText emailEt;
    public final TextInputEditText firstNameEt;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameEt;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText nationalCodeEt;
    /**
     * emailEt, nationalCodeEt, postalCodeEt and accountNumberEt have no stored layout, so an error
     * for them can only be set on the field itself.
     */
    public final TextInputEditText postalCodeEt;
    public final AutoCompleteTextView provinceSpinner;
    public final TextInputLayout provinceLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText accountNumberEt;
    public final View view;

    /**
     * Nineteen positional arguments, mostly TextInputEditText and TextInputLayout. A swap between
     * two of the same type compiles and binds the wrong view, so this exact order must be kept.
     */
    public SignupFragmentBinding(CoordinatorLayout root, TextInputEditText addressEt, TextInputLayout addressLayout,
            AutoCompleteTextView citiesSpinner, TextInputLayout cityLayout, ImageView closeBtn, Button editUserBtn,
            TextInputEditText emailEt, TextInputEditText firstNameEt, TextInputLayout firstNameLayout,
            TextInputEditText lastNameEt, TextInputLayout lastNameLayout, TextInputEditText nationalCodeEt,
            TextInputEditText postalCodeEt, AutoCompleteTextView provinceSpinner, TextInputLayout provinceLayout,
            NestedScrollView scrollView, TextInputEditText accountNumberEt, View view) {
        this.root = root;
        this.addressEt = addressEt;
        this.addressLayout = addressLayout;
        this.citiesSpinner = citiesSpinner;
        this.cityLayout = cityLayout;
        this.closeBtn = closeBtn;
        this.editUserBtn = editUserBtn;
        this.emailEt = emailEt;
        this.firstNameEt = firstNameEt;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEt = lastNameEt;
        this.lastNameLayout = lastNameLayout;
        this.nationalCodeEt = nationalCodeEt;
        this.postalCodeEt = postalCodeEt;
        this.provinceSpinner = provinceSpinner;
        this.provinceLayout = provinceLayout;
        this.scrollView = scrollView;
        this.accountNumberEt = accountNumberEt;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
