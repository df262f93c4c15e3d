/*
 * Routes clicks from many screens through one listener: kind, fixed at construction, selects a
 * branch of onClick, and target is cast to the type that branch expects, so a mismatched pair
 * fails with ClassCastException only when clicked. Branches close activities, toggle visibility or
 * password masking, open a privacy bottom sheet or an exit confirmation, swap in a login fragment,
 * and start wishlist or forgot-password requests. The request branches share one pattern: raise
 * the view model's loading flag, turn a repository call into an ApiCall through PriceFormatter,
 * and subscribe a CallbackObserver that pairs a result subscriber with a second callback object.
 */
package ui;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.account.ui.FragmentNavigationCallback;
import app.account.ui.HideLoadingTask;
import app.account.ui.LoginStep1Fragment;
import app.account.ui.LoginStep3Fragment;
import app.account.ui.LoginViewModel;
import app.account.ui.ResultSubscriber;
import app.account.ui.VerifyCodeFragment;

import alert.BaseDialog;
import dialog.DialogBuilder;
import alert.MessageDialog;

import app.binding.DialogLayoutBinding;

import app.json.JsonCodec;

import comment.CartListViewModel;
import comment.CartLoadingReset;
import comment.CartResultSubscriber;

import app.adapter.DialogDismissListener;

import app.click.ResultEvent;

import extensions.PriceFormatter;

import helpers.DataHelpers;

import kr.co.prnd.readmore.ReadMoreTextView;

import app.checkout.ActivityCancelListener;

import messaging.CartLayoutBinding;

import app.model.Product;

import observers.CallbackObserver;

import online.brirenor.R;
import online.brirenor.ui.cart.checkout.CheckOutActivity;
import online.brirenor.ui.category.CategoryFragment;
import online.brirenor.ui.category.SubCategoryListActivity;
import online.brirenor.ui.home.brands.BrandsActivity;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;
import online.brirenor.ui.home.imageviewer.ImageViewActivity;
import online.brirenor.ui.home.search.SearchActivity;
import online.brirenor.ui.profile.aboutus.AboutUsActivity;
import online.brirenor.ui.profile.auth.AuthActivity;
import online.brirenor.ui.profile.faq.FAQActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.tutorial.TutorialActivity;

import app.post.LoadingResetRunnable;
import app.post.PostDetailViewModel;
import post.PostResultSubscriber;

import reactive.ApiCall;

import session.Session;

import strings.StringUtils;

import textview.TextViewSupport;

import y4.i_2;

public final class ViewClickListener implements View.OnClickListener {
   /**
    * Values 0 to 17 each have a branch; any other value takes the default branch, which expects a
    * TutorialActivity.
    */
   public final int kind;
   /**
    * Receiver for the chosen branch; its runtime type must match that branch's cast.
    */
   public final Object target;

