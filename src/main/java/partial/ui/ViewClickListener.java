// partial: the cart's ad close (1), the checkout case (2 show or hide the discount and coupon
// fields), the category tab's search button (3), the sub-category list's back button (4), the brand
// list's back button (5), the in-person detail's favourite (7), 9 (leave about us) and the login cases
// (11 privacy sheet, its accept button given the press effect of util.PriceFormatter.prepareButton
// as the detail's sheet buttons are; 12 leave the code step, 13 password eye, 14 change mobile on step 3,
// 15 forgotten password), 16 (leave the FAQ), 17 (leave the order history) and the default (leave
// the tutorials) of ui/ViewClickListener.java, copied from
// it as they stand there. The whole class stays left out of the build until its other cases
// compile; drop this file then.
package ui;

import app.click.ResultEvent;
import app.model.Product;
import app.post.LoadingResetRunnable;
import app.post.PostDetailObserver;
import app.post.PostDetailViewModel;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;
import session.Session;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.account.ui.HideLoadingTask;
import app.account.ui.LoginStep1Fragment;
import app.account.ui.LoginStep3Fragment;
import app.account.ui.LoginViewModel;
import app.account.ui.FragmentNavigationCallback;
import app.adapter.DialogDismissListener;
import app.binding.DialogLayoutBinding;
import app.checkout.ActivityCancelListener;
import compat.JustificationHelper;
import app.account.ui.ResultSubscriber;
import app.account.ui.VerifyCodeFragment;
import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;
import online.brirenor.ui.category.CategoryFragment;
import online.brirenor.ui.category.SubCategoryListActivity;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.cart.checkout.CheckOutActivity;
import online.brirenor.ui.home.brands.BrandsActivity;
import online.brirenor.ui.profile.aboutus.AboutUsActivity;
import online.brirenor.ui.profile.faq.FAQActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.tutorial.TutorialActivity;

/**
 * Routes one click to one of several screen actions, picked by a number fixed at construction, so
 * a single class can serve buttons in activities, fragments, view models and bindings.
 */
public final class ViewClickListener implements View.OnClickListener {
   /**
    * Selects the case that onClick runs. A value with no case of its own falls to the default,
    * which expects a TutorialActivity target.
    */
   public final int kind;
   /**
    * Holds the object the chosen case acts on, typed as Object. Each case casts it, so a target
    * whose type does not match kind fails with ClassCastException only when the view is clicked.
    */
   public final Object target;

