/*
 * Handles two clicks on the favorites screen with one listener type. The classId chosen at
 * construction picks between starting the login activity and sending a back press through the
 * activity's back dispatcher.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import online.brirenor.ui.profile.auth.AuthActivity;
import online.brirenor.ui.profile.fav.FavActivity;

public final class FavActivityClickListener implements View.OnClickListener {
   // 0 opens the login screen, any other value goes back
   public final int classId;
   public final FavActivity activity;

   public FavActivityClickListener(FavActivity activity, int classId) {
      this.classId = classId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      FavActivity activity;
      // Back goes through the dispatcher instead of finishing directly, so any registered back
      // callbacks run first.
      switch (this.classId) {
         case 0:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startActivity(new Intent(activity, AuthActivity.class));
            break;
         default:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getOnBackPressedDispatcher().onBackPressed();
      }

   }
}
