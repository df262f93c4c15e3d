/*
 * Turns the reset-password screen's LiveData values into UI actions, with kind fixing how each raw
 * value is read. Kinds 0 and 3 unwrap a ResultEvent and show its String or its Throwable's
 * message. Kind 1 drives the loading indicator from a Boolean. Kind 2 opens MainActivity, finishes
 * the current activity and shows the success toast.
 */
package app.account.ui;

import android.content.Intent;

import app.click.BaseDialogFragment;
import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;

public final class ResetPasswordResultHandler extends Lambda implements Function1 {
   public final int kind;
   public final ResetPasswordFragment2 fragment;

   public ResetPasswordResultHandler(ResetPasswordFragment2 fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Kind 0 expects String content and every other kind expects Throwable content. Null content,
    * or a Throwable without a message, shows nothing.
    */
   public final void invoke(ResultEvent it) {
      int kind = this.kind;
      BaseDialogFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            String message = (String) it.getContentIfNotHandled();
            if (message != null) {
               fragment.showMessage(-1, message);
            }
            return;
         }
         default: {
            Throwable error = (Throwable) it.getContentIfNotHandled();
            if (error != null) {
               String message = error.getMessage();
               if (message != null) {
                  fragment.showMessage(-1, message);
               }
            }
            return;
         }
      }
   }

   /**
    * Entry point used by the observers: only kinds 1 and 2 read the value directly, and the rest
    * forward it as a ResultEvent.
    */
   @Override
   public Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      ResetPasswordFragment2 fragment = this.fragment;
      switch (kind) {
         case 0:
            this.invoke((ResultEvent) value);
            return unit;
         case 1: {
            Boolean loading = (Boolean) value;
            // A null Boolean throws here instead of toggling the indicator.
            Intrinsics.checkNotNull(loading);
            FeedbackHelper.showLoading(fragment, loading);
            return unit;
         }
         case 2: {
            // The User value is not read, so any emission on this stream leads straight to
            // MainActivity.
            User user = (User) value;
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
            fragment.requireActivity().finish();
            String message = fragment.getString(R.string.succesfull_Login);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            fragment.showToast(0, message);
            return unit;
         }
         default:
            this.invoke((ResultEvent) value);
            return unit;
      }
   }
}