   public ViewClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Runs the click action selected by kind on the bound target
   @Override
   public final void onClick(View view) {
      WindowManager.LayoutParams params = null;
      String productId = null;
      switch (this.kind) {
         case 0:
            ReadMoreTextView.m((ReadMoreTextView)this.target);
            return;
         case 1:
            {
               android.support.v4.media.b_2 holder = (android.support.v4.media.b_2)this.target;
               i_2.j(holder, "$this_apply");
               ((ConstraintLayout)((CartLayoutBinding)holder.b).container).setVisibility(8);
               return;
            }
         case 2:
            {
               DialogLayoutBinding binding = (DialogLayoutBinding)this.target;
               int value = CheckOutActivity.DEFAULT_VALUE;
               i_2.j(binding, "$this_apply");
               View secondContainer = binding.secondContainer;
               int visibility;
               // Flips secondContainer between VISIBLE (0) and GONE (8).
               if (secondContainer.getVisibility() == 0) {
                  visibility = 8;
               } else {
                  visibility = 0;
               }

               secondContainer.setVisibility(visibility);
               View inputContainer = binding.inputContainer;
               // inputContainer is flipped from its own state, independently of secondContainer.
               if (inputContainer.getVisibility() != 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               inputContainer.setVisibility(visibility);
               int icon;
               // The arrow follows the new state: up when secondContainer is now shown, down
               // otherwise.
               if (secondContainer.getVisibility() == 0) {
                  icon = R.drawable.ic_navigate_up;
               } else {
                  icon = R.drawable.ic_navigate_down;
               }

               binding.fourthLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
               return;
            }
         case 3:
            {
               CategoryFragment fragment = (CategoryFragment)this.target;
               int index = CategoryFragment.DEFAULT_INDEX;
               i_2.j(fragment, "this$0");
               // Opens search with the fragment's context.
               fragment.startActivity(new Intent(fragment.c0(), SearchActivity.class));
               return;
            }
         case 4:
            {
               Activity activity = (SubCategoryListActivity)this.target;
               int index = SubCategoryListActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               // The bound activity is closed; cases 5, 8, 9, 10, 16, 17 and the default do the
               // same for their own activity types.
               activity.finish();
               return;
            }
         case 5:
            {
               Activity activity = (BrandsActivity)this.target;
               int index = BrandsActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               activity.finish();
               return;
            }
         case 6:
            {
               CartListViewModel viewModel = (CartListViewModel)this.target;
               int position = ProductDetailActivity.DEFAULT_POSITION;
               i_2.j(viewModel, "$this_apply");
               // productId stays null when no product is selected.
               Product product = (Product)viewModel.selectedProduct.d();
               if (product != null) {
                  productId = product.getId();
               }

               i_2.g(productId);
               String token = Session.token;
               // With no session token, or an empty one, no request is made and a
               // ResultEvent(TRUE) is posted instead.
               if (token != null && !StringUtils.isEmpty(token)) {
                  // The loading flag is raised before subscribing; CartLoadingReset goes to the
                  // observer alongside the result subscriber.
                  viewModel.loading.j(Boolean.TRUE);
                  String sessionToken = Session.token;
                  i_2.g(sessionToken);
                  ApiCall call = PriceFormatter.toApiCall(viewModel.repository.addToWishlist(sessionToken, productId));
                  CartLoadingReset loadingReset = new CartLoadingReset(viewModel, 0);
                  CartResultSubscriber resultSubscriber = new CartResultSubscriber(viewModel, viewModel.subscriptions, 0);
                  try {
                     call.subscribe(new CallbackObserver(resultSubscriber, loadingReset));
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     throw DataHelpers.wrapFailure(e, "subscribeActual failed", e);
                  }
               } else {
                  viewModel.resultEvent.j(new ResultEvent(Boolean.TRUE));
               }

               return;
            }
         case 7:
            {
               // Same wishlist flow as case 6, but reading postHolder, calling api and posting
               // errorEvent when no token is present.
               PostDetailViewModel viewModel = (PostDetailViewModel)this.target;
               int position = ProductDetailActivityHozuri.DEFAULT_POSITION;
               i_2.j(viewModel, "$this_apply");
               Product product = (Product)viewModel.postHolder.d();
               if (product != null) {
                  productId = product.getId();
               }

               i_2.g(productId);
               String token = Session.token;
               if (token != null && !StringUtils.isEmpty(token)) {
                  viewModel.loading.j(Boolean.TRUE);
                  String sessionToken = Session.token;
                  i_2.g(sessionToken);
                  ApiCall call = PriceFormatter.toApiCall(viewModel.api.addToWishlist(sessionToken, productId));
                  LoadingResetRunnable loadingReset = new LoadingResetRunnable(viewModel, 2);
                  PostResultSubscriber resultSubscriber = new PostResultSubscriber(viewModel, viewModel.subscriptions, 0);
                  try {
                     call.subscribe(new CallbackObserver(resultSubscriber, loadingReset));
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     throw DataHelpers.wrapFailure(e, "subscribeActual failed", e);
                  }
               } else {
                  viewModel.errorEvent.j(new ResultEvent(Boolean.TRUE));
               }

               return;
            }
         case 8:
            {
               Activity activity = (ImageViewActivity)this.target;
               int index = ImageViewActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               activity.finish();
               return;
            }
         case 9:
            {
               Activity activity = (AboutUsActivity)this.target;
               int index = AboutUsActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               activity.finish();
               return;
            }
         case 10:
            {
               Activity activity = (AuthActivity)this.target;
               int index = AuthActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               activity.finish();
               return;
            }
         case 11:
            {
               LoginStep1Fragment fragment = (LoginStep1Fragment)this.target;
               int value = LoginStep1Fragment.DEFAULT_VALUE;
               i_2.j(fragment, "this$0");
               // The privacy sheet is a plain Dialog on the fragment's context with a custom
               // layout.
               Dialog dialog = new Dialog(fragment.c0());
               dialog.setContentView(R.layout.bottom_sheet_privacy_layout);
               Button acceptButton = (Button)dialog.findViewById(R.id.bottom_sheet_accept_btn);
               ImageView closeButton = (ImageView)dialog.findViewById(R.id.bottom_sheet_close_btn);
               TextView descriptionView = (TextView)dialog.findViewById(R.id.privacy_desc_tv);
               // Missing buttons are skipped; each present one gets styled and a
               // DialogDismissListener on the same dialog.
               if (acceptButton != null) {
                  PriceFormatter.applyButtonStyle(acceptButton);
               }

               if (acceptButton != null) {
                  acceptButton.setOnClickListener(new DialogDismissListener(dialog, 3));
               }

               if (closeButton != null) {
                  closeButton.setOnClickListener(new DialogDismissListener(dialog, 4));
               }

               // Extra description styling applies only on API 29 and later.
               if (Build.VERSION.SDK_INT >= 29 && descriptionView != null) {
                  TextViewSupport.applyApi29Style(descriptionView);
               }

               descriptionView.setText(fragment.A(R.string.privacy_desc));
               dialog.setOnCancelListener(new ActivityCancelListener(5));
               // Window settings follow show(); each step re-reads getWindow() and skips when it
               // is null.
               dialog.show();
               Window window = dialog.getWindow();
               if (window != null) {
                  // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans
                  // the screen width.
                  window.setLayout(-1, -2);
               }

               Window backgroundWindow = dialog.getWindow();
               if (backgroundWindow != null) {
                  // ColorDrawable(0) is fully transparent, so only the layout's own background
                  // shows.
                  backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
               }

               Window animationWindow = dialog.getWindow();
               if (animationWindow != null) {
                  params = animationWindow.getAttributes();
               }

               if (params != null) {
                  // The animation style is written into the attributes object returned by
                  // getAttributes.
                  params.windowAnimations = R.style.BottomSheetAnim;
               }

               Window gravityWindow = dialog.getWindow();
               if (gravityWindow != null) {
                  // 80 is Gravity.BOTTOM, pinning the sheet to the bottom edge.
                  gravityWindow.setGravity(80);
               }

               return;
            }
         case 12:
            {
               VerifyCodeFragment fragment = (VerifyCodeFragment)this.target;
               int index = VerifyCodeFragment.INITIAL_INDEX;
               i_2.j(fragment, "this$0");
               BaseDialog dialog = fragment.dialog;
               // A dialog already held in fragment.dialog is dismissed before a new one is built.
               if (dialog != null) {
                  if (dialog == null) {
                     i_2.U("dialog");
                     throw null;
                  }

                  dialog.dismiss();
               }

               DialogBuilder builder = new DialogBuilder(fragment.b0());
               builder.setTitle(fragment.A(R.string.confirm_exit));
               builder.setMessage(fragment.A(R.string.exit_from_login));
               builder.cancelable = false;
               // OK is the negative button with FragmentNavigationCallback; Cancel is the positive
               // button with JsonCodec(8).
               builder.setNegativeButton(fragment.A(R.string.ok), -111, new FragmentNavigationCallback(fragment, 1));
               builder.setPositiveButton(fragment.A(R.string.cancel), -111, new JsonCodec(8));
               builder.cancelable = false;
               MessageDialog exitDialog = builder.build();
               exitDialog.show();
               // Kept so the next click dismisses this dialog before showing another.
               fragment.dialog = exitDialog;
               return;
            }
         case 13:
            {
               android.support.v4.media.b_2 holder = (android.support.v4.media.b_2)this.target;
               int unset = LoginStep3Fragment.UNSET;
               i_2.j(holder, "$this_apply");
               TextView passwordField;
               int icon;
               // Masking is detected by the transformation's simple class name: masked text
               // becomes single-line visible text with the visibility-off icon, anything else
               // becomes masked with the eye icon.
               if (((EditText)holder.f).getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                  ((EditText)holder.f).setTransformationMethod(new SingleLineTransformationMethod());
                  passwordField = (EditText)holder.f;
                  icon = R.drawable.ic_baseline_visibility_off_24;
               } else {
                  ((EditText)holder.f).setTransformationMethod(new PasswordTransformationMethod());
                  passwordField = (EditText)holder.f;
                  icon = R.drawable.ic_baseline_eye_24;
               }

               passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
               EditText editText = (EditText)holder.f;
               // The cursor is placed after the last character once the transformation is swapped.
               editText.setSelection(editText.getText().length());
               return;
            }
         case 14:
            {
               LoginStep3Fragment fragment = (LoginStep3Fragment)this.target;
               int unset = LoginStep3Fragment.UNSET;
               i_2.j(fragment, "this$0");
               // A new LoginStep1Fragment is given to a transaction on the host activity's
               // fragment manager for fragment_container.
               FragmentManager fragmentManager = fragment.b0().H.o();
               androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
               transaction.i(R.id.fragment_container, new LoginStep1Fragment());
               transaction.e(false);
               return;
            }
         case 15:
            {
               LoginViewModel viewModel = (LoginViewModel)this.target;
               int unset = LoginStep3Fragment.UNSET;
               i_2.j(viewModel, "$this_apply");
               // An empty mobile number makes the click do nothing; otherwise the forgot-password
               // request follows the same subscribe pattern.
               if (viewModel.mobile.length() > 0) {
                  String mobileNumber = viewModel.mobile;
                  i_2.j(mobileNumber, "mobile");
                  viewModel.loading.j(Boolean.TRUE);
                  ApiCall call = PriceFormatter.toApiCall(viewModel.repository.forgetPassword(mobileNumber));
                  HideLoadingTask hideLoading = new HideLoadingTask(viewModel, 3);
                  ResultSubscriber resultSubscriber = new ResultSubscriber(viewModel, viewModel.subscriptions, 1);
                  try {
                     call.subscribe(new CallbackObserver(resultSubscriber, hideLoading));
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     throw DataHelpers.wrapFailure(e, "subscribeActual failed", e);
                  }
               }

               return;
            }
         case 16:
            {
               Activity activity = (FAQActivity)this.target;
               int index = FAQActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               activity.finish();
               return;
            }
         case 17:
            {
               Activity activity = (OrderHistoryActivity)this.target;
               int index = OrderHistoryActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               activity.finish();
               return;
            }
         default:
            {
               // Any unmatched kind finishes a target that must be a TutorialActivity.
               Activity activity = (TutorialActivity)this.target;
               int index = TutorialActivity.DEFAULT_INDEX;
               i_2.j(activity, "this$0");
               activity.finish();
               return;
            }
      }
   }
}
