package app.favorites;

import actions.CompletionAction;

import app.click.BaseViewModel;

import checks.NullChecks;

/**
 * Completion action that clears the loading flag after a favorites request, whichever classId it
 * was built with.
 */
public final class ResetLoadingRunnable implements CompletionAction {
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
            NullChecks.checkParameterNotNull(viewModel, "this$0");
            // Both branches do the same thing, so the loading indicator is always hidden.
            viewModel.productsData.j(Boolean.FALSE);
            break;
         default:
            NullChecks.checkParameterNotNull(viewModel, "this$0");
            viewModel.productsData.j(Boolean.FALSE);
      }

   }
}
