/*
 * Shows one order's details. The constructor prepares a lazily resolved view model whose Koin
 * parameters come from the launching intent's extras. onCreate checks ten views in a fixed order,
 * builds a binding from the root and nine of them, and observes the view model's product data,
 * sale, items and cancel and pay events. It also attaches the back and action-button listeners and
 * sets the action button's starting visibility from the sale's current status.
 */
package online.brirenor.ui.profile.oderhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.MultiItemAdapter;

import app.click.BaseActivity;

import com.google.android.material.button.MaterialButton;

import app.ui.dispatch.DispatchLambda;

import kotlin.LazyKt;

import app.model.Sale;

import app.cart.CallbackWrapper;

import online.brirenor.R;

import orders.OrderHistoryBindingObserver;
import orders.OrderHistoryDetailCallbacks;
import orders.OrderHistoryDetailClickListener;
import orders.OrderHistoryDetailObserver;
import orders.OrderHistoryDetailViewModel;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.binding.ListScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryDetailActivity extends BaseActivity implements OrderHistoryDetailCallbacks {
    public ListScreenBinding binding;
    public MultiItemAdapter adapter;
    public final Lazy viewModel;
    public static final int STABILITY = 0;

    public OrderHistoryDetailActivity() {
        // The lambda defers reading the intent until the view model is first resolved in onCreate,
        // because an activity's intent is only attached after its constructor has run.
        Function0 ap = () -> ParametersHolderKt.parametersOf(getIntent().getExtras());
        // ap is handed to resolveViewModel as the parameters supplier, so the extras reach the
        // view model's Koin definition at resolution time instead of being captured here.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OrderHistoryDetailViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), ap));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_order_history_detail, null, false);
        // missingId tracks the view being looked up, so the final throw names the first absent
        // one. For example, if orderAmountTv is missing, the message names orderAmountTv, and the
        // views after it are never checked.
        int missingId = R.id.back_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
        if (imageView != null) {
            missingId = R.id.cancel_order_btn;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cancel_order_btn);
            if (materialButton != null) {
                missingId = R.id.orderAmountTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderAmountTv);
                if (textView != null) {
                    missingId = R.id.order_date_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_date_tv);
                    if (textView2 != null) {
                        missingId = R.id.orderIdTv;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderIdTv);
                        if (textView3 != null) {
                            missingId = R.id.order_product_rv;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.order_product_rv);
                            if (recyclerView != null) {
                                missingId = R.id.order_type_tv;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_type_tv);
                                if (textView4 != null) {
                                    missingId = R.id.pay_btn;
                                    // The pay button is only required to exist; it is not kept in the binding.
                                    if ((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.pay_btn) != null) {
                                        missingId = R.id.pay_state_tv;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.pay_state_tv);
                                        if (textView5 != null) {
                                            missingId = R.id.sale_progressbar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.sale_progressbar);
                                            if (progressBar != null) {
                                                // The root must be a CoordinatorLayout for this cast
                                                // to succeed.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                                this.binding = new ListScreenBinding(coordinatorLayout, imageView, materialButton, textView, textView2, textView3, recyclerView, textView4, textView5, progressBar);
                                                setContentView(coordinatorLayout);

                                                // This local reference is the one captured by the
                                                // observers and listeners registered below.
                                                ListScreenBinding listScreenBinding = this.binding;
                                                if (listScreenBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                // Every observer below is registered against this
                                                // activity's lifecycle, so its callbacks stop once
                                                // the activity is destroyed.
                                                OrderHistoryDetailViewModel model = (OrderHistoryDetailViewModel) this.viewModel.getValue();
                                                model.productsData.observe(this, new CallbackWrapper(29, new OrderHistoryBindingObserver(listScreenBinding, 0)));
                                                ((OrderHistoryDetailViewModel) this.viewModel.getValue()).cancelEvent.observe(this, new CallbackWrapper(29, new OrderHistoryDetailObserver(this, 0)));
                                                ((OrderHistoryDetailViewModel) this.viewModel.getValue()).payEvent.observe(this, new CallbackWrapper(29, new OrderHistoryDetailObserver(this, 1)));

                                                // The back icon and the action button share one
                                                // listener class, told apart only by the selector 0
                                                // or 1.
                                                listScreenBinding.iconImage.setOnClickListener(new OrderHistoryDetailClickListener(this, 0));

                                                OrderHistoryDetailViewModel model2 = (OrderHistoryDetailViewModel) this.viewModel.getValue();
                                                // The action button is shown only while the sale is in state 1 or state 3.
                                                Sale sale = (Sale) model2.sale.getValue();
                                                // The flag starts true, so a state_1 match alone
                                                // keeps it. The state_3 comparison runs only when
                                                // the first one fails.
                                                boolean visible = true;
                                                // With no sale loaded yet, the safe call yields
                                                // null, and comparing null with the non-null string
                                                // from getString gives false. If the second
                                                // comparison also fails, visible ends false.
                                                boolean isFirstState = Intrinsics.areEqual(sale != null ? sale.getStatus() : null, getString(R.string.state_1));
                                                if (!isFirstState) {
                                                    Sale sale2 = (Sale) model2.sale.getValue();
                                                    visible = Intrinsics.areEqual(sale2 != null ? sale2.getStatus() : null, getString(R.string.state_3));
                                                }

                                                View view = listScreenBinding.actionButton;
                                                // 0 is View.VISIBLE and 8 is View.GONE. The
                                                // visibility is computed once from the sale's value
                                                // at creation, and this method does not recompute it
                                                // when the sale changes later.
                                                view.setVisibility(visible ? 0 : 8);
                                                view.setOnClickListener(new OrderHistoryDetailClickListener(this, 1));

                                                // The sale observer is registered only after the
                                                // initial visibility has been set from the sale's
                                                // current value.
                                                model2.sale.observe(this, new CallbackWrapper(29, new OrderHistoryBindingObserver(listScreenBinding, 1)));
                                                ((OrderHistoryDetailViewModel) this.viewModel.getValue()).items.observe(this, new CallbackWrapper(29, new DispatchLambda(this, 19, listScreenBinding)));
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
        // Reached whenever any of the ten lookups returns null; getResourceName turns missingId
        // into the view's full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
