/*
 * Holds the state for a payment detail screen and sends the payment order. The constructor copies
 * the cart, user, coupon, discount code, score user and delivery schedule from the arguments
 * Bundle into LiveData and final fields. When a non-empty session token exists, it also sets
 * productsData to true and requests the paid types. PaymentCallback kind 4 handles that reply, and
 * HideProgressRunnable sets productsData back to false when the call ends. submitPayment builds
 * the order parameters from the stored fields, sends payOrder and is answered by PaymentCallback
 * kind 0, so productsData acts as a busy flag around each request.
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.main.ApiService;
import io.reactivex.rxjava3.core.Single;
import app.click.BaseViewModel;
import app.model.Coupon;
import app.model.DeliverDateForPayment;
import app.model.DiscountCode;
import app.model.User;
import app.model.UserDataForPayment;
import kotlin.jvm.internal.Intrinsics;
import session.Session;
import util.PriceFormatter;

public final class PaymentDetailViewModel extends BaseViewModel {
    public final MutableLiveData cart;
    /**
     * Appended to the installment label that submitPayment sends. It starts empty and is not
     * final, so it can be set before submitting.
     */
    public String creditLabel;
    public final MutableLiveData discountCode;
    public final DeliverDateForPayment deliverySchedule;
    public final boolean inPerson;
    /**
     * True only when the score user's score is exactly the string "500"; a missing user or a null
     * score gives false.
     */
    public final boolean isScore500;
    public final MutableLiveData coupon;
    public final ApiService repository;
    public final MutableLiveData orderStatus;
    public final MutableLiveData paymentResponse;
    public final MutableLiveData priceInfo;
    public final MutableLiveData scoreData;
    public Integer selectedStep;
    public final boolean useCredit;
    public final UserDataForPayment userInfo;
    public Integer pageIndex;

