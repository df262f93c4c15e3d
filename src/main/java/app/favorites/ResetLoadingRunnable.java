/*
 * An Rx Action run through doFinally that sets the shared productsData flag back to false after a
 * favorites request ends. Variant 0 is used for the initial load and 1 for a toggle, and both do
 * the same thing.
 */
package app.favorites;

import io.reactivex.rxjava3.functions.Action;

import app.click.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResetLoadingRunnable implements Action {
   public final int classId;
   public final FavViewModel viewModel;

   public ResetLoadingRunnable(FavViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      BaseViewModel viewModel = this.viewModel;
      switch (this.classId) {
         case 0:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.productsData.setValue(Boolean.FALSE);
            break;
         default:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.productsData.setValue(Boolean.FALSE);
      }

   }
}
