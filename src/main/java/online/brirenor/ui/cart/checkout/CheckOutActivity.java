/*
 * Runs the checkout screen. onCreate inflates the checkout layout and checks that each required
 * child view exists, then wraps the found views in a DialogLayoutBinding. It then wires click,
 * toggle and LiveData observers that hand events to listener objects and to a CheckoutViewModel
 * created lazily on first use. Three fields (binding, bottomSheetDialog, deliverDateAdapter) are
 * read through getters that throw while the field is null, so binding is usable only after
 * onCreate builds it and the dialog only after showDeliveryTimeDialog. showDeliveryTimeDialog
 * builds a centered dialog whose date RecyclerView goes to a timeSlots observer, date rows report
 * back through onDateClick, onResume asks the view model to load the user, and onDestroy copies
 * its memo into pending.
 */
package online.brirenor.ui.cart.checkout;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.youth.banner.adapter.a_2;

import app.binding.DialogLayoutBinding;
import app.callbacks.ActivityCallback;
import app.cart.CallbackWrapper;
import app.checkout.ActivityCancelListener;
import app.checkout.CheckOutObserver;
import app.checkout.CheckoutClickListener;
import app.checkout.CheckoutToggleListener;
import app.checkout.CheckoutViewModel;
import app.click.BaseActivity;
import delivery.DeliveryCallback;
import app.checkout.delivery.DeliveryDateAdapter;
import app.checkout.delivery.DeliveryDateViewHolder;
import app.click.ActionClickListener;
import app.model.DeliverDate;
import app.ui.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import online.brirenor.R;

import util.PriceFormatter;

import ui.ViewClickListener;

import androidx.viewbinding.ViewBindings;

import qc.LazyInitializer;

/**
 * Implements DeliveryCallback so that delivery date rows can call onDateClick on this activity,
 * which hands the selection to an ActionClickListener.
 */
public final class CheckOutActivity extends BaseActivity implements DeliveryCallback {
    /**
     * Holds the view model behind a Kotlin Lazy built in the constructor; the first getValue runs
     * the initializer and later calls return the same instance. Mode NONE adds no locking, so
     * reads must stay on one thread; the reads in onCreate, onResume and onDestroy all run on the
     * main thread.
     */
    public final Lazy viewModelLazy;
    /**
     * Null until showDeliveryTimeDialog first runs; each later call dismisses the dialog held here
     * and replaces it with a new one.
     */
    public Dialog bottomSheetDialog;
    /**
     * Read through getDeliverDateAdapter, which throws while this public field is still null.
     */
    public DeliveryDateAdapter deliverDateAdapter;
    /**
     * Assigned only in onCreate, and only after every required view lookup has succeeded; every
     * listener and observer in onCreate is attached after that assignment, so their getBinding
     * calls find it set.
     */
    public DialogLayoutBinding binding;

    /**
     * Compared with immediateTransportCost in onCreate: exactly this value hides firstRadio and
     * firstFrame, while any positive cost is formatted into fourthText instead.
     */
    public static final int DEFAULT_VALUE = 0;
    public CheckOutActivity() {
        // Only stored for later; the constructor runs before the activity is attached to its
        // context, so nothing that needs the activity's state is built here.
        ActivityCallback factory = new ActivityCallback(9, this);
        // Defers the LazyInitializer until the first getViewModel call, which happens in onCreate
        // at the earliest.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, factory, 1));
    }