public PaymentDetailViewModel(Bundle argumentsBundle, ApiService apiService) {
    super();
    Parcelable userParcel;
    User scoreUserData;

    Intrinsics.checkNotNullParameter(argumentsBundle, "bundle");
    this.repository = apiService;
    this.pageIndex = 1;
    this.paymentResponse = new MutableLiveData();
    this.orderStatus = new MutableLiveData();
    this.cart = new MutableLiveData();
    this.coupon = new MutableLiveData();
    this.discountCode = new MutableLiveData();
    this.scoreData = new MutableLiveData();
    this.priceInfo = new MutableLiveData();
    this.creditLabel = "";
    String sessionToken = Session.token;

    // A null or zero-length token skips the request entirely and leaves productsData unchanged.
    if (sessionToken != null && sessionToken.length() != 0) {
        this.productsData.setValue(true);

        String sessionToken2 = Session.token;
        Intrinsics.checkNotNull(sessionToken2);

        Single call = PriceFormatter.asyncNetworkRequest(apiService.getPaidTypes(sessionToken2));
        HideProgressRunnable hideProgress = new HideProgressRunnable(this, 3);
        // Kind 4 (the default) reads the PaidTypeResponse.
        PaymentCallback callback = new PaymentCallback(this, this.disposables, 4);
        try {
            // doFinally runs after success or error, so productsData returns to false whichever
            // way the call ends. The subscription is owned through the CompositeDisposable passed
            // to PaymentCallback.
            call.doFinally(hideProgress).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException("subscribeActual failed", e);
        }
    }

    argumentsBundle.getInt("id");
    this.useCredit = argumentsBundle.getBoolean("boolean", false);
    this.inPerson = argumentsBundle.getBoolean("hozuri", false);

    this.cart.setValue(argumentsBundle.getParcelable("data"));

    userParcel = argumentsBundle.getParcelable("data2");
    // A missing "data2" entry leaves userInfo null, which makes submitPayment throw at its
    // checkNotNull. An entry of another Parcelable type throws ClassCastException here.
    this.userInfo = (UserDataForPayment) userParcel;

    this.coupon.setValue(argumentsBundle.getParcelable("coupon"));
    this.discountCode.setValue(argumentsBundle.getParcelable("discount_code"));

    this.scoreData.setValue(argumentsBundle.getParcelable("data3"));

    StringBuilder logBuilder = new StringBuilder().append("onCreate: ");
    logBuilder.append(this.scoreData.getValue()).append("   -----");
    // The score user is read back from scoreData after setValue, which requires the constructor to
    // run on the main thread as LiveData.setValue does.
    scoreUserData = (User) this.scoreData.getValue();
    logBuilder.append(scoreUserData != null ? scoreUserData.getScore() : null);
    Log.i("mn12", logBuilder.toString());

    scoreUserData = (User) this.scoreData.getValue();
    this.isScore500 =
            Intrinsics.areEqual(scoreUserData != null ? scoreUserData.getScore() : null, "500");

    userParcel = argumentsBundle.getParcelable("data4");
    // Null when "data4" is absent; submitPayment then sends empty strings for both the date and
    // the time.
    this.deliverySchedule = (DeliverDateForPayment) userParcel;
}

    /**
     * Sends the order from the stored user, coupon, discount and delivery data, replacing each
     * missing optional value with an empty string. The reply is handled by PaymentCallback kind 0
     * and HideProgressRunnable.
     */
    public final void submitPayment(String amount) {
        Intrinsics.checkNotNullParameter(amount, "credit");
        this.productsData.setValue(true);
        UserDataForPayment userData = this.userInfo;
        ApiService apiService = this.repository;
        // A null userInfo throws here, so no request is built or sent.
        Intrinsics.checkNotNull(userData);

        String username = userData.getUserId();
        String province = userData.getOstan();
        String city = userData.getCity();
        String postalCode = userData.getPostalCode();
        String address = userData.getAddress();
        String segment = "5";
        DiscountCode discount = (DiscountCode) this.discountCode.getValue();
        String discountId = discount != null ? discount.getSabadkalaid() : null;
        if (discountId == null) discountId = "";
        Coupon coupon = (Coupon) this.coupon.getValue();
        String couponId = coupon != null ? coupon.getChargeid() : null;
        if (couponId == null) couponId = "";
        boolean useCredit = this.useCredit;
        DeliverDateForPayment deliverDate = this.deliverySchedule;
        String deliveryDate = deliverDate != null ? deliverDate.getSelectedDate() : null;
        if (deliveryDate == null) deliveryDate = "";
        String deliveryTime = deliverDate != null ? deliverDate.getSelectedTime() : null;
        if (deliveryTime == null) deliveryTime = "";

        // Any amount other than exactly "0" puts the fixed bracketed prefix before creditLabel.
        // For example, amount "1000" with creditLabel "x" sends the prefix followed by "x", while
        // amount "0" sends "x" alone.
        boolean isAmountZero = Intrinsics.areEqual(amount, "0");
        String creditText = this.creditLabel;
        String installmentLabel = "";
        if (!isAmountZero) {
            String label = "[پرداخت اعتباری]";
            installmentLabel = label + creditText;
        } else {
            installmentLabel = creditText;
        }

        String version = "0.1.0";

        Single call = PriceFormatter.asyncNetworkRequest(apiService.payOrder(
                username,
                province,
                city,
                postalCode,
                address,
                segment,
                discountId,
                couponId,
                useCredit,
                deliveryDate,
                deliveryTime,
                installmentLabel,
                amount,
                version));

        HideProgressRunnable hideProgress = new HideProgressRunnable(this, 1);
        // Kind 0 sends the reply through handleCodResponse, so payOrder must emit a CODResponse.
        PaymentCallback callback = new PaymentCallback(this, this.disposables, 0);
        try {
            call.doFinally(hideProgress).subscribe(callback);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException("subscribeActual failed", e);
        }
    }
}
