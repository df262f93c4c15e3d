/*
 * Shows a checkout result screen from the activity_payment_resault layout. onCreate requires
 * twelve child views, packs them into a MapSheetBinding used as the content view and reads an
 * optional CODResponse from the data2 intent extra; when one is present, its description is shown.
 * It then attaches PaymentResultActionListener objects to four views and PaymentResultObserver
 * objects to four fields of the lazily created PaymentResultViewModel. The binding fields carry
 * names such as map1 and addressEt that differ from the looked-up ids, so the MapSheetBinding
 * constructor's parameter order decides which view each name holds.
 */
package online.brirenor.ui.cart.checkout;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import app.callbacks.ActivityCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.click.BaseActivity;

import app.model.CODResponse;

import app.binding.MapSheetBinding;

import online.brirenor.R;


import qc.LazyInitializer;

import app.cart.CallbackWrapper;

import app.checkout.PaymentResultActionListener;
import app.checkout.PaymentResultObserver;
import app.checkout.PaymentResultViewModel;

import androidx.viewbinding.ViewBindings;

import dev.shreyaspatil.MaterialDialog.MaterialDialog;

public final class PaymentResultActivity extends BaseActivity {
    public static final int STABILITY = 0;
    /**
     * Null until onCreate builds it; getBinding returns null before that point.
     */
    public MapSheetBinding binding;
    public MaterialDialog resultHolder;
    /**
     * Lazy with no locking (LazyThreadSafetyMode.NONE): the model is created at the first getValue
     * in onCreate and reused by the later getValue calls there.
     */
    public final Lazy viewModel;

    public PaymentResultActivity() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new LazyInitializer(this, new ActivityCallback(11, this), 4));
    }

    public final MapSheetBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object parcelableExtra;
        // Same pattern as the payment screen: inflate detached and attach through setContentView
        // only after every required view is found.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_payment_resault, null, false);
        // Tracks the id currently being looked up, so a null result leaves the absent view's id
        // here for the exception message.
        int missingId = R.id.back_btn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(inflatedView, missingId);
        if (backBtn != null) {
            missingId = R.id.cancel_order_btn;
            MaterialButton cancelOrderBtn = (MaterialButton) ViewBindings.findChildViewById(inflatedView, missingId);
            if (cancelOrderBtn != null) {
                missingId = R.id.close_btn;
                ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(inflatedView, missingId);
                if (closeBtn != null) {
                    missingId = R.id.des_tv;
                    TextView desTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                    if (desTv != null) {
                        missingId = R.id.orderHistoryBtn;
                        MaterialButton orderHistoryBtn = (MaterialButton) ViewBindings.findChildViewById(inflatedView, missingId);
                        if (orderHistoryBtn != null) {
                            missingId = R.id.order_id_tv;
                            TextView orderIdTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                            if (orderIdTv != null) {
                                missingId = R.id.orderPriceTv;
                                TextView orderPriceTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                if (orderPriceTv != null) {
                                    missingId = R.id.purchaseStatusTv;
                                    TextView purchaseStatusTv = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                    if (purchaseStatusTv != null) {
                                        missingId = R.id.returnHomeBtn;
                                        MaterialButton returnHomeBtn = (MaterialButton) ViewBindings.findChildViewById(inflatedView, missingId);
                                        if (returnHomeBtn != null) {
                                            missingId = R.id.textView4;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                            if (textView4 != null) {
                                                missingId = R.id.textView7;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
                                                if (textView7 != null) {
                                                    missingId = R.id.view3;
                                                    // view3 is kept as a plain View because no more
                                                    // specific type is needed; any View with this id
                                                    // passes.
                                                    View separatorView = ViewBindings.findChildViewById(inflatedView, missingId);
                                                    if (separatorView != null) {
                                                        // The root must be a CoordinatorLayout or the cast
                                                        // throws. The twelve views go in by position, and
                                                        // the fields used below (map1, addressEt,
                                                        // linearLayout, addressEtl, addAddressBtn) receive
                                                        // whichever of them the constructor maps to those
                                                        // names.
                                                        this.binding = new MapSheetBinding((CoordinatorLayout) inflatedView, backBtn, cancelOrderBtn,
                                                                closeBtn, desTv, orderHistoryBtn, orderIdTv, orderPriceTv, purchaseStatusTv, returnHomeBtn, textView4, textView7, separatorView);
                                                        this.setContentView(this.getBinding().getRoot());
                                                        final Intent intent = this.getIntent();

                                                        // Chooses between the two getParcelableExtra
                                                        // overloads according to the running API level.
                                                        final int sdk_INT = Build.VERSION.SDK_INT;
                                                        // From API 33 the class-typed overload is available;
                                                        // it returns null when the extra is missing or is
                                                        // not a CODResponse.
                                                        if (sdk_INT >= 33) {
                                                            parcelableExtra = intent.getParcelableExtra("data2", CODResponse.class);
                                                        } else {
                                                            // Before API 33 only the untyped overload exists; it
                                                            // returns whatever Parcelable is stored under data2,
                                                            // or null.
                                                            parcelableExtra = intent.getParcelableExtra("data2");
                                                            // Turns a value of another type into null, so the
                                                            // casts that follow cannot throw. A missing extra
                                                            // also ends up as null, because instanceof is false
                                                            // for null.
                                                            if (!(parcelableExtra instanceof CODResponse)) {
                                                                parcelableExtra = null;
                                                            }
                                                            parcelableExtra = (CODResponse) parcelableExtra;
                                                        }
                                                        // At this point codResponse is either a CODResponse
                                                        // or null, on both API paths.
                                                        final CODResponse codResponse = (CODResponse) parcelableExtra;

                                                        // With no data2 extra, map1 is neither made visible
                                                        // nor given text, so it keeps its layout state. The
                                                        // four click listeners that follow differ only by
                                                        // their index, 0 to 3, and the four observers by
                                                        // theirs.
                                                        if (codResponse != null) {
                                                            ((TextView) this.getBinding().map1).setVisibility(View.VISIBLE);
                                                            ((TextView) this.getBinding().map1).setText(codResponse.getDes());
                                                        }
                                                        ((ImageView) this.getBinding().addressEt).setOnClickListener(new PaymentResultActionListener(this, 0));
                                                        ((MaterialButton) this.getBinding().linearLayout).setOnClickListener(new PaymentResultActionListener(this, 1));
                                                        ((MaterialButton) this.getBinding().addressEtl).setOnClickListener(new PaymentResultActionListener(this, 2));
                                                        ((PaymentResultViewModel) this.viewModel.getValue()).salesData.observe(this, new CallbackWrapper(3, new PaymentResultObserver(this, 0)));
                                                        ((PaymentResultViewModel) this.viewModel.getValue()).orderIdData.observe(this, new CallbackWrapper(3, new PaymentResultObserver(this, 1)));
                                                        ((MaterialButton) this.getBinding().addAddressBtn).setOnClickListener(new PaymentResultActionListener(this, 3));

                                                        ((PaymentResultViewModel) this.viewModel.getValue()).messageData2.observe(this, new CallbackWrapper(3, new PaymentResultObserver(this, 2)));
                                                        ((PaymentResultViewModel) this.viewModel.getValue()).paymentResult.observe(this, new CallbackWrapper(3, new PaymentResultObserver(this, 3)));
                                                        // Success path: all twelve lookups passed and the
                                                        // four listeners and four observers are attached, so
                                                        // the throw below is skipped.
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
        // Reached only when a lookup returned null. The message gives the resource name of
        // missingId, the id that lookup searched for.
        throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(missingId));
    }
}
