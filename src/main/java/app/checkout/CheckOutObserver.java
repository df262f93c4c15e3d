/*
 * Observer callback for the checkout screen. Each instance serves one LiveData stream, and the
 * kind given at construction decides in invoke how the emitted value is cast and which views it
 * updates. Kinds 0, 1 and 3 relabel an action button from an Integer status. Kinds 2, 10 and any
 * unmatched kind toggle progress indicators from a Boolean. Kind 4 fills the name and address
 * views from a User, 5 and 6 react to ResultEvent values, 7 renders the price breakdown, 8 shows
 * or hides the address and work-time views, and 9 copies a ShippingCost time text.
 */
package app.checkout;

import android.content.Intent;
import android.os.Parcelable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.DialogLayoutBinding;
import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.PurchaseDetail;
import app.model.ReceiveProductResponse;
import app.model.ShippingCost;
import app.model.User;

import util.PriceFormatter;

import online.brirenor.R;
import online.brirenor.ui.cart.checkout.CheckOutActivity;
import online.brirenor.ui.cart.checkout.PaymentActivity;

public final class CheckOutObserver extends Lambda implements Function1 {
    /**
     * Must match the type the observed stream emits, because invoke casts by kind and a kind wired
     * to the wrong stream throws ClassCastException.
     */
    public final int kind;
    public final CheckOutActivity activity;