    /**
     * Returns binding, or throws Kotlin's UninitializedPropertyAccessException naming "binding"; a
     * call before onCreate reaches the binding assignment fails with that message instead of
     * returning null.
     */
    public final DialogLayoutBinding getBinding() {
        DialogLayoutBinding dialogLayoutBinding = this.binding;
        if (dialogLayoutBinding != null) {
            return dialogLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the Intrinsics call always throws; this statement only gives the
        // non-void method an ending that Java accepts.
        throw null;
    }

    /**
     * Same contract as getBinding: valid only after showDeliveryTimeDialog has assigned the field,
     * otherwise it throws naming "bottomSheetDialog".
     */
    public final Dialog getBottomSheetDialog() {
        Dialog dialog = this.bottomSheetDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
        throw null;
    }

    /**
     * Throws with the name "deliverDateAdapter" while the field is null, and otherwise returns the
     * adapter held there.
     */
    public final DeliveryDateAdapter getDeliverDateAdapter() {
        DeliveryDateAdapter deliveryDateAdapter = this.deliverDateAdapter;
        if (deliveryDateAdapter != null) {
            return deliveryDateAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deliverDateAdapter");
        throw null;
    }

    /**
     * Forces the Lazy on first use; the cast expects the initializer to produce a
     * CheckoutViewModel, and any other type fails here with ClassCastException.
     */
    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Rebuilds the delivery-time dialog on every call: it dismisses any earlier dialog, creates a
     * new one with the popup_sendig_time layout, hands the date list to a timeSlots observer,
     * wires the close button and cancel listener, shows the dialog and then reshapes its window.
     */
    public final void showDeliveryTimeDialog() {
        // Checks the raw field and not the getter, because on the first call no dialog exists yet
        // and the getter would throw.
        if (this.bottomSheetDialog != null) {
            this.getBottomSheetDialog().dismiss();
        }

        // Assigning the field before any setup means every getBottomSheetDialog call below returns
        // this new dialog and not the dismissed one.
        this.bottomSheetDialog = new Dialog(this);
        this.getBottomSheetDialog().setContentView(R.layout.popup_sendig_time);
        // Searches the content view set just above; the result is null if that layout has no
        // date_rv, and it is passed on to the handler without a null check.
        RecyclerView dateRecyclerView = (RecyclerView)this.getBottomSheetDialog().findViewById(R.id.date_rv);
        MutableLiveData timeSlots = this.getViewModel().timeSlots;
        DispatchLambda timeSlotsHandler = new DispatchLambda(this, 4, dateRecyclerView);
        // With the activity as lifecycle owner, updates arrive only while the activity is at least
        // started, and LiveData drops the observer when the activity is destroyed; if timeSlots
        // already holds a value, the new observer gets it once it becomes active.
        timeSlots.observe(this, new CallbackWrapper(1, timeSlotsHandler));
        // Casting null succeeds, so a missing close button only skips the listener below; a view
        // of another class under this id would throw ClassCastException.
        View bottomSheetCloseButton = (ImageView)this.getBottomSheetDialog().findViewById(R.id.bottom_sheet_close_btn);
        if (bottomSheetCloseButton != null) {
            bottomSheetCloseButton.setOnClickListener(new CheckoutClickListener(this, 2));
        }

        // Handles cancellation, such as the back key, which is a separate path from the close
        // button's click listener.
        this.getBottomSheetDialog().setOnCancelListener(new ActivityCancelListener(0));
        // The window changes below are applied to a dialog that is already showing.
        this.getBottomSheetDialog().show();
        Window window = this.getBottomSheetDialog().getWindow();
        if (window != null) {
            // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the window
            // spans the full width and is as tall as its content.
            window.setLayout(-1, -2);
        }

        window = this.getBottomSheetDialog().getWindow();
        if (window != null) {
            // ColorDrawable with color 0 is fully transparent, so the window draws nothing behind
            // the layout and only the content's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Starts as null so that a dialog without a window skips the animation step instead of
        // failing.
        WindowManager.LayoutParams attributes = null;
        window = this.getBottomSheetDialog().getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        }

        if (attributes != null) {
            // windowAnimations takes a style resource; BottomSheetAnim supplies the enter and exit
            // animations for this window.
            attributes.windowAnimations = R.style.BottomSheetAnim;
        }

        window = this.getBottomSheetDialog().getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), so the dialog
            // sits in the middle of the screen on both axes.
            window.setGravity(17);
        }
    }

