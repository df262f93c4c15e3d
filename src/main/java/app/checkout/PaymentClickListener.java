/*
 * Click handling for the payment screen. Kind 0 closes the screen, and any other kind submits the
 * order according to the view model's selectedStep, inPerson and pageIndex. Step 2, and step 4
 * without inPerson, go through submitPayment with "0" or "1". Step 3, and step 4 with inPerson,
 * call payPersonDelivery, and step 1 calls payOrderSimple only when pageIndex is 1. Each direct
 * request reads the user info, optional discount code, coupon, credit choice and delivery date and
 * time from the view model, raises productsData, and hands the reply to a PaymentCallback built on
 * the view model's disposables.
 */
package app.checkout;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import util.PriceFormatter;

import app.model.Coupon;
import app.model.DeliverDateForPayment;
import app.model.DiscountCode;
import app.model.UserDataForPayment;

import online.brirenor.R;
import online.brirenor.ui.cart.checkout.PaymentActivity;

import app.main.ApiService;
import io.reactivex.rxjava3.core.Single;
import app.ui.lambda.DispatchLambda;

public final class PaymentClickListener implements android.view.View.OnClickListener {
    /**
     * 0 serves the close button; every other value acts as the submit handler.
     */
    public final int kind;
    public final PaymentActivity activity;