    public CheckOutObserver(CheckOutActivity activity, int kind) {
        // Arity 1 tells the Kotlin runtime that this function takes one argument, which matches
        // invoke(Object).
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 2 swaps the second button with the first progress bar, and kind 10 hands the flag to
     * FeedbackHelper.showLoading. Every other kind swaps the third button with the second progress
     * bar. checkNotNull throws if the stream emits null.
     */
    public final void updateProgressVisibility(Boolean visible) {
        switch (this.kind) {
            case 2:
                DialogLayoutBinding binding = this.activity.getBinding();
                Intrinsics.checkNotNull(visible);
                boolean showProgress = visible;
                View bagBinding = binding.firstProgressBar;
                View root = binding.secondButton;
                if (showProgress) {
                    // INVISIBLE (4) keeps the button's layout space while the bar is shown. When
                    // the flag is false again, the bar becomes GONE (8) and takes no space.
                    root.setVisibility(4);
                    bagBinding.setVisibility(0);
                } else {
                    root.setVisibility(0);
                    bagBinding.setVisibility(8);
                }
                break;
            case 10:
                CheckOutActivity activity = this.activity;
                Intrinsics.checkNotNull(visible);
                activity.getClass();
                FeedbackHelper.showLoading(activity, visible);
                break;
            default:
                DialogLayoutBinding dialogBinding = this.activity.getBinding();
                Intrinsics.checkNotNull(visible);
                boolean isVisible = visible;
                View textInput = dialogBinding.secondProgressBar;
                View buttonRow = dialogBinding.thirdButton;
                if (isVisible) {
                    buttonRow.setVisibility(4);
                    textInput.setVisibility(0);
                } else {
                    buttonRow.setVisibility(0);
                    textInput.setVisibility(8);
                }
        }
    }

    /**
     * Status 0 puts the button into register mode and clears its paired input, while any other
     * status, null included, puts it into delete mode. Each mode installs a new
     * CheckoutClickListener that replaces the previous one. Its kind selects the action: 7 or 8
     * for kind 0, 9 or 10 for kind 1, and 11 or 12 for the rest.
     */
    public final void updateButtonLabel(Integer status) {
        switch (this.kind) {
            case 0:
                MaterialButton footer = this.activity.getBinding().thirdButton;
                CheckOutActivity listener;
                CheckoutClickListener clickListener;
                // The null test comes first, so a null status never unboxes. For example, status 1
                // or null skips this block and gets the delete label.
                if (status != null && status == 0) {
                    footer.setText(this.activity.getString(R.string.register));
                    this.activity.getBinding().secondInput.setText("");
                    clickListener = new CheckoutClickListener(this.activity, 7);
                    footer.setOnClickListener(clickListener);
                    return;
                }
                footer.setText(this.activity.getString(R.string.delete));
                listener = this.activity;
                clickListener = new CheckoutClickListener(listener, 8);
                footer.setOnClickListener(clickListener);
                return;
            case 1:
                MaterialButton button = this.activity.getBinding().thirdButton;
                CheckoutClickListener buttonClickListener;
                if (status != null && status == 0) {
                    button.setText(this.activity.getString(R.string.register));
                    this.activity.getBinding().secondInput.setText("");
                    buttonClickListener = new CheckoutClickListener(this.activity, 9);
                    button.setOnClickListener(buttonClickListener);
                    return;
                }
                button.setText(this.activity.getString(R.string.delete));
                buttonClickListener = new CheckoutClickListener(this.activity, 10);
                button.setOnClickListener(buttonClickListener);
                break;
            default:
                // Kind 3 reaches this branch from invoke and drives the second button and the
                // first input instead of the third button and second input.
                MaterialButton cancel = this.activity.getBinding().secondButton;
                CheckOutActivity activity;
                CheckoutClickListener cancelListener;
                if (status != null && status == 0) {
                    cancel.setText(this.activity.getString(R.string.register));
                    this.activity.getBinding().firstInput.setText("");
                    cancelListener = new CheckoutClickListener(this.activity, 11);
                    cancel.setOnClickListener(cancelListener);
                    return;
                }
                cancel.setText(this.activity.getString(R.string.delete));
                activity = this.activity;
                cancelListener = new CheckoutClickListener(activity, 12);
                cancel.setOnClickListener(cancelListener);
        }
    }

    /**
     * Kind 5 ignores the event's content and moves on to PaymentActivity. Kind 6 shows the event's
     * text as an info message, but only when getContentIfNotHandled returns a non-null value.
     */
    public final void onPaymentResult(ResultEvent result) {
        String message;
        switch (this.kind) {
            case 5:
                Intent intent = new Intent(this.activity, PaymentActivity.class);
                // The price summary is always put under data, even when its value is null.
                // extraInfo is added under data3 only when set, so the extra is absent rather than
                // null when unset.
                intent.putExtra("data", (Parcelable) this.activity.getViewModel()
                        .priceSummary.getValue());
                if (this.activity.getViewModel()
                        .extraInfo.getValue() != null) {
                    intent.putExtra("data3", (Parcelable)
                            this.activity.getViewModel().extraInfo.getValue());
                }
                this.activity.startActivity(intent);
                // Finishing removes checkout from the back stack, so pressing Back on the payment
                // screen does not return here.
                this.activity.finish();
                break;
            default:
                message = (String) result.getContentIfNotHandled();
                if (message != null) {
                    this.activity.showInfoMessage(0, message);
                }
        }
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.updateButtonLabel((Integer) value);
                return unit;
            case 1:
                this.updateButtonLabel((Integer) value);
                return unit;
            case 2:
                this.updateProgressVisibility((Boolean) value);
                return unit;
            case 3:
                this.updateButtonLabel((Integer) value);
                return unit;
            case 4:
                // The full name is the name and the family name joined by one space, and it is
                // written into the third input.
                User user = (User) value;
                DialogLayoutBinding layoutBinding = this.activity.getBinding();
                StringBuilder sbuilder = new StringBuilder();
                String usrFullName = user.getName();
                sbuilder.append(usrFullName).append(" ").append(user.getFamil());
                String fullName = sbuilder.toString();
                layoutBinding.thirdInput.setText(fullName);
                String addressString = user.getAddress();
                // The address block is shown only when the address is non-empty and getOstanid()
                // is non-null. Otherwise the address views are hidden and the first button is
                // shown in their place.
                if (addressString != null && addressString.length() != 0 && user.getOstanid() != null) {
                    this.activity.getBinding().secondText.setVisibility(0);
                    this.activity.getBinding().fourthButton.setVisibility(0);
                    this.activity.getBinding().firstButton.setVisibility(8);
                    DialogLayoutBinding binding = this.activity.getBinding();
                    StringBuilder buildBuilder = new StringBuilder();
                    String provinceName = user.getOstan();
                    // The parts are joined by the Arabic comma U+060C with no spaces. For example,
                    // ostan A, city B and address C give A،B،C.
                    buildBuilder.append(provinceName).append("\u060c")
                            .append(user.getCity()).append("\u060c")
                            .append(user.getAddress());
                    String fullAddress = buildBuilder.toString();
                    binding.secondText.setText(fullAddress);
                    break;
                }
                this.activity.getBinding().secondText.setVisibility(8);
                this.activity.getBinding().fourthButton.setVisibility(8);
                this.activity.getBinding().firstButton.setVisibility(0);
                break;
            case 5:
                this.onPaymentResult((ResultEvent) value);
                return unit;
            case 6:
                this.onPaymentResult((ResultEvent) value);
                return unit;
            case 7:
                // Every amount goes through PriceFormatter. The shipping line shows the free
                // string when shipping_cost is 0, and otherwise the cost is boxed and formatted,
                // for example 15000.
                PurchaseDetail purchase = (PurchaseDetail) value;
                DialogLayoutBinding binding = this.activity.getBinding();
                SpannableString formattedPriceOG =
                        PriceFormatter.formatPrice(purchase.getTotalPrice());
                binding.tenthText.setText(formattedPriceOG);
                SpannableString formattedPayablePrice =
                        PriceFormatter.formatPrice(purchase.getPayable_price());
                binding.ninthText.setText(formattedPayablePrice);
                CharSequence formattedDiscount =
                        purchase.getShipping_cost() == 0 ? this.activity.getString(R.string.free) :
                                PriceFormatter.formatPrice(Integer.valueOf(purchase.getShipping_cost()));
                binding.eleventhText.setText(formattedDiscount);
                // The discount amount is written before the visibility check, so the text is set
                // even when its container is then hidden.
                SpannableString formattedFinalCost =
                        PriceFormatter.formatPrice(purchase.getDiscount());
                binding.sixthText.setText(formattedFinalCost);
                View discountContainer;
                // Each optional row (discount, coupon, discount code) is set to GONE when its
                // amount is 0. The coupon and discount-code texts are only written when their rows
                // are shown.
                if (purchase.getDiscount() == 0) {
                    discountContainer = binding.fifthContainer;
                    discountContainer.setVisibility(8);
                } else {
                    discountContainer = binding.fifthContainer;
                    discountContainer.setVisibility(0);
                }

                View couponContainer;
                if (purchase.getCoupon() == 0) {
                    couponContainer = binding.secondContainer;
                    couponContainer.setVisibility(8);
                } else {
                    couponContainer = binding.secondContainer;
                    couponContainer.setVisibility(0);
                    SpannableString formattedCouponCode =
                            PriceFormatter.formatPrice(purchase.getCoupon());
                    binding.thirdText.setText(formattedCouponCode);
                }

                View discountCodeContainer;
                if (purchase.getDiscountCode() == 0) {
                    discountCodeContainer = binding.fourthContainer;
                    discountCodeContainer.setVisibility(8);
                } else {
                    discountCodeContainer = binding.fourthContainer;
                    discountCodeContainer.setVisibility(0);
                    SpannableString formattedDiscountCode =
                            PriceFormatter.formatPrice(purchase.getDiscountCode());
                    binding.seventhText.setText(formattedDiscountCode);
                }
                break;
            case 8:
                ReceiveProductResponse response =
                        (ReceiveProductResponse) value;
                DialogLayoutBinding responseBinding =
                        this.activity.getBinding();
                // areEqual handles null, so a null active value takes the else branch and shows
                // the address and work time.
                if (Intrinsics.areEqual(response.getActive(), "0")) {
                    View layout =
                            responseBinding.secondRadio;
                    layout.setVisibility(8);
                    View overlay =
                            responseBinding.secondFrame;
                    overlay.setVisibility(8);
                } else {
                    TextView label =
                            responseBinding.firstText;
                    String labelText = response.getAddress();
                    label.setVisibility(0);
                    label.setText(labelText);
                    // The label variable is reused for the second text view.
                    label = responseBinding.thirteenthText;
                    labelText = response.getWorktime();
                    label.setVisibility(0);
                    label.setText(labelText);
                }
                break;
            case 9:
                ShippingCost cost =
                        (ShippingCost) value;
                // Kind 9 shows the immediatetime string as it is, with no formatting.
                TextView text = this.activity.getBinding().eighthText;
                String itemMessage = cost.getImmediatetime();
                text.setText(itemMessage);
                break;
            case 10:
                this.updateProgressVisibility((Boolean) value);
                return unit;
            default:
                this.updateProgressVisibility((Boolean) value);
        }
        // Cases that break end here, and every path returns Unit as Function1 requires.
        return unit;
    }
}
