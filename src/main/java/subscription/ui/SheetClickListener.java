/*
 * Click handler for a dialog on the subscription purchase screen, where the constructor's argument
 * order chooses the behaviour: (activity, dialog) gives mode 0 and (dialog, activity) gives mode
 * 1. Mode 0 sends a temporary order through the view model and closes the dialog. Mode 1 closes
 * the dialog and turns on loading. When user data is present, it then builds and sends a
 * paySubscription request whose result goes to a CheckoutObserver built with the view model's
 * disposables.
 */
package subscription.ui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.main.ApiService;

import app.ui.lambda.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import app.model.DiscountCode;
import app.model.UserDataForPayment;

import io.reactivex.rxjava3.core.Single;

import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

import util.PriceFormatter;

public final class SheetClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog sheetDialog;
    public final BuySubscriptionActivity activity;

    public SheetClickListener(BuySubscriptionActivity activity, Dialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.sheetDialog = dialog;
    }

    /**
     * Same parameter types as the other constructor in the opposite order, so swapping the
     * arguments at a call site switches between the two behaviours.
     */
    public SheetClickListener(Dialog dialog, BuySubscriptionActivity activity) {
        this.mode = 1;
        this.sheetDialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BuySubscriptionActivity buySubscriptionActivity = this.activity;
        Dialog dialog = this.sheetDialog;
        switch (i) {
            case 0:
                buySubscriptionActivity.getViewModel().sendTempOrder("0", 0);
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                CheckoutViewModel checkoutViewModel = buySubscriptionActivity.getViewModel();
                checkoutViewModel.loading.setValue(Boolean.TRUE);
                UserDataForPayment userDataForPayment = checkoutViewModel.userData;
                // When userData is null, nothing happens beyond the dismiss and the loading flag
                // set above.
                if (userDataForPayment != null) {
                    ApiService apiService = checkoutViewModel.apiService;
                    String userId = userDataForPayment.getUserId();
                    UserDataForPayment userData = checkoutViewModel.userData;
                    Intrinsics.checkNotNull(userData);
                    String ostan = userData.getOstan();
                    UserDataForPayment userData2 = checkoutViewModel.userData;
                    Intrinsics.checkNotNull(userData2);
                    String city = userData2.getCity();
                    UserDataForPayment userData3 = checkoutViewModel.userData;
                    Intrinsics.checkNotNull(userData3);
                    String postalCode = userData3.getPostalCode();
                    UserDataForPayment userData4 = checkoutViewModel.userData;
                    Intrinsics.checkNotNull(userData4);
                    String address = userData4.getAddress();
                    MutableLiveData<DiscountCode> discountCode = checkoutViewModel.discountCode;
                    DiscountCode value;
                    String sabadkalaid;
                    String str = "";
                    // The discount id comes from the current discount code's sabadkalaid; a
                    // missing LiveData, value or id sends an empty string instead.
                    if (discountCode != null && (value = discountCode.getValue()) != null && (sabadkalaid = value.getSabadkalaid()) != null) {
                        str = sabadkalaid;
                    }
                    // subscription length in days for the chosen plan
                    String str2 = checkoutViewModel.planCode;
                    // The switch compares hash codes first and then confirms with equals. Example:
                    // planCode "6683" hashes to 1662395 and gives "180", while "6681" or any
                    // unrecognised code keeps "30".
                    int hashCode = str2.hashCode();
                    String str3 = "30";
                    if (hashCode != 1662393) {
                        if (hashCode != 1662394) {
                            if (hashCode != 1662395) {
                                if (hashCode == 1662396 && str2.equals("6684")) {
                                    str3 = "360";
                                }
                            } else if (str2.equals("6683")) {
                                str3 = "180";
                            }
                        } else if (str2.equals("6682")) {
                            str3 = "90";
                        }
                    } else if (str2.equals("6681")) {
                        // the monthly plan keeps the default length
                    }
                    // paySubscription receives the user's ostan, city, postal code and address,
                    // the discount id, the day count and fixed literal values; the returned Single
                    // goes through asyncNetworkRequest.
                    Single sourceStream = PriceFormatter.asyncNetworkRequest(apiService.paySubscription(userId, ostan, city, postalCode, address, "1", "5", str, "", false, "", "", str3, "0.1.0"));
                    DispatchLambda indexedCallback = new DispatchLambda(23, checkoutViewModel);
                    // An error is first handed to DispatchLambda, built with index 23 and the view
                    // model, and then continues to the CheckoutObserver of mode 3.
                    sourceStream.doOnError(indexedCallback::invoke).subscribe(new CheckoutObserver(checkoutViewModel, checkoutViewModel.disposables, 3));
                }
                return;
        }
    }
}
