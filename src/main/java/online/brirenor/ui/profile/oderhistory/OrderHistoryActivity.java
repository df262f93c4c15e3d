/*
 * Inflates the order-history screen, checks that its three required views exist, and wraps them in
 * a binding. It then connects the view model's LiveData streams and the list's refresh and
 * load-more gestures to that binding. All wiring happens once, in onCreate. onResume asks the same
 * cached view model to refresh only when the shouldReload flag is set, and clears the flag so
 * later resumes skip the refresh until it is set again.
 */
package online.brirenor.ui.profile.oderhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.click.BaseActivity;

import cart.CartLayoutBinding;

import ui.ViewClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.dispatch.DispatchLambda;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.LazyKt;


import app.cart.CallbackWrapper;

import online.brirenor.R;

import orders.OrderHistoryCallbacks;
import orders.OrderHistoryViewModel;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.profile.ui.ProfileActionHandler;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryActivity extends BaseActivity implements OrderHistoryCallbacks {
    public CartLayoutBinding binding;
    public boolean shouldReload;
    /**
     * Resolved through Koin on the first getValue and cached afterwards, so onCreate and onResume
     * share one instance. NONE mode takes no lock, which holds here because both callers are
     * lifecycle callbacks on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OrderHistoryViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_order_history, null, false);
        // missingId always holds the ID being looked up next, so a null lookup reaches the final
        // throw naming that view. For example, if back_btn exists but order_history_rv does not,
        // the message carries order_history_rv's resource name.
        int missingId = R.id.back_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
        if (imageView != null) {
            missingId = R.id.order_history_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.order_history_rv);
            if (recyclerView != null) {
                missingId = R.id.refreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                if (smartRefreshLayout != null) {
                    // This cast assumes the layout's root element is a CoordinatorLayout; any
                    // other root type fails here with a ClassCastException.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    this.binding = new CartLayoutBinding(coordinatorLayout, imageView, recyclerView, smartRefreshLayout, 19);

                    setContentView(coordinatorLayout);

                    CartLayoutBinding cartLayoutBinding = this.binding;
                    if (cartLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ImageView) cartLayoutBinding.firstView).setOnClickListener(new ViewClickListener(17, this));

                    final OrderHistoryViewModel model = (OrderHistoryViewModel) this.viewModel.getValue();
                    final CartLayoutBinding binding = cartLayoutBinding;
                    SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) binding.thirdView;
                    smartRefreshLayout2.setOnRefreshListener(new ProfileActionHandler(3, binding));
                    // Observers are bound to this activity's lifecycle, so LiveData delivers to
                    // them only while it is active and drops them when it is destroyed.
                    model.orders.observe(this, new CallbackWrapper(28, new DispatchLambda(model, 17, binding)));
                    ((SmartRefreshLayout) binding.thirdView).setOnLoadMoreListener(it -> model.loadMore());
                    model.productsData.observe(this, new CallbackWrapper(28, new app.ui.lambda.DispatchLambda(22, this)));
                    model.loadedItems.observe(this, new CallbackWrapper(28, new DispatchLambda(this, 18, binding)));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is only read and reset here, which makes the refresh happen at most once per
        // time it is set.
        if (this.shouldReload) {
            ((OrderHistoryViewModel) this.viewModel.getValue()).refresh();
            this.shouldReload = false;
        }
    }
}