    public PaymentClickListener(PaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null selectedStep skips every request and shows the please_select_order_id
                // warning at the end.
                if (this.activity.getViewModel().selectedStep != null) {
                    Integer selectedStep = this.activity.getViewModel().selectedStep;
                    // The chain tests 1, then 2, 3 and 4. Each test re-reads the field and checks
                    // for null before unboxing.
                    if (selectedStep == null || selectedStep != 1) {
                        selectedStep = this.activity.getViewModel().selectedStep;
                        if (selectedStep == null || selectedStep != 2) {
                            selectedStep = this.activity.getViewModel().selectedStep;
                            if (selectedStep == null || selectedStep != 3) {
                                selectedStep = this.activity.getViewModel().selectedStep;
                                // Any value outside 1 to 4 fails every test, and the click does
                                // nothing.
                                if (selectedStep != null && selectedStep == 4) {
                                    // With inPerson set, step 4 sends the person-delivery request
                                    // with the first bracketed label and flag 1. Without it, the
                                    // view model's submitPayment handles the order with "1".
                                    if (this.activity.getViewModel().inPerson) {
                                        PaymentDetailViewModel vm = this.activity.getViewModel();
                                        UserDataForPayment userInfo = vm.userInfo;
                                        // Nothing is sent while user info has not loaded.
                                        if (userInfo == null) {
                                            return;
                                        }
                                        // The loading flag is raised only after the null check, so
                                        // a skipped click leaves it untouched. LiveData.setValue
                                        // needs the main thread, which is where onClick runs.
                                        vm.productsData.setValue(true);
                                        ApiService repository = vm.repository;
                                        Intrinsics.checkNotNull(userInfo);
                                        String userId = userInfo.getUserId();
                                        String ostan = userInfo.getOstan();
                                        String city = userInfo.getCity();
                                        String postalCode = userInfo.getPostalCode();
                                        String address = userInfo.getAddress();
                                        MutableLiveData discountCodeData = vm.discountCode;
                                        DiscountCode discountCode;
                                        String sabadkalaid;
                                        // Each optional id falls back to an empty string when its
                                        // LiveData, its value or its field is null. For example,
                                        // with no coupon value, chargeid goes out empty.
                                        if (discountCodeData == null
                                                || (discountCode = (DiscountCode) discountCodeData.getValue()) == null
                                                || (sabadkalaid = discountCode.getSabadkalaid()) == null) {
                                            sabadkalaid = "";
                                        }

                                        MutableLiveData couponData = vm.coupon;
                                        Coupon coupon;
                                        String chargeid;
                                        if (couponData == null
                                                || (coupon = (Coupon) couponData.getValue()) == null
                                                || (chargeid = coupon.getChargeid()) == null) {
                                            chargeid = "";
                                        }

                                        // useCredit is sent as a plain boolean, and the credit
                                        // label is appended to the bracketed prefix below.
                                        boolean useCredit = vm.useCredit;
                                        DeliverDateForPayment schedule = vm.deliverySchedule;
                                        String selectedDate;
                                        // Date and time are checked separately, so a schedule with
                                        // a date but no time sends the date and an empty time.
                                        if (schedule == null
                                                || (selectedDate = schedule.getSelectedDate()) == null) {
                                            selectedDate = "";
                                        }

                                        String selectedTime;
                                        if (schedule == null
                                                || (selectedTime = schedule.getSelectedTime()) == null) {
                                            selectedTime = "";
                                        }

                                        // The repository Single passes through
                                        // PriceFormatter.asyncNetworkRequest before subscription.
                                        // The arguments follow payPersonDelivery's parameter
                                        // order, with flag 1 in this step-4 branch.
                                        Single call = PriceFormatter.asyncNetworkRequest(repository.payPersonDelivery(
                                                userId, ostan, city, postalCode, address, "5", "5",
                                                sabadkalaid, chargeid, useCredit, selectedDate, selectedTime,
                                                "[پرداخت اعتباری]" + vm.creditLabel, "1", "0.1.0"));
                                        // doFinally runs HideProgressRunnable kind 0 once the
                                        // request succeeds, fails or is disposed.
                                        HideProgressRunnable hideProgress =
                                                new HideProgressRunnable(vm, 0);
                                        PaymentCallback callback = new PaymentCallback(vm, vm.disposables, 1);
                                        // A NullPointerException thrown by subscribe passes
                                        // through unchanged. Any other Throwable is wrapped in a
                                        // RuntimeException with the original as its cause.
                                        try {
                                            call.doFinally(hideProgress).subscribe(callback);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            throw new RuntimeException("subscribeActual failed", e);
                                        }
                                    } else {
                                        this.activity.getViewModel().submitPayment("1");
                                    }
                                }
                            } else {
                                // Step 3 sends the same person-delivery request as step 4 but
                                // ignores inPerson. It uses the second bracketed label, flag 0,
                                // HideProgressRunnable kind 2 and PaymentCallback kind 3.
                                PaymentDetailViewModel vm = this.activity.getViewModel();
                                UserDataForPayment userInfo = vm.userInfo;
                                if (userInfo == null) {
                                    return;
                                }
                                vm.productsData.setValue(true);
                                ApiService repository = vm.repository;
                                Intrinsics.checkNotNull(userInfo);
                                String userId = userInfo.getUserId();
                                String ostan = userInfo.getOstan();
                                String city = userInfo.getCity();
                                String postalCode = userInfo.getPostalCode();
                                String address = userInfo.getAddress();
                                MutableLiveData discountCodeData = vm.discountCode;
                                DiscountCode discountCode;
                                String sabadkalaid;
                                if (discountCodeData == null
                                        || (discountCode = (DiscountCode) discountCodeData.getValue()) == null
                                        || (sabadkalaid = discountCode.getSabadkalaid()) == null) {
                                    sabadkalaid = "";
                                }

                                MutableLiveData couponData = vm.coupon;
                                Coupon coupon;
                                String chargeid;
                                if (couponData == null
                                        || (coupon = (Coupon) couponData.getValue()) == null
                                        || (chargeid = coupon.getChargeid()) == null) {
                                    chargeid = "";
                                }

                                boolean useCredit = vm.useCredit;
                                DeliverDateForPayment schedule = vm.deliverySchedule;
                                String selectedDate;
                                if (schedule == null
                                        || (selectedDate = schedule.getSelectedDate()) == null) {
                                    selectedDate = "";
                                }

                                String selectedTime;
                                if (schedule == null
                                        || (selectedTime = schedule.getSelectedTime()) == null) {
                                    selectedTime = "";
                                }

                                Single call = PriceFormatter.asyncNetworkRequest(repository.payPersonDelivery(
                                        userId, ostan, city, postalCode, address, "5", "5",
                                        sabadkalaid, chargeid, useCredit, selectedDate, selectedTime,
                                        "[دریافت حضوری]" + vm.creditLabel, "0", "0.1.0"));
                                HideProgressRunnable hideProgress =
                                        new HideProgressRunnable(vm, 2);
                                PaymentCallback callback = new PaymentCallback(vm, vm.disposables, 3);
                                try {
                                    call.doFinally(hideProgress).subscribe(callback);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    throw new RuntimeException("subscribeActual failed", e);
                                }
                            }
                        } else {
                            // Step 2 hands sending to the view model's submitPayment with "0", the
                            // counterpart of step 4 without inPerson.
                            this.activity.getViewModel().submitPayment("0");
                        }
                    } else {
                        // Step 1 sends only when pageIndex is 1, which SwitchCheckedListener kind
                        // 0 sets. With pageIndex 2 or null, the click ends at the getClass call,
                        // which does nothing.
                        Integer pageIndex = this.activity.getViewModel().pageIndex;
                        if (pageIndex == null || pageIndex != 1) {
                            this.activity.getViewModel().getClass();
                        } else {
                            PaymentDetailViewModel vm = this.activity.getViewModel();
                            UserDataForPayment userInfo = vm.userInfo;
                            // A missing user info here skips the request, and the loading flag
                            // is only raised when a request is sent.
                            if (userInfo != null) {
                                vm.productsData.setValue(true);
                                ApiService repository = vm.repository;
                                String userId = userInfo.getUserId();
                                String ostan = userInfo.getOstan();
                                String city = userInfo.getCity();
                                String postalCode = userInfo.getPostalCode();
                                String address = userInfo.getAddress();
                                MutableLiveData discountCodeData = vm.discountCode;
                                DiscountCode discountCode;
                                String sabadkalaid;
                                if (discountCodeData == null
                                        || (discountCode = (DiscountCode) discountCodeData.getValue()) == null
                                        || (sabadkalaid = discountCode.getSabadkalaid()) == null) {
                                    sabadkalaid = "";
                                }

                                MutableLiveData couponData = vm.coupon;
                                Coupon coupon;
                                String chargeid;
                                if (couponData == null
                                        || (coupon = (Coupon) couponData.getValue()) == null
                                        || (chargeid = coupon.getChargeid()) == null) {
                                    chargeid = "";
                                }

                                boolean useCredit = vm.useCredit;
                                DeliverDateForPayment schedule = vm.deliverySchedule;
                                String selectedDate;
                                if (schedule == null
                                        || (selectedDate = schedule.getSelectedDate()) == null) {
                                    selectedDate = "";
                                }

                                String selectedTime;
                                if (schedule == null
                                        || (selectedTime = schedule.getSelectedTime()) == null) {
                                    selectedTime = "";
                                }

                                // payOrderSimple takes no flag or fixed codes. Its label gets the
                                // bracketed prefix only when inPerson is set; otherwise it is the
                                // credit label alone.
                                Single request = PriceFormatter.asyncNetworkRequest(repository.payOrderSimple(userId,
                                        ostan, city, postalCode, address, sabadkalaid, chargeid, useCredit,
                                        selectedDate, selectedTime,
                                        vm.inPerson ? "[دریافت حضوری]" + vm.creditLabel :
                                                vm.creditLabel, "0.1.0"));
                                DispatchLambda dispatch = new DispatchLambda(13, vm);
                                // A failed request clears the loading flag (DispatchLambda 13) before the
                                // callback sees it; the reply goes to priceInfo (kind 2).
                                request.doOnError(dispatch::invoke).subscribe(new PaymentCallback(vm, vm.disposables, 2));
                            }
                        }
                    }
                } else {
                    // The warning text is checked as non-null before showWarningMessage receives
                    // it with code -1.
                    String msg = this.activity.getString(R.string.please_select_order_id);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    this.activity.showWarningMessage(-1, msg);
                }
        }
    }
}