    /**
     * Inflates the checkout layout and resolves each required child in a fixed order. Only if all
     * of them exist does it build the binding, set it as content, attach listeners and observers
     * and apply the delivery-cost rules; the first missing view sends control past the nested
     * checks to the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; leaving it out makes the platform throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // A null parent with attachToRoot false returns the layout's root unattached;
        // setContentView attaches it later, on the success path only.
        View view = this.getLayoutInflater().inflate(R.layout.activity_check_out, null, false);

        // missingId always holds the id being looked up, so the error below can name it
        int missingId = R.id.add_address_btn;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, and returns null when the id is absent; a view that is found but is of another
        // class throws ClassCastException at the cast.
        MaterialButton addAddressButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.add_address_btn);
        if (addAddressButton != null) {

            // Each kept lookup is passed to the DialogLayoutBinding constructor in the same order
            // in which it is found here.
            missingId = R.id.address_hyper_tv;
            TextView addressHyperText = (TextView) ViewBindings.findChildViewById(view, R.id.address_hyper_tv);
            if (addressHyperText != null) {

                missingId = R.id.address_label_1;
                // Checked only for presence: the view is not kept, but its absence still aborts
                // onCreate, so the layout must keep this id.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.address_label_1) != null) {

                    missingId = R.id.address_tv;
                    TextView addressText = (TextView) ViewBindings.findChildViewById(view, R.id.address_tv);
                    if (addressText != null) {

                        missingId = R.id.back_btn;
                        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
                        if (backButton != null) {

                            missingId = R.id.coupon_code_add_rl;
                            RelativeLayout couponCodeAddLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.coupon_code_add_rl);
                            // In the coupon lookups that follow, coupon_code_label and
                            // coupon_code_view are presence-only checks; the add row, amount,
                            // button, edit field, row and progress bar are all kept for the
                            // binding.
                            if (couponCodeAddLayout != null) {

                                missingId = R.id.coupon_code_amount_tv;
                                TextView couponCodeAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.coupon_code_amount_tv);
                                if (couponCodeAmountText != null) {

                                    missingId = R.id.coupon_code_btn;
                                    MaterialButton couponCodeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.coupon_code_btn);
                                    if (couponCodeButton != null) {

                                        missingId = R.id.coupon_code_et;
                                        EditText couponCodeEdit = (EditText) ViewBindings.findChildViewById(view, R.id.coupon_code_et);
                                        if (couponCodeEdit != null) {

                                            missingId = R.id.coupon_code_label;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.coupon_code_label) != null) {

                                                missingId = R.id.coupon_code_rl;
                                                RelativeLayout couponCodeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.coupon_code_rl);
                                                if (couponCodeLayout != null) {

                                                    missingId = R.id.coupon_code_view;
                                                    // Without a cast, a view of any class passes this
                                                    // presence check.
                                                    if (ViewBindings.findChildViewById(view, R.id.coupon_code_view) != null) {

                                                        missingId = R.id.coupon_progress_bar;
                                                        ProgressBar couponProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.coupon_progress_bar);
                                                        if (couponProgressBar != null) {

                                                            // The four delivery lookups from here, plus the
                                                            // radio group after them, are all kept for the
                                                            // binding.
                                                            missingId = R.id.deliver_immediate_cost_tv;
                                                            TextView deliverImmediateCostText = (TextView) ViewBindings.findChildViewById(view, R.id.deliver_immediate_cost_tv);
                                                            if (deliverImmediateCostText != null) {

                                                                missingId = R.id.deliver_immediate_layout;
                                                                FrameLayout deliverImmediateLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.deliver_immediate_layout);
                                                                if (deliverImmediateLayout != null) {

                                                                    missingId = R.id.deliver_immediate_radio_button;
                                                                    RadioButton deliverImmediateRadioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.deliver_immediate_radio_button);
                                                                    if (deliverImmediateRadioButton != null) {

                                                                        missingId = R.id.deliver_in_time_cost_tv;
                                                                        TextView deliverInTimeCostText = (TextView) ViewBindings.findChildViewById(view, R.id.deliver_in_time_cost_tv);
                                                                        if (deliverInTimeCostText != null) {

                                                                            missingId = R.id.deliverRadioGroup;
                                                                            RadioGroup deliverRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.deliverRadioGroup);
                                                                            if (deliverRadioGroup != null) {

                                                                                missingId = R.id.discount_amount_tv;
                                                                                TextView discountAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.discount_amount_tv);
                                                                                if (discountAmountText != null) {

                                                                                    // In the discount lookups from here through
                                                                                    // discount_rl, only discount_code_label is a
                                                                                    // presence-only check; the rest are passed to the
                                                                                    // binding.
                                                                                    missingId = R.id.discount_code_add_rl;
                                                                                    RelativeLayout discountCodeAddLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.discount_code_add_rl);
                                                                                    if (discountCodeAddLayout != null) {

                                                                                        missingId = R.id.discount_code_amount_tv;
                                                                                        TextView discountCodeAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.discount_code_amount_tv);
                                                                                        if (discountCodeAmountText != null) {

                                                                                            missingId = R.id.discount_code_btn;
                                                                                            MaterialButton discountCodeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.discount_code_btn);
                                                                                            if (discountCodeButton != null) {

                                                                                                missingId = R.id.discount_code_et;
                                                                                                EditText discountCodeEdit = (EditText) ViewBindings.findChildViewById(view, R.id.discount_code_et);
                                                                                                if (discountCodeEdit != null) {

                                                                                                    missingId = R.id.discount_code_label;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.discount_code_label) != null) {

                                                                                                        missingId = R.id.discount_code_rl;
                                                                                                        RelativeLayout discountCodeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.discount_code_rl);
                                                                                                        if (discountCodeLayout != null) {

                                                                                                            missingId = R.id.discount_progress_bar;
                                                                                                            ProgressBar discountProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.discount_progress_bar);
                                                                                                            if (discountProgressBar != null) {

                                                                                                                missingId = R.id.discount_rl;
                                                                                                                RelativeLayout discountLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.discount_rl);
                                                                                                                if (discountLayout != null) {

                                                                                                                    missingId = R.id.edit_address_btn;
                                                                                                                    MaterialButton editAddressButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.edit_address_btn);
                                                                                                                    if (editAddressButton != null) {

                                                                                                                        missingId = R.id.final_register;
                                                                                                                        ExtendedFloatingActionButton finalRegisterButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.final_register);
                                                                                                                        if (finalRegisterButton != null) {

                                                                                                                            missingId = R.id.hozuri_cost_tv;
                                                                                                                            // Verified but not kept, so this activity holds no
                                                                                                                            // reference to hozuri_cost_tv even though the layout
                                                                                                                            // must contain it.
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.hozuri_cost_tv) != null) {

                                                                                                                                missingId = R.id.hozuri_layout;
                                                                                                                                // hozuri_layout and hozuri_radio_button, unlike the
                                                                                                                                // cost text above, are both kept for the binding.
                                                                                                                                FrameLayout hozuriLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.hozuri_layout);
                                                                                                                                if (hozuriLayout != null) {

                                                                                                                                    missingId = R.id.hozuri_radio_button;
                                                                                                                                    RadioButton hozuriRadioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.hozuri_radio_button);
                                                                                                                                    if (hozuriRadioButton != null) {

                                                                                                                                        missingId = R.id.immediatetime_tv;
                                                                                                                                        TextView immediateTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.immediatetime_tv);
                                                                                                                                        if (immediateTimeText != null) {

                                                                                                                                            missingId = R.id.payable_tv;
                                                                                                                                            TextView payableText = (TextView) ViewBindings.findChildViewById(view, R.id.payable_tv);
                                                                                                                                            if (payableText != null) {

                                                                                                                                                missingId = R.id.purchase_amount_tv;
                                                                                                                                                TextView purchaseAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.purchase_amount_tv);
                                                                                                                                                if (purchaseAmountText != null) {

                                                                                                                                                    missingId = R.id.purchase_detail_label;
                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.purchase_detail_label) != null) {

                                                                                                                                                        missingId = R.id.reception_name_et;
                                                                                                                                                        // The edit field is kept, while the
                                                                                                                                                        // reception_name_tv label checked right after it is
                                                                                                                                                        // presence-only.
                                                                                                                                                        EditText receptionNameEdit = (EditText) ViewBindings.findChildViewById(view, R.id.reception_name_et);
                                                                                                                                                        if (receptionNameEdit != null) {

                                                                                                                                                            missingId = R.id.reception_name_tv;
                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.reception_name_tv) != null) {

                                                                                                                                                                missingId = R.id.scheduling_sending_btn;
                                                                                                                                                                MaterialButton schedulingSendingButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.scheduling_sending_btn);
                                                                                                                                                                // The scheduling button and radio button are both
                                                                                                                                                                // kept; shipping_cost_label after them is
                                                                                                                                                                // presence-only and shipping_cost_tv is kept.
                                                                                                                                                                if (schedulingSendingButton != null) {

                                                                                                                                                                    missingId = R.id.scheduling_sending_radio_button;
                                                                                                                                                                    RadioButton schedulingSendingRadioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.scheduling_sending_radio_button);
                                                                                                                                                                    if (schedulingSendingRadioButton != null) {

                                                                                                                                                                        missingId = R.id.shipping_cost_label;
                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.shipping_cost_label) != null) {

                                                                                                                                                                            missingId = R.id.shipping_cost_tv;
                                                                                                                                                                            TextView shippingCostText = (TextView) ViewBindings.findChildViewById(view, R.id.shipping_cost_tv);
                                                                                                                                                                            if (shippingCostText != null) {

                                                                                                                                                                                missingId = R.id.show_discounts_layout_tv;
                                                                                                                                                                                TextView showDiscountsLayoutText = (TextView) ViewBindings.findChildViewById(view, R.id.show_discounts_layout_tv);
                                                                                                                                                                                if (showDiscountsLayoutText != null) {

                                                                                                                                                                                    // From textView10 through view_discount_code every
                                                                                                                                                                                    // lookup is presence-only; worktime_tv, the last
                                                                                                                                                                                    // lookup, is kept.
                                                                                                                                                                                    missingId = R.id.textView10;
                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView10) != null) {

                                                                                                                                                                                        missingId = R.id.textView11;
                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView11) != null) {

                                                                                                                                                                                            missingId = R.id.textView3;
                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView3) != null) {

                                                                                                                                                                                                missingId = R.id.view3;
                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.view3) != null) {

                                                                                                                                                                                                    missingId = R.id.view4;
                                                                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.view4) != null) {

                                                                                                                                                                                                        missingId = R.id.view5;
                                                                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.view5) != null) {

                                                                                                                                                                                                            missingId = R.id.view_address;
                                                                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.view_address) != null) {

                                                                                                                                                                                                                missingId = R.id.view_discount_code;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.view_discount_code) != null) {

                                                                                                                                                                                                                    missingId = R.id.worktime_tv;
                                                                                                                                                                                                                    TextView workTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.worktime_tv);
                                                                                                                                                                                                                    // Entering this block means every required id was
                                                                                                                                                                                                                    // found; this is the only path that assigns binding
                                                                                                                                                                                                                    // and calls setContentView.
                                                                                                                                                                                                                    if (workTimeText != null) {
                                                                                                                                                                                                                        // Arguments are positional and follow lookup order,
                                                                                                                                                                                                                        // with the root first. The inflated root must be a
                                                                                                                                                                                                                        // CoordinatorLayout or the cast throws
                                                                                                                                                                                                                        // ClassCastException, so adding, removing or
                                                                                                                                                                                                                        // reordering a view means changing this call and the
                                                                                                                                                                                                                        // binding constructor together.
                                                                                                                                                                                                                        this.binding = new DialogLayoutBinding((CoordinatorLayout)view, addAddressButton, addressHyperText, addressText, backButton, couponCodeAddLayout, couponCodeAmountText, couponCodeButton, couponCodeEdit, couponCodeLayout, couponProgressBar, deliverImmediateCostText, deliverImmediateLayout, deliverImmediateRadioButton, deliverInTimeCostText, deliverRadioGroup, discountAmountText, discountCodeAddLayout, discountCodeAmountText, discountCodeButton, discountCodeEdit, discountCodeLayout, discountProgressBar, discountLayout, editAddressButton, finalRegisterButton, hozuriLayout, hozuriRadioButton, immediateTimeText, payableText, purchaseAmountText, receptionNameEdit, schedulingSendingButton, schedulingSendingRadioButton, shippingCostText, showDiscountsLayoutText, workTimeText);
                                                                                                                                                                                                                        // Content comes from the binding's root, so the
                                                                                                                                                                                                                        // views the listeners below refer to are the ones
                                                                                                                                                                                                                        // placed on screen.
                                                                                                                                                                                                                        this.setContentView(this.getBinding().rootView);
                                                                                                                                                                                                                        DialogLayoutBinding checkoutBinding = this.getBinding();
                                                                                                                                                                                                                        // The local clickListener is reassigned for each
                                                                                                                                                                                                                        // button; each button keeps the instance it had at
                                                                                                                                                                                                                        // its setOnClickListener call, so the reassignment
                                                                                                                                                                                                                        // does not change earlier buttons.
                                                                                                                                                                                                                        CheckoutClickListener clickListener = new CheckoutClickListener(this, 3);
                                                                                                                                                                                                                        checkoutBinding.firstButton.setOnClickListener(clickListener);
                                                                                                                                                                                                                        clickListener = new CheckoutClickListener(this, 4);
                                                                                                                                                                                                                        checkoutBinding.fourthButton.setOnClickListener(clickListener);
                                                                                                                                                                                                                        clickListener = new CheckoutClickListener(this, 5);
                                                                                                                                                                                                                        checkoutBinding.logoImage.setOnClickListener(clickListener);
                                                                                                                                                                                                                        // Unlike the CheckoutClickListener instances, which
                                                                                                                                                                                                                        // get only the activity, this listener is also given
                                                                                                                                                                                                                        // the binding.
                                                                                                                                                                                                                        a_2 registerClickListener = new a_2(this, 3, checkoutBinding);
                                                                                                                                                                                                                        checkoutBinding.floatingButton.setOnClickListener(registerClickListener);
                                                                                                                                                                                                                        MutableLiveData liveData = this.getViewModel().transportData;
                                                                                                                                                                                                                        CheckOutObserver observer = new CheckOutObserver(this, 9);
                                                                                                                                                                                                                        // Observers registered in onCreate become active
                                                                                                                                                                                                                        // only once the activity is started, so
                                                                                                                                                                                                                        // transportData's first callback runs after onCreate
                                                                                                                                                                                                                        // returns, after the direct text writes below.
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        // When not immediate, fifthText gets either the
                                                                                                                                                                                                                        // free_delivery string or the formatted
                                                                                                                                                                                                                        // transportCost; for example, freeShipping false
                                                                                                                                                                                                                        // with transportCost 25000 shows PriceFormatter's
                                                                                                                                                                                                                        // rendering of 25000.
                                                                                                                                                                                                                        if (!this.getViewModel().isImmediate) {
                                                                                                                                                                                                                            checkoutBinding = this.getBinding();
                                                                                                                                                                                                                            CharSequence transportCostText = this.getViewModel().freeShipping
                                                                                                                                                                                                                                    ? this.getString(R.string.free_delivery)
                                                                                                                                                                                                                                    : PriceFormatter.formatPrice(this.getViewModel().transportCost);
                                                                                                                                                                                                                            checkoutBinding.fifthText.setText(transportCostText);
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // Three cases: a positive cost is shown in
                                                                                                                                                                                                                        // fourthText, exactly DEFAULT_VALUE hides firstRadio
                                                                                                                                                                                                                        // and firstFrame, and a negative value takes neither
                                                                                                                                                                                                                        // branch. For example, 15000 is formatted into
                                                                                                                                                                                                                        // fourthText, 0 hides both views and -1 leaves them
                                                                                                                                                                                                                        // as inflated.
                                                                                                                                                                                                                        if (this.getViewModel().immediateTransportCost > 0) {
                                                                                                                                                                                                                            checkoutBinding = this.getBinding();
                                                                                                                                                                                                                            SpannableString immediateCostText = PriceFormatter.formatPrice(this.getViewModel().immediateTransportCost);
                                                                                                                                                                                                                            checkoutBinding.fourthText.setText(immediateCostText);
                                                                                                                                                                                                                        } else if (this.getViewModel().immediateTransportCost == DEFAULT_VALUE) {
                                                                                                                                                                                                                            // 8 is View.GONE, which also frees the space the
                                                                                                                                                                                                                            // views took, unlike INVISIBLE.
                                                                                                                                                                                                                            this.getBinding().firstRadio.setVisibility(8);
                                                                                                                                                                                                                            this.getBinding().firstFrame.setVisibility(8);
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        checkoutBinding = this.getBinding();
                                                                                                                                                                                                                        // Built from the binding alone; no reference to this
                                                                                                                                                                                                                        // activity is passed in.
                                                                                                                                                                                                                        ViewClickListener discountsClickListener = new ViewClickListener(2, checkoutBinding);
                                                                                                                                                                                                                        checkoutBinding.twelfthText.setOnClickListener(discountsClickListener);
                                                                                                                                                                                                                        checkoutBinding = this.getBinding();
                                                                                                                                                                                                                        CheckoutToggleListener toggleListener = new CheckoutToggleListener(this, 0);
                                                                                                                                                                                                                        // thirdRadio gets both a checked-change and a click
                                                                                                                                                                                                                        // listener. On a tap on an unchecked RadioButton,
                                                                                                                                                                                                                        // CompoundButton.performClick toggles it first, so
                                                                                                                                                                                                                        // the checked-change listener runs before the click
                                                                                                                                                                                                                        // listener; a tap on an already checked one fires
                                                                                                                                                                                                                        // only the click listener.
                                                                                                                                                                                                                        checkoutBinding.thirdRadio.setOnCheckedChangeListener(toggleListener);
                                                                                                                                                                                                                        checkoutBinding = this.getBinding();
                                                                                                                                                                                                                        clickListener = new CheckoutClickListener(this, 0);
                                                                                                                                                                                                                        checkoutBinding.thirdRadio.setOnClickListener(clickListener);
                                                                                                                                                                                                                        checkoutBinding = this.getBinding();
                                                                                                                                                                                                                        clickListener = new CheckoutClickListener(this, 1);
                                                                                                                                                                                                                        checkoutBinding.fifthButton.setOnClickListener(clickListener);
                                                                                                                                                                                                                        checkoutBinding = this.getBinding();
                                                                                                                                                                                                                        toggleListener = new CheckoutToggleListener(this, 1);
                                                                                                                                                                                                                        // firstRadio and secondRadio get only checked-change
                                                                                                                                                                                                                        // listeners, and a RadioButton does not uncheck
                                                                                                                                                                                                                        // itself on a tap, so tapping one that is already
                                                                                                                                                                                                                        // checked triggers nothing here.
                                                                                                                                                                                                                        checkoutBinding.firstRadio.setOnCheckedChangeListener(toggleListener);
                                                                                                                                                                                                                        checkoutBinding = this.getBinding();
                                                                                                                                                                                                                        toggleListener = new CheckoutToggleListener(this, 2);
                                                                                                                                                                                                                        checkoutBinding.secondRadio.setOnCheckedChangeListener(toggleListener);
                                                                                                                                                                                                                        // Each LiveData below is observed with this activity
                                                                                                                                                                                                                        // as lifecycle owner; callbacks run on the main
                                                                                                                                                                                                                        // thread while the activity is started, and each
                                                                                                                                                                                                                        // observer gets the latest value on first activation
                                                                                                                                                                                                                        // if one was set.
                                                                                                                                                                                                                        liveData = this.getViewModel().productsData;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 10);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().discountLoading;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 11);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().couponAmount;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 0);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().shippingCost;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 1);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        // Every observation goes through a CallbackWrapper
                                                                                                                                                                                                                        // built with 1 around its own CheckOutObserver, so
                                                                                                                                                                                                                        // each LiveData has a separate observer object.
                                                                                                                                                                                                                        liveData = this.getViewModel().chargeLoading;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 2);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().pointsUsed;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 3);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().extraInfo;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 4);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().stateData;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 5);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().message;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 6);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().priceSummary;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 7);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        liveData = this.getViewModel().chargeResult;
                                                                                                                                                                                                                        observer = new CheckOutObserver(this, 8);
                                                                                                                                                                                                                        liveData.observe(this, new CallbackWrapper(1, observer));
                                                                                                                                                                                                                        // Runs after all observers are registered and
                                                                                                                                                                                                                        // overrides the cost setup above: both radios and
                                                                                                                                                                                                                        // both frames are hidden. fifthText gets the free
                                                                                                                                                                                                                        // string, which is the only write to fifthText in
                                                                                                                                                                                                                        // this mode because the earlier branch runs only
                                                                                                                                                                                                                        // when isImmediate is false.
                                                                                                                                                                                                                        if (this.getViewModel().isImmediate) {
                                                                                                                                                                                                                            checkoutBinding = this.getBinding();
                                                                                                                                                                                                                            checkoutBinding.secondRadio.setVisibility(8);
                                                                                                                                                                                                                            checkoutBinding.secondFrame.setVisibility(8);
                                                                                                                                                                                                                            checkoutBinding.firstRadio.setVisibility(8);
                                                                                                                                                                                                                            checkoutBinding.firstFrame.setVisibility(8);
                                                                                                                                                                                                                            String freeText = this.getString(R.string.free);
                                                                                                                                                                                                                            checkoutBinding.fifthText.setText(freeText);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Returning here skips the exception below, so that
                                                                                                                                                                                                                        // exception is thrown only when some lookup failed.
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

        // Reached only when some lookup returned null. The method always throws here and never
        // calls setContentView. The resource name has the form package:type/entry, so the message
        // reads, for example, "Missing required view with ID: online.brirenor:id/back_btn".
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName throws Resources.NotFoundException if the id has no resource name, and
        // that exception would then replace this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** A delivery date row was tapped: ActionClickListener 1 selects it and keeps its date. */
    @Override
    public final void onDateClick(DeliveryDateAdapter adapter, DeliveryDateViewHolder holder, DeliverDate item) {
        // onClick is called directly with a null view, so the listener runs at once inside this
        // callback instead of after a click on a view.
        new ActionClickListener(adapter, holder, item, 1).onClick(null);
    }

    @Override
    public final void onDestroy() {
        // Copies memo into pending before super.onDestroy, replacing whatever pending held;
        // setValue must run on the main thread, and onDestroy does.
        this.getViewModel().pending.setValue(this.getViewModel().memo);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate and onStart, so user data is
        // requested again each time the screen comes to the foreground.
        this.getViewModel().loadUser();
    }
}
