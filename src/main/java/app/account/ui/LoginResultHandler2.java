/*
 * Handles two one-shot results of the reset-password flow, telling them apart by constructor
 * argument order: (viewModel, fragment) sets kind 1 and (fragment, viewModel) sets kind 0. Kind 0
 * reads a MessageResponse and, on result code "0", calls loginWithPassword with the mobile number
 * and new password kept in the view model. Kind 1 reads a LoginResponse and either routes a guest
 * to signup or opens MainActivity. Any other result code shows the response's message.
 */
package app.account.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.click.ResultEvent;
import app.model.LoginResponse;
import app.model.MessageResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;

public final class LoginResultHandler2 extends Lambda implements Function1 {
   public final int kind;
   public final LoginViewModel viewModel;
   public final ResetPasswordFragment2 fragment;

   public LoginResultHandler2(LoginViewModel viewModel, ResetPasswordFragment2 fragment) {
      super(1);
      this.kind = 1;
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   public LoginResultHandler2(ResetPasswordFragment2 fragment, LoginViewModel viewModel) {
      super(1);
      this.kind = 0;
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   public final void invoke(ResultEvent it) {
      int kind = this.kind;
      LoginViewModel viewModel = this.viewModel;
      ResetPasswordFragment2 fragment = this.fragment;
      switch (kind) {
         case 0: {
            // Null content skips the event, so nothing is shown or sent.
            MessageResponse response = (MessageResponse) it.getContentIfNotHandled();
            if (response != null) {
               if (Intrinsics.areEqual(response.getResCode(), "0")) {
                  // The login goes through the fragment's own viewModel while the credentials come
                  // from the captured one; ResetPasswordFragment2 sets both from the same
                  // activity-scoped instance.
                  LoginViewModel fragmentViewModel = fragment.viewModel;
                  // Throws if onViewCreated has not yet set the fragment's viewModel.
                  if (fragmentViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  fragmentViewModel.loginWithPassword(viewModel.mobile, viewModel.newPassword);
               } else {
                  fragment.showMessage(-1, response.getMessage());
               }
            }
            return;
         }
         default: {
            LoginResponse response = (LoginResponse) it.getContentIfNotHandled();
            if (response != null) {
               if (Intrinsics.areEqual(response.getResCode(), "0")) {
                  // A guest account still has to complete the signup step
                  if (Intrinsics.areEqual(response.getName(), viewModel.mobile + " guest")) {
                     FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                     // There is no addToBackStack call, so back does not return to this fragment.
                     fragmentManager.beginTransaction()
                           .replace(R.id.fragment_container, new SignupFragment())
                           .commit();
                  } else {
                     String message = fragment.getString(R.string.succesfull_Login);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     fragment.showToast(0, message);
                     // Finishing the hosting activity right after starting MainActivity keeps back
                     // navigation from returning to the login screens.
                     fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                     fragment.requireActivity().finish();
                  }
               } else {
                  fragment.showMessage(-1, response.getMessage());
               }
            }
            return;
         }
      }
   }

   /**
    * Entry point called through Function1: a value that is not a ResultEvent fails the cast before
    * any handling.
    */
   @Override
   public Object invoke(Object value) {
      this.invoke((ResultEvent) value);
      return Unit.INSTANCE;
   }
}
