// partial: kinds 13 (online payment failed: loading off), 14 (home: pull to refresh ends), 16 (the
// brand list's loading overlay), 18 (the in-person order: pay for pickup), 19 (the in-person
// detail's favourite icon), 20 (signup: fill the form from the
// fetched User), 21 (the FAQ's loading overlay), 22 (the order history's loading overlay), 23 (the subscription payment failed:
// loading off) and the default kind (the subscription description's loading) of
// app/ui/lambda/DispatchLambda.java, copied from it as they stand there. The whole class stays left
// out of the build until its other kinds compile; drop this file then.
package app.ui.lambda;

import android.widget.ImageView;
import app.binding.ProductDetailCompactBinding;
import app.main.ApiService;
import app.model.Product;
import app.model.UserDataForPayment;
import app.post.LoadingResetRunnable;
import app.post.PostDetailObserver;
import app.post.PostDetailViewModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import util.PriceFormatter;
import online.brirenor.R;

import android.widget.TextView;

import app.binding.SignupFragmentBinding;
import app.checkout.PaymentDetailViewModel;
import app.click.FeedbackHelper;
import app.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import online.brirenor.databinding.FragmentHomeBinding;
import online.brirenor.ui.home.brands.BrandsActivity;
import online.brirenor.ui.profile.faq.FAQActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.subscription.SubscriptionDescActivity;

/**
 * Each instance is a one-argument Kotlin function whose meaning kind fixes. invoke casts the
 * argument to the type that kind expects, then either acts itself or forwards to onBooleanResult
 * or onError, which switch on kind again.
 */
public final class DispatchLambda extends Lambda implements Function1 {
  /**
   * Kinds 21 and 22 have no case in invoke, so they fall to its default and then reach their own
   * case in onBooleanResult. An unknown kind ends in onBooleanResult's default and needs a
   * SubscriptionDescActivity target.
   */
  public final int kind;
  /**
   * Cast per kind to a binding, an activity or a view model; a mismatch throws ClassCastException
   * when the function runs.
   */
  public final Object target;

  public DispatchLambda(final int kind, final Object target) {
    // The arity of 1 matches Function1.invoke, which takes one argument.
    super(1);
    this.kind = kind;
    this.target = target;
  }

  /**
   * Shared by kinds 14, 16, 19, 21, 22 and the default. Kind 19 reads the Boolean as the favourite
   * state, kind 14 ignores it, and the others pass it to FeedbackHelper.showLoading.
   */
  public final void onBooleanResult(final Boolean favorite) {
    switch (this.kind) {
      case 19: {
        ImageView favoriteIcon = ((ProductDetailCompactBinding) this.target).favoriteIcon;
        // A null value throws here, before the icon changes.
        Intrinsics.checkNotNull(favorite);
        int iconRes;
        if (favorite.booleanValue()) {
          iconRes = R.drawable.ic_favorite_fill;
        } else {
          iconRes = R.drawable.ic_favorite_border;
        }

        favoriteIcon.setImageResource(iconRes);
        break;
      }
      case 21: {
        FAQActivity activity = (FAQActivity) this.target;
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
        break;
      }
      // Kind 14 ignores the argument entirely and always passes false along with 100.
      case 14: {
        ((FragmentHomeBinding) this.target).refreshLayout.finishRefresh(100, true, Boolean.FALSE);
        break;
      }
      case 16: {
        BrandsActivity activity = (BrandsActivity) this.target;
        // The Boolean is unboxed next, so a null argument is rejected here with a clear check
        // instead of a bare NullPointerException.
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
        break;
      }
      case 22: {
        OrderHistoryActivity activity = (OrderHistoryActivity) this.target;
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
        break;
      }
      // Reached by any kind without its own case, including unknown kinds that come through
      // invoke's default.
      default: {
        SubscriptionDescActivity activity = (SubscriptionDescActivity) this.target;
        Intrinsics.checkNotNull(favorite);
        boolean booleanValue = favorite;
        FeedbackHelper.showLoading(activity, booleanValue);
      }
    }
  }