   /**
    * Stores both values without checking them. A null target passes the cast and is rejected at
    * click time by Intrinsics.checkNotNullParameter.
    */
   public ViewClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Every case ends with its own return, so no case falls through to the next, and the order of
    * the cases has no effect on which one runs.
    */
   @Override
   public final void onClick(View view) {
      // Declared before the switch but assigned only in case 11, where it stays null if the dialog
      // has no window.
      WindowManager.LayoutParams params = null;
      switch (this.kind) {
         case 7:
            {
               // Favourite action for the product held by the view model. The request goes out
               // only when a session token exists.
               PostDetailViewModel viewModel = (PostDetailViewModel)this.target;
               int position = ProductDetailActivityHozuri.DEFAULT_POSITION;
               Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
               // Same flow as case 6, but on PostDetailViewModel. A missing token posts to
               // errorEvent instead.
               String productId = null;
               // postHolder may not hold a product yet, and then productId stays null.
               Product product = (Product)viewModel.postHolder.getValue();
               if (product != null) {
                  productId = product.getId();
               }

               // Throws here when no product is loaded, so manageFavorite is never called with a
               // null id.
               Intrinsics.checkNotNull(productId);
               String token = Session.token;
               // A null token and a zero-length token both take the else branch.
               if (token != null && !(token.length() == 0)) {
                  // productsData is set to TRUE before the request. The LoadingResetRunnable built
                  // below is run by doFinally after success, error or disposal.
                  viewModel.productsData.setValue(Boolean.TRUE);
                  // The token is read from Session a second time and checked again before it is
                  // passed to the API.
                  String sessionToken = Session.token;
                  Intrinsics.checkNotNull(sessionToken);
                  Single call = util.PriceFormatter.asyncNetworkRequest(viewModel.getApi().manageFavorite(sessionToken, productId));
                  LoadingResetRunnable loadingReset = new LoadingResetRunnable(viewModel, 2);
                  PostDetailObserver resultSubscriber = new PostDetailObserver(viewModel, viewModel.disposables, 0);
                  // doFinally is attached before subscribe, so the runnable covers the whole call.
                  // Subscribing starts the request, and PostDetailObserver, given the view model's
                  // disposables, receives the result.
                  call.doFinally(loadingReset).subscribe(resultSubscriber);
               } else {
                  // Logged-out path: no network call is made, only an errorEvent carrying TRUE.
                  viewModel.errorEvent.setValue(new ResultEvent(Boolean.TRUE));
               }

               return;
            }
         case 1:
            {
               // Closes the cart's ad. 8 is View.GONE, so the container also stops taking up
               // layout space instead of leaving a blank area.
               android.support.v4.media.b_2 holder = (android.support.v4.media.b_2)this.target;
               Intrinsics.checkNotNullParameter(holder, "$this_apply");
               ((databinding.CartLayoutBinding)holder.b).adContainer.setVisibility(8);
               return;
            }
         case 3:
            {
               CategoryFragment fragment = (CategoryFragment)this.target;
               int index = CategoryFragment.DEFAULT_INDEX;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // requireContext throws IllegalStateException when the fragment is not attached, so
               // the search screen opens only from an attached fragment.
               fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
               return;
            }
         case 4:
            {
               Activity activity = (SubCategoryListActivity)this.target;
               int index = SubCategoryListActivity.DEFAULT_INDEX;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // finish closes the sub-category list and returns to the screen below it in the
               // task.
               activity.finish();
               return;
            }
         case 5:
            {
               Activity activity = (BrandsActivity)this.target;
               int index = BrandsActivity.DEFAULT_INDEX;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // Works like the sub-category back button: finishing the brand list returns to the
               // previous screen.
               activity.finish();
               return;
            }
         case 2:
            {
               DialogLayoutBinding binding = (DialogLayoutBinding)this.target;
               int value = CheckOutActivity.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(binding, "$this_apply");
               // Worked example: with firstContainer VISIBLE and thirdContainer GONE, one click
               // makes firstContainer GONE and thirdContainer VISIBLE and shows the down arrow. A
               // second click restores both and the up arrow.
               View secondContainer = binding.firstContainer;
               int visibility;
               // Each container is flipped from its own current state, between 0 (VISIBLE) and 8
               // (GONE). They are not synced with each other.
               if (secondContainer.getVisibility() == 0) {
                  visibility = 8;
               } else {
                  visibility = 0;
               }

               secondContainer.setVisibility(visibility);
               View inputContainer = binding.thirdContainer;
               // The test is written the other way round from the one above but gives the same
               // flip: a visible view becomes 8 and any other becomes 0, so an INVISIBLE container
               // also turns visible.
               if (inputContainer.getVisibility() != 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               inputContainer.setVisibility(visibility);
               int icon;
               // The icon is chosen after the toggle, so the up arrow shows while the second
               // container is visible.
               if (secondContainer.getVisibility() == 0) {
                  icon = R.drawable.ic_navigate_up;
               } else {
                  icon = R.drawable.ic_navigate_down;
               }

               // Relative drawables use the end slot, so the arrow sits on the right in
               // left-to-right layouts and on the left in right-to-left ones.
               binding.twelfthText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
               return;
            }
         case 9:
            {
               // The about-us back button only finishes its activity.
               Activity activity = (AboutUsActivity)this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.finish();
               return;
            }
         case 11:
            {
               LoginStep1Fragment fragment = (LoginStep1Fragment)this.target;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // Each click builds and shows a new privacy dialog.
               Dialog dialog = new Dialog(fragment.requireContext());
               dialog.setContentView(R.layout.bottom_sheet_privacy_layout);
               // findViewById returns null when the id is absent from the inflated layout, so each
               // button use below is guarded.
               Button acceptButton = (Button)dialog.findViewById(R.id.bottom_sheet_accept_btn);
               View closeButton = dialog.findViewById(R.id.bottom_sheet_close_btn);
               TextView descriptionView = (TextView)dialog.findViewById(R.id.privacy_desc_tv);
               if (acceptButton != null) {
                  // The accept button is styled before its listener is attached.
                  util.PriceFormatter.prepareButton(acceptButton);
               }

               if (acceptButton != null) {
                  // Both buttons close the same dialog through DialogDismissListener and are told
                  // apart only by the kind numbers 3 and 4.
                  acceptButton.setOnClickListener(new DialogDismissListener(dialog, 3));
               }

               if (closeButton != null) {
                  closeButton.setOnClickListener(new DialogDismissListener(dialog, 4));
               }

               // The extra text styling is applied only on API 29 and later.
               if (Build.VERSION.SDK_INT >= 29 && descriptionView != null) {
                  JustificationHelper.justify(descriptionView);
               }

               // The description comes from a string resource and is set after the optional
               // justification step.
               descriptionView.setText(fragment.getString(R.string.privacy_desc));
               // Dismissing through the buttons does not fire this listener. Only a cancel, such
               // as Back or a touch outside, runs ActivityCancelListener.
               dialog.setOnCancelListener(new ActivityCancelListener(5));
               dialog.show();
               Window window = dialog.getWindow();
               if (window != null) {
                  // The window is configured after show(), with -1 (MATCH_PARENT) width and -2
                  // (WRAP_CONTENT) height.
                  window.setLayout(-1, -2);
               }

               // Each window step fetches the window again and checks it for null, so a dialog
               // without a window skips the styling instead of failing.
               Window backgroundWindow = dialog.getWindow();
               if (backgroundWindow != null) {
                  // ColorDrawable(0) gives a fully transparent window background.
                  backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
               }

               Window animationWindow = dialog.getWindow();
               if (animationWindow != null) {
                  // params is assigned only here. Without a window it stays null and the animation
                  // style is skipped.
                  params = animationWindow.getAttributes();
               }

               if (params != null) {
                  params.windowAnimations = R.style.BottomSheetAnim;
               }

               Window gravityWindow = dialog.getWindow();
               if (gravityWindow != null) {
                  // 80 is Gravity.BOTTOM, which pins the dialog to the screen's bottom edge.
                  gravityWindow.setGravity(80);
               }

               return;
            }
         case 12:
            {
               VerifyCodeFragment fragment = (VerifyCodeFragment)this.target;
               int index = VerifyCodeFragment.INITIAL_INDEX;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // fragment.dialog holds the exit dialog from an earlier click, if there was one.
               MaterialDialog dialog = fragment.dialog;
               if (dialog != null) {
                  if (dialog == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("dialog");
                     throw null;
                  }

                  // Any earlier dialog is dismissed first, so only the new exit dialog is kept in
                  // fragment.dialog.
                  dialog.dismiss();
               }

               // The dialog is built on the host activity, so requireActivity throws if the
               // fragment is detached.
               MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.requireActivity());
               builder.setTitle(fragment.getString(R.string.confirm_exit));
               builder.setMessage(fragment.getString(R.string.exit_from_login));
               // With cancelable set to false, Back and outside touches leave the dialog open, so
               // it closes only through its buttons.
               builder.setCancelable(false);
               // The negative slot carries the ok label and runs the navigation callback. The
               // positive slot carries the cancel label.
               builder.setNegativeButton(fragment.getString(R.string.ok), -111, new FragmentNavigationCallback(fragment, 1));
               // JsonCodec(8) there stands for the cancel button's handler, which only closes the dialog.
               builder.setPositiveButton(fragment.getString(R.string.cancel), -111, (dialogInterface, which) -> dialogInterface.dismiss());
               builder.setCancelable(false);
               // Storing the new dialog lets the next click dismiss it before building another, so
               // repeated taps do not stack exit dialogs.
               MaterialDialog exitDialog = builder.build();
               exitDialog.show();
               fragment.dialog = exitDialog;
               return;
            }
         case 13:
            {
               android.support.v4.media.b_2 holder = (android.support.v4.media.b_2)this.target;
               Intrinsics.checkNotNullParameter(holder, "$this_apply");
               // A PasswordTransformationMethod is replaced by SingleLineTransformationMethod,
               // which shows plain text on one line. Any other method is replaced by a new
               // PasswordTransformationMethod, which hides the text again.
               TextView passwordField;
               int icon;
               // The hidden state is detected by the simple class name, so a subclass of
               // PasswordTransformationMethod counts as visible text.
               if (((EditText)holder.f).getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                  ((EditText)holder.f).setTransformationMethod(new SingleLineTransformationMethod());
                  passwordField = (EditText)holder.f;
                  // The icon reflects the state after the switch, not before it.
                  icon = R.drawable.ic_baseline_visibility_off_24;
               } else {
                  ((EditText)holder.f).setTransformationMethod(new PasswordTransformationMethod());
                  passwordField = (EditText)holder.f;
                  icon = R.drawable.ic_baseline_eye_24;
               }

               // The eye icon goes in the end slot of the same field, matching the state it has
               // just been switched to.
               passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
               EditText editText = (EditText)holder.f;
               // Keeps the caret at the end of the text after the transformation changes.
               editText.setSelection(editText.getText().length());
               return;
            }
         case 14:
            {
               LoginStep3Fragment fragment = (LoginStep3Fragment)this.target;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // requireActivity throws if the fragment is detached. No addToBackStack call is
               // made, so after this swap Back does not return to step 3.
               FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
               // Replaces whatever is in fragment_container with a new LoginStep1Fragment.
               fragmentManager.beginTransaction()
                     .replace(R.id.fragment_container, new LoginStep1Fragment())
                     .commit();
               return;
            }
         case 15:
            {
               LoginViewModel viewModel = (LoginViewModel)this.target;
               Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
               // The request is sent only when a mobile number was entered. Otherwise the click
               // does nothing.
               if (viewModel.mobile.length() > 0) {
                  // A blank mobile skips everything, including setting productsData. A non-empty
                  // number goes straight to forgetPassword without further checks here.
                  String mobileNumber = viewModel.mobile;
                  Intrinsics.checkNotNullParameter(mobileNumber, "mobile");
                  // productsData is set to TRUE just before the call. HideLoadingTask, run by
                  // doFinally, follows once the call succeeds, fails or is disposed.
                  viewModel.productsData.setValue(Boolean.TRUE);
                  Single call = util.PriceFormatter.asyncNetworkRequest(viewModel.repository.forgetPassword(mobileNumber));
                  HideLoadingTask hideLoading = new HideLoadingTask(viewModel, 3);
                  // ResultSubscriber gets the outcome and the view model's disposables. The
                  // subscribe call below is what sends the request.
                  ResultSubscriber resultSubscriber = new ResultSubscriber(viewModel, viewModel.disposables, 1);
                  try {
                     call.doFinally(hideLoading).subscribe(resultSubscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  }
               }

               return;
            }
         case 16:
            {
               Activity activity = (FAQActivity)this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // The FAQ back button finishes its activity and returns to the previous screen.
               activity.finish();
               return;
            }
         case 17:
            {
               Activity activity = (OrderHistoryActivity)this.target;
               int index = OrderHistoryActivity.STABILITY;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // The order history back button finishes its activity the same way.
               activity.finish();
               return;
            }
         default:
            {
               // Any kind outside 0 to 17, including negative values, ends up here and closes a
               // TutorialActivity.
               Activity activity = (TutorialActivity)this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // The tutorials back button closes its screen by finishing the activity.
               activity.finish();
               return;
            }
      }
   }
}
