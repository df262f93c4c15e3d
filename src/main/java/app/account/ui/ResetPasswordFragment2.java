/*
 * Shows a reset-password form with temporary, new and repeat password fields and a change-password
 * button. Field text is kept in an activity-scoped LoginViewModel, obtained by the same lookup
 * LoginStep3Fragment uses. onViewCreated finds seven required views, wires the eye icons to
 * togglePasswordVisibility through PasswordToggleClickListener, attaches text watchers, restores
 * each field from the view model, and observes six view-model streams. Their results go to
 * ResetPasswordResultHandler for messages, loading, the signed-in user and errors, and to
 * LoginResultHandler2 for the reset and error-event responses.
 */
package app.account.ui;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.cart.CallbackWrapper;
import app.click.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;

public final class ResetPasswordFragment2 extends BaseDialogFragment {
   public static final int $stable;
   public android.support.v4.media.b_2 binding;
   public LoginViewModel viewModel;

   static {
      $stable = 0;
   }

   /**
    * Chooses by the exact simple class name of the current transformation. A field masked by
    * PasswordTransformationMethod becomes plain single-line text with the visibility-off icon.
    * Anything else, including a subclass with a different name, goes back to masked with the eye
    * icon. Calling it twice on a masked field leaves it masked again.
    */
   public static void togglePasswordVisibility(EditText editText) {
      int iconRes;
      if (editText.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
         editText.setTransformationMethod(new SingleLineTransformationMethod());
         iconRes = R.drawable.ic_baseline_visibility_off_24;
      } else {
         editText.setTransformationMethod(new PasswordTransformationMethod());
         iconRes = R.drawable.ic_baseline_eye_24;
      }

      // Start, top and bottom drawables are cleared; only the end slot shows the icon, at its
      // intrinsic size.
      editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0);
      // Puts the cursor after the last character once the transformation has been swapped.
      editText.setSelection(editText.getText().length());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_reset_pass, container, false);
      return view;
   }

   /**
    * Stops at the first of the seven lookups that returns null. The NullPointerException below
    * then names that view, and no listener or observer is attached.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Id of the view currently being looked up, reported if it is missing
      int missingId = R.id.change_password_btn;
      Button changePasswordBtn = (Button) ViewBindings.findChildViewById(view, R.id.change_password_btn);
      if (changePasswordBtn != null) {
         missingId = R.id.new_password_et;
         EditText newPasswordEt = (EditText) ViewBindings.findChildViewById(view, R.id.new_password_et);
         if (newPasswordEt != null) {
            missingId = R.id.new_password_et_end_icon;
            View newPasswordEtEndIcon = ViewBindings.findChildViewById(view, R.id.new_password_et_end_icon);
            if (newPasswordEtEndIcon != null) {
               missingId = R.id.password_et_end_icon_click;
               LottieAnimationView passwordEtEndIconClick = (LottieAnimationView) ViewBindings.findChildViewById(view,
                     R.id.password_et_end_icon_click);
               if (passwordEtEndIconClick != null) {
                  missingId = R.id.password_temp_et;
                  EditText passwordTempEt = (EditText) ViewBindings.findChildViewById(view, R.id.password_temp_et);
                  if (passwordTempEt != null) {
                     missingId = R.id.repeat_password_et;
                     EditText repeatPasswordEt = (EditText) ViewBindings.findChildViewById(view, R.id.repeat_password_et);
                     if (repeatPasswordEt != null) {
                        missingId = R.id.repeat_password_et_end_icon;
                        View repeatPasswordEtEndIcon = ViewBindings.findChildViewById(view, R.id.repeat_password_et_end_icon);
                        if (repeatPasswordEtEndIcon != null) {
                           // The root must be a CoordinatorLayout, or this cast throws.
                           android.support.v4.media.b_2 binding = new android.support.v4.media.b_2(
                                 (CoordinatorLayout) view, changePasswordBtn, newPasswordEt, newPasswordEtEndIcon,
                                 passwordEtEndIconClick, passwordTempEt, repeatPasswordEt, repeatPasswordEtEndIcon);
                           this.binding = binding;
                           // Scoped to the activity, so the temporary, new and repeat passwords
                           // survive this fragment being recreated and are shared with other
                           // fragments of the same activity.
                           LoginViewModel viewModel = (LoginViewModel) (new ViewModelProvider(requireActivity())).get(LoginViewModel.class);
                           this.viewModel = viewModel;
                           ((View) binding.d).setOnClickListener(new PasswordToggleClickListener(this, binding, 0));
                           ((View) binding.h).setOnClickListener(new PasswordToggleClickListener(this, binding, 1));
                           ((Button) binding.b).setOnClickListener(new com.youth.banner.adapter.a_2(viewModel, 22, this));
                           // Watcher kinds 3, 4 and 5 go on the temporary, new and repeat fields.
                           // Each is attached before setText restores the stored value, so the
                           // restored text also passes through it.
                           EditText tempPasswordField = (EditText) binding.f;
                           Intrinsics.checkNotNullExpressionValue(tempPasswordField, "passwordTempEt");
                           tempPasswordField.addTextChangedListener(new PhoneFieldWatcher(viewModel, 3));
                           ((EditText) binding.f).setText(viewModel.tempPassword);
                           EditText newPasswordField = (EditText) binding.c;
                           Intrinsics.checkNotNullExpressionValue(newPasswordField, "newPasswordEt");
                           newPasswordField.addTextChangedListener(new PhoneFieldWatcher(viewModel, 4));
                           ((EditText) binding.c).setText(viewModel.newPassword);
                           EditText repeatPasswordField = (EditText) binding.g;
                           Intrinsics.checkNotNullExpressionValue(repeatPasswordField, "repeatPasswordEt");
                           repeatPasswordField.addTextChangedListener(new PhoneFieldWatcher(viewModel, 5));
                           ((EditText) binding.g).setText(viewModel.repeatPassword);
                           // ResetPasswordResultHandler kinds 0 to 3 map to detailData,
                           // productsData, userData and errorData, in that order.
                           viewModel.detailData.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new ResetPasswordResultHandler(this, 0)));
                           viewModel.productsData.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new ResetPasswordResultHandler(this, 1)));
                           viewModel.userData.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new ResetPasswordResultHandler(this, 2)));
                           viewModel.errorData.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new ResetPasswordResultHandler(this, 3)));
                           // The two LoginResultHandler2 constructors differ only in argument
                           // order. (viewModel, this) gives kind 1, reading a LoginResponse from
                           // errorEvent, and (this, viewModel) gives kind 0, reading a
                           // MessageResponse from resetPasswordData.
                           viewModel.errorEvent.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new LoginResultHandler2(viewModel, this)));
                           viewModel.resetPasswordData.observe(getViewLifecycleOwner(), new CallbackWrapper(24, new LoginResultHandler2(this, viewModel)));
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the failing missingId into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
