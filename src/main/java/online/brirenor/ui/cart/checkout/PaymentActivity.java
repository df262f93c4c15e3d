/*
 * Builds the checkout payment screen from the activity_payment layout. onCreate looks up 32 child
 * views in turn and throws if one is absent; otherwise it wraps 18 of them and the root in a
 * PaymentBinding, which becomes the content view. It then tints four option buttons, gives the
 * back, pay and five option buttons listener objects, refreshes the CartStateHolder and adjusts
 * two options from flags on the PaymentDetailViewModel. Last, seven view-model fields are observed
 * with this activity as owner. Both models are created on demand through kotlin Lazy, and binding
 * stays null until onCreate assigns it.
 */
package online.brirenor.ui.cart.checkout;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.callbacks.ActivityCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.task.TextChangeListener;

import app.click.BaseActivity;

import app.binding.PaymentBinding;

import androidx.core.content.ContextCompat;

import online.brirenor.R;


import qc.LazyInitializer;

import app.cart.CallbackWrapper;
import app.cart.CartStateHolder;

import app.checkout.PaymentCheckedListener;
import app.checkout.PaymentClickListener;
import app.checkout.PaymentDetailViewModel;
import app.checkout.PaymentResultHandler;
import app.checkout.SwitchCheckedListener;

import androidx.viewbinding.ViewBindings;

public final class PaymentActivity extends BaseActivity {
    public static final int STABILITY = 0;
    /**
     * Null from construction until onCreate assigns it after every lookup has succeeded; anything
     * reading it earlier gets null, and it is never reassigned afterwards in this class.
     */
    public PaymentBinding binding;
    /**
     * Holds a kotlin Lazy rather than the model itself, so the LazyInitializer runs only at the
     * first getValue. LazyThreadSafetyMode.NONE takes no lock, so that first access must come from
     * a single thread; in this class it happens inside onCreate on the thread running the activity
     * callbacks.
     */
    public final Lazy viewModel;
    /**
     * Lazy for the cart state holder, cast to CartStateHolder where it is read. Unlike viewModel,
     * its initializer gets no ActivityCallback, only null.
     */
    public final Lazy checkoutModel;

