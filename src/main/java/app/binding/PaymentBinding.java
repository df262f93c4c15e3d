/*
 * Holds the payment screen's views. Nineteen arrive as constructor arguments in a fixed order, and
 * the label is found by id under root as the last step. They cover the radio buttons for payment
 * ways and banks, the rows and amounts for discount, discount code, coupon and shipping, the
 * purchase and payable amounts, a note field and the pay button.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import online.brirenor.R;

/**
 * The views of activity_payment that PaymentActivity binds, in its constructor's order; titleText
 * is the payment-type label above the methods.
 */
public final class PaymentBinding {
    public final CoordinatorLayout root;
    public final ImageView backBtn;
    /**
     * A RadioGroup keeps at most one of its direct RadioButton children checked at a time.
     */
    public final RadioGroup bankRadioGroup;
    public final RadioButton cashOnDeliveryRadioButton;
    public final TextView couponCodeAmountTv;
    public final RelativeLayout couponCodeRl;
    public final RadioButton creditPayRadioButton;
    public final TextView discountAmountTv;
    public final TextView discountCodeAmountTv;
    public final RelativeLayout discountCodeRl;
    public final RelativeLayout discountRl;
    public final RadioButton mellatRadioButton;
    public final RadioButton onlinePaymentRadioButton;
    public final ExtendedFloatingActionButton payBtn;
    public final TextView payableTv;
    public final TextView purchaseAmountTv;
    public final RadioButton samanBankRadioButton;
    public final TextView shippingCostTv;
    /**
     * summaryEt is the only editable text field among these views.
     */
    public final EditText summaryEt;
    public final TextView titleText;

    /**
     * Six TextViews, five RadioButtons and three RelativeLayouts are positional arguments of the
     * same types. A swap compiles and only shows up at run time as data in the wrong view, so
     * callers must follow this order.
     */
    public PaymentBinding(CoordinatorLayout root, ImageView backBtn, RadioGroup bankRadioGroup, RadioButton cashOnDeliveryRadioButton, TextView couponCodeAmountTv, RelativeLayout couponCodeRl, RadioButton creditPayRadioButton, TextView discountAmountTv, TextView discountCodeAmountTv, RelativeLayout discountCodeRl, RelativeLayout discountRl, RadioButton mellatRadioButton, RadioButton onlinePaymentRadioButton, ExtendedFloatingActionButton payBtn, TextView payableTv, TextView purchaseAmountTv, RadioButton samanBankRadioButton, TextView shippingCostTv, EditText summaryEt) {
        this.root = root;
        this.backBtn = backBtn;
        this.bankRadioGroup = bankRadioGroup;
        this.cashOnDeliveryRadioButton = cashOnDeliveryRadioButton;
        this.couponCodeAmountTv = couponCodeAmountTv;
        this.couponCodeRl = couponCodeRl;
        this.creditPayRadioButton = creditPayRadioButton;
        this.discountAmountTv = discountAmountTv;
        this.discountCodeAmountTv = discountCodeAmountTv;
        this.discountCodeRl = discountCodeRl;
        this.discountRl = discountRl;
        this.mellatRadioButton = mellatRadioButton;
        this.onlinePaymentRadioButton = onlinePaymentRadioButton;
        this.payBtn = payBtn;
        this.payableTv = payableTv;
        this.purchaseAmountTv = purchaseAmountTv;
        this.samanBankRadioButton = samanBankRadioButton;
        this.shippingCostTv = shippingCostTv;
        this.summaryEt = summaryEt;
        // Looked up after root is assigned rather than passed in. findViewById gives null if
        // purchase_type_label is not under root, and titleText then stays null.
        this.titleText = root.findViewById(R.id.purchase_type_label);
    }
}