  /**
   * Shared by kind 13 and every other kind, including 23. Whatever the error, only a loading flag
   * changes.
   */
  public final void onError(Throwable token) {
    switch (this.kind) {
      case 13:
        ((PaymentDetailViewModel) this.target).productsData.setValue(Boolean.FALSE);
        break;
      // The default needs a subscription CheckoutViewModel target, and clears its loading field
      // rather than productsData.
      default:
        ((subscription.ui.CheckoutViewModel) this.target).loading.setValue(Boolean.FALSE);
    }
  }

  @Override
  public final Object invoke(Object argument) {
    // Every branch returns Unit, as a Kotlin function with no result must.
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 18: {
        // The order fields come from paymentUserData, not from the Product argument.
        Product response = (Product) argument;
        PostDetailViewModel viewModel = (PostDetailViewModel) this.target;
        // Loading is raised before the request; LoadingResetRunnable is passed as the completion
        // callback.
        viewModel.productsData.setValue(Boolean.TRUE);
        ApiService apiService = viewModel.getApi();
        UserDataForPayment paymentData = viewModel.paymentUserData;
        // paymentUserData must be set before this runs. A null throws here, before any request is
        // made but after loading has been raised.
        Intrinsics.checkNotNull(paymentData);
        String userId = paymentData.getUserId();
        paymentData = viewModel.paymentUserData;
        Intrinsics.checkNotNull(paymentData);
        String ostan = paymentData.getOstan();
        paymentData = viewModel.paymentUserData;
        Intrinsics.checkNotNull(paymentData);
        String city = paymentData.getCity();
        paymentData = viewModel.paymentUserData;
        Intrinsics.checkNotNull(paymentData);
        String postalCode = paymentData.getPostalCode();
        paymentData = viewModel.paymentUserData;
        Intrinsics.checkNotNull(paymentData);
        // paidtype, paidtype2, credit and version are left at their defaults (the first commit's default-arguments
        // call), the values that the payment screen's in-person cash order (PaymentClickListener) sends
        Single call = PriceFormatter.asyncNetworkRequest(apiService.payPersonDelivery(userId, ostan, city, postalCode,
            paymentData.getAddress(), "5", "5", "", "", false, "", "", "[دریافت حضوری]", "0", "0.1.0"));
        LoadingResetRunnable onFinish = new LoadingResetRunnable(viewModel, 0);
        CompositeDisposable disposables = viewModel.disposables;
        PostDetailObserver onResult = new PostDetailObserver(viewModel, disposables, 7);
        call.doFinally(onFinish).subscribe(onResult);
        return unit;
      }
      case 19: {
        // Kinds 19, 14 and 16 share this path; an argument that is not a Boolean throws
        // ClassCastException.
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 13: {
        // Kind 13 expects a Throwable argument.
        this.onError((Throwable) argument);
        return unit;
      }
      case 14: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 16: {
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
      case 20: {
        // Every missing field is shown as an empty string so no view displays the text "null".
        User user = (User) argument;
        SignupFragmentBinding binding = (SignupFragmentBinding) this.target;
        TextView nameText = binding.firstNameEt;
        // For example, a user with a name but a null famil fills the first-name field and leaves
        // the last-name field empty.
        String text = user.getName();
        String empty = "";
        if (text == null) {
          text = "";
        }

        // setText replaces the field's current content, so running this again overwrites anything
        // typed since.
        nameText.setText(text);
        text = user.getFamil();
        if (text == null) {
          text = "";
        }

        binding.lastNameEt.setText(text);
        text = user.getCodemelli();
        if (text == null) {
          text = "";
        }

        binding.nationalCodeEt.setText(text);
        text = user.getCodeposti();
        if (text == null) {
          text = "";
        }

        binding.postalCodeEt.setText(text);
        text = user.getShomarehhesab();
        if (text == null) {
          text = "";
        }

        binding.accountNumberEt.setText(text);
        text = user.getEmail();
        if (text == null) {
          text = "";
        }

        binding.emailEt.setText(text);
        text = user.getAddress();
        if (text == null) {
          text = empty;
        }

        binding.addressEt.setText(text);
        return unit;
      }
      case 23: {
        // Kind 23 also goes to onError but takes its default branch, so its target must be a
        // CheckoutViewModel.
        this.onError((Throwable) argument);
        return unit;
      }
      default: {
        // Kinds 21, 22 and any unknown kind arrive here and are sorted by onBooleanResult's own
        // switch.
        this.onBooleanResult((Boolean) argument);
        return unit;
      }
    }
  }
}