    /**
     * Construction only wraps the two initializers; neither model exists until something calls
     * getValue, which in the code below is after super.onCreate and setContentView.
     */
    public PaymentActivity() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, new ActivityCallback(10, this), 2));
        this.checkoutModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, null, 3));
    }

    /**
     * Returns whatever binding holds, so before onCreate reaches the PaymentBinding construction
     * the result is null and any field access on it throws.
     */
    public final PaymentBinding getBinding() {
        return this.binding;
    }

    /**
     * Each call goes through Lazy.getValue: the first call runs the initializer and caches the
     * result, and later calls return that same instance. The unchecked cast throws
     * ClassCastException if the initializer ever yields a different type.
     */
    public final PaymentDetailViewModel getViewModel() {
        return (PaymentDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before any view work: Activity reports a missing super.onCreate with
        // SuperNotCalledException, and the window is not set up until it has run.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned View is the layout root
        // itself, detached until setContentView attaches it below.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_payment, null, false);
        // Every required view must be present; the first missing one ends in the exception below.
        int missingId = R.id.back_btn;
        // findChildViewById searches the root's descendants. Only an absent view leads to the
        // exception below; a view with this id but of another class fails the cast with
        // ClassCastException instead.
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(inflatedView, missingId);
        if (backBtn != null) {
            missingId = R.id.bank_radio_group;
            RadioGroup bankRadioGroup = (RadioGroup) ViewBindings.findChildViewById(inflatedView, missingId);
            if (bankRadioGroup != null) {
                missingId = R.id.cash_on_delivery_radio_button;
                RadioButton cashOnDeliveryRadioButton = (RadioButton) ViewBindings.findChildViewById(inflatedView, missingId);
                if (cashOnDeliveryRadioButton != null) {
                    missingId = R.id.coupon_code_amount_tv;
                    TextView couponCodeAmountTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                    if (couponCodeAmountTv != null) {
                        missingId = R.id.coupon_code_label;
                        // Some ids are checked only for presence and never stored or passed to
                        // PaymentBinding, yet a layout without them still ends in the exception.
                        if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                            missingId = R.id.coupon_code_rl;
                            RelativeLayout couponCodeRl = (RelativeLayout) ViewBindings.findChildViewById(inflatedView, missingId);
                            if (couponCodeRl != null) {
                                missingId = R.id.coupon_code_view;
                                if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                    missingId = R.id.credit_pay_radio_button;
                                    RadioButton creditPayRadioButton = (RadioButton) ViewBindings.findChildViewById(inflatedView, missingId);
                                    if (creditPayRadioButton != null) {
                                        missingId = R.id.discount_amount_tv;
                                        TextView discountAmountTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                        if (discountAmountTv != null) {
                                            missingId = R.id.discount_code_amount_tv;
                                            TextView discountCodeAmountTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                            if (discountCodeAmountTv != null) {
                                                missingId = R.id.discount_code_label;
                                                if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                    missingId = R.id.discount_code_rl;
                                                    RelativeLayout discountCodeRl = (RelativeLayout) ViewBindings.findChildViewById(inflatedView, missingId);
                                                    if (discountCodeRl != null) {
                                                        missingId = R.id.discount_rl;
                                                        RelativeLayout discountRl = (RelativeLayout) ViewBindings.findChildViewById(inflatedView, missingId);
                                                        if (discountRl != null) {
                                                            missingId = R.id.mellat_radio_button;
                                                            RadioButton mellatRadioButton = (RadioButton) ViewBindings.findChildViewById(inflatedView, missingId);
                                                            if (mellatRadioButton != null) {
                                                                missingId = R.id.online_payment_radio_button;
                                                                RadioButton onlinePaymentRadioButton = (RadioButton) ViewBindings.findChildViewById(inflatedView, missingId);
                                                                if (onlinePaymentRadioButton != null) {
                                                                    missingId = R.id.pay_btn;
                                                                    ExtendedFloatingActionButton payBtn = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflatedView, missingId);
                                                                    if (payBtn != null) {
                                                                        missingId = R.id.payable_tv;
                                                                        TextView payableTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                                                        if (payableTv != null) {
                                                                            missingId = R.id.paymentRadioGroup;
                                                                            // paymentRadioGroup is another presence-only check;
                                                                            // its view does not reach the binding, unlike
                                                                            // bank_radio_group above.
                                                                            if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                missingId = R.id.purchase_amount_tv;
                                                                                TextView purchaseAmountTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                                                                if (purchaseAmountTv != null) {
                                                                                    missingId = R.id.purchase_detail_label;
                                                                                    if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                        missingId = R.id.purchase_type_label;
                                                                                        if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                            missingId = R.id.saman_bank_radio_button;
                                                                                            RadioButton samanBankRadioButton = (RadioButton) ViewBindings.findChildViewById(inflatedView, missingId);
                                                                                            if (samanBankRadioButton != null) {
                                                                                                missingId = R.id.shipping_cost_label;
                                                                                                if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                    missingId = R.id.shipping_cost_tv;
                                                                                                    TextView shippingCostTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                                                                                    if (shippingCostTv != null) {
                                                                                                        missingId = R.id.summary_et;
                                                                                                        EditText summaryEt = (EditText) ViewBindings.findChildViewById(inflatedView, missingId);
                                                                                                        if (summaryEt != null) {
                                                                                                            missingId = R.id.textView10;
                                                                                                            if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                                missingId = R.id.textView11;
                                                                                                                if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                                    missingId = R.id.textView3;
                                                                                                                    if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                                        missingId = R.id.view3;
                                                                                                                        if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                                            missingId = R.id.view4;
                                                                                                                            if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                                                missingId = R.id.view5;
                                                                                                                                if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                                                    missingId = R.id.view_discount_code;
                                                                                                                                    if (ViewBindings.findChildViewById(inflatedView, missingId) != null) {
                                                                                                                                        // Arguments are positional: the root (the cast
                                                                                                                                        // throws if it is not a CoordinatorLayout) followed
                                                                                                                                        // by 18 views. Several share a type, such as the
                                                                                                                                        // TextViews and RadioButtons, so swapping two of
                                                                                                                                        // them still compiles but binds each field to the
                                                                                                                                        // wrong view.
                                                                                                                                        this.binding = new PaymentBinding((CoordinatorLayout) inflatedView, backBtn, bankRadioGroup, cashOnDeliveryRadioButton, couponCodeAmountTv, couponCodeRl, creditPayRadioButton, discountAmountTv, discountCodeAmountTv, discountCodeRl, discountRl, mellatRadioButton, onlinePaymentRadioButton, payBtn, payableTv, purchaseAmountTv, samanBankRadioButton, shippingCostTv, summaryEt);
                                                                                                                                        // Puts the inflated root into the window. The
                                                                                                                                        // tinting and listener setup below act on views
                                                                                                                                        // already on screen, so they show up without any
                                                                                                                                        // further refresh.
                                                                                                                                        this.setContentView(this.getBinding().root);

                                                                                                                                        // A negative attribute in a state spec means that
                                                                                                                                        // state must be absent, so the first entry matches
                                                                                                                                        // unchecked buttons (black) and the second matches
                                                                                                                                        // checked ones (blue).
                                                                                                                                        final ColorStateList csl = new ColorStateList(new int[][] {
                                                                                                                                                new int[]{-android.R.attr.state_checked},
                                                                                                                                                new int[]{android.R.attr.state_checked}
                                                                                                                                        }, new int[] {
                                                                                                                                                ContextCompat.getColor(this, R.color.black),
                                                                                                                                                ContextCompat.getColor(this, R.color.blue)
                                                                                                                                        });
                                                                                                                                        // Built but never applied.
                                                                                                                                        new ColorStateList(new int[][] {
                                                                                                                                                new int[]{-android.R.attr.state_checked},
                                                                                                                                                new int[]{android.R.attr.state_checked}
                                                                                                                                        }, new int[] { Color.parseColor("#b1d5ff"), Color.parseColor("#1e81ce") });
                                                                                                                                        // One ColorStateList is shared by four buttons. Each
                                                                                                                                        // button resolves it against its own drawable state,
                                                                                                                                        // so checking one button recolors only that button.
                                                                                                                                        PaymentBinding paymentBinding = this.getBinding();
                                                                                                                                        paymentBinding.mellatRadioButton.setTextColor(csl);
                                                                                                                                        paymentBinding.cashOnDeliveryRadioButton.setTextColor(csl);
                                                                                                                                        paymentBinding.onlinePaymentRadioButton.setTextColor(csl);
                                                                                                                                        paymentBinding.creditPayRadioButton.setTextColor(csl);
                                                                                                                                        paymentBinding = this.getBinding();
                                                                                                                                        // Both buttons get a PaymentClickListener holding
                                                                                                                                        // this activity and differ only by the integer
                                                                                                                                        // passed (0 for back, 1 for pay). Whatever each
                                                                                                                                        // value does is decided inside PaymentClickListener.
                                                                                                                                        paymentBinding.backBtn.setOnClickListener(new PaymentClickListener(this, 0));
                                                                                                                                        paymentBinding.payBtn.setOnClickListener(new PaymentClickListener(this, 1));
                                                                                                                                        // These three listeners also receive the binding, so
                                                                                                                                        // their code can reach other views on this screen.
                                                                                                                                        // An OnCheckedChangeListener fires on every change
                                                                                                                                        // of checked state, including changes made through
                                                                                                                                        // setChecked in code.
                                                                                                                                        paymentBinding.cashOnDeliveryRadioButton.setOnCheckedChangeListener(new PaymentCheckedListener(this, paymentBinding, 0));
                                                                                                                                        paymentBinding.onlinePaymentRadioButton.setOnCheckedChangeListener(new PaymentCheckedListener(this, paymentBinding, 1));
                                                                                                                                        paymentBinding.creditPayRadioButton.setOnCheckedChangeListener(new PaymentCheckedListener(this, paymentBinding, 2));
                                                                                                                                        // SwitchCheckedListener takes its integer first and
                                                                                                                                        // the activity second, the reverse of the other
                                                                                                                                        // listener constructors; it covers the two remaining
                                                                                                                                        // buttons with values 0 and 1.
                                                                                                                                        paymentBinding.mellatRadioButton.setOnCheckedChangeListener(new SwitchCheckedListener(0, this));
                                                                                                                                        paymentBinding.samanBankRadioButton.setOnCheckedChangeListener(new SwitchCheckedListener(1, this));
                                                                                                                                        // Triggers creation of the view model here if
                                                                                                                                        // nothing has accessed it yet; the same instance is
                                                                                                                                        // returned at every later call.
                                                                                                                                        PaymentDetailViewModel paymentDetailViewModel = this.getViewModel();
                                                                                                                                        ((CartStateHolder) this.checkoutModel.getValue()).refresh();
                                                                                                                                        // Logs the isScore500 flag at info level, as read at
                                                                                                                                        // this point of onCreate.
                                                                                                                                        Log.i("mn12", "onCreate: " + paymentDetailViewModel.isScore500);
                                                                                                                                        // Passing 0 to setVisibility means View.VISIBLE. The
                                                                                                                                        // code only ever shows this button; when the flag is
                                                                                                                                        // false, the button keeps the visibility set in the
                                                                                                                                        // layout.
                                                                                                                                        if (paymentDetailViewModel.isScore500) {
                                                                                                                                            this.getBinding().creditPayRadioButton.setVisibility(0);
                                                                                                                                        }
                                                                                                                                        // Both flags are read once here. If they change
                                                                                                                                        // later the screen is not updated, because nothing
                                                                                                                                        // below reads them again.
                                                                                                                                        if (paymentDetailViewModel.inPerson) {
                                                                                                                                            // Replaces the cash-on-delivery text with the
                                                                                                                                            // hozuri_payment string resource; without the flag
                                                                                                                                            // the layout's text stays.
                                                                                                                                            this.getBinding().cashOnDeliveryRadioButton.setText(this.getString(R.string.hozuri_payment));
                                                                                                                                        }
                                                                                                                                        // summaryEt is an EditText, held as a TextView
                                                                                                                                        // because addTextChangedListener is declared on
                                                                                                                                        // TextView.
                                                                                                                                        TextView summaryView = this.getBinding().summaryEt;

                                                                                                                                        // The listener gets the view model, not the
                                                                                                                                        // activity, so edits to the summary field go to the
                                                                                                                                        // model without passing through this class.
                                                                                                                                        summaryView.addTextChangedListener(new TextChangeListener(3, paymentDetailViewModel));
                                                                                                                                        // Each observed field gets its own
                                                                                                                                        // PaymentResultHandler. The index runs from 0 to 6
                                                                                                                                        // in registration order, and every one is wrapped in
                                                                                                                                        // a CallbackWrapper with the same first argument, 2.
                                                                                                                                        // All seven are bound to this activity as owner.
                                                                                                                                        paymentDetailViewModel.productsData.observe(this,
                                                                                                                                                new CallbackWrapper(2, new PaymentResultHandler(this, 0)));
                                                                                                                                        paymentDetailViewModel.orderStatus.observe(this,
                                                                                                                                                new CallbackWrapper(2, new PaymentResultHandler(this, 1)));
                                                                                                                                        paymentDetailViewModel.priceInfo.observe(this,
                                                                                                                                                new CallbackWrapper(2, new PaymentResultHandler(this, 2)));
                                                                                                                                        paymentDetailViewModel.scoreData.observe(this,
                                                                                                                                                new CallbackWrapper(2, new PaymentResultHandler(this, 3)));
                                                                                                                                        paymentDetailViewModel.paymentResponse.observe(this,
                                                                                                                                                new CallbackWrapper(2, new PaymentResultHandler(this, 4)));
                                                                                                                                        // getViewModel returns the cached Lazy value, so
                                                                                                                                        // this is the same object as paymentDetailViewModel
                                                                                                                                        // used for the five registrations above.
                                                                                                                                        getViewModel().detailData.observe(this,
                                                                                                                                                new CallbackWrapper(2, new PaymentResultHandler(this, 5)));
                                                                                                                                        getViewModel().cart.observe(this,
                                                                                                                                                new CallbackWrapper(2, new PaymentResultHandler(this, 6)));
                                                                                                                                        // Only the path where all 32 lookups succeeded gets
                                                                                                                                        // here; returning skips the throw below.
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId still naming that view.
        // getResourceName turns the number into a readable name of the form package:id/entry, so
        // the message shows which id is absent, e.g. pay_btn.
        throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(missingId));
    }
}
