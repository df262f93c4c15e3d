/*
 * Toggles password visibility on ResetPasswordFragment2's form when an eye icon is clicked. Kind 0
 * acts on the field checked as newPasswordEt and any other kind on the field checked as
 * repeatPasswordEt, both through the fragment's static togglePasswordVisibility.
 */
package app.account.ui;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleClickListener implements View.OnClickListener {
   public final int kind;
   public final ResetPasswordFragment2 fragment;
   public final android.support.v4.media.b_2 binding;

   public PasswordToggleClickListener(ResetPasswordFragment2 fragment, android.support.v4.media.b_2 binding, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.binding = binding;
   }

   /**
    * The captured fragment and binding are null-checked first. The clicked view itself is not
    * read, so one listener class serves both icons.
    */
   @Override
   public final void onClick(View it) {
      int kind = this.kind;
      android.support.v4.media.b_2 binding = this.binding;
      ResetPasswordFragment2 fragment = this.fragment;
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            EditText newPasswordEt = (EditText) binding.c;
            Intrinsics.checkNotNullExpressionValue(newPasswordEt, "newPasswordEt");
            ResetPasswordFragment2.togglePasswordVisibility(newPasswordEt);
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            EditText repeatPasswordEt = (EditText) binding.g;
            Intrinsics.checkNotNullExpressionValue(repeatPasswordEt, "repeatPasswordEt");
            ResetPasswordFragment2.togglePasswordVisibility(repeatPasswordEt);
            return;
         }
      }
   }
}
