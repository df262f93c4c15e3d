package online.brirenor.ui.profile.oderhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.click.BaseActivity;

import cart.CartLayoutBinding;

import clicks.ViewClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dispatch.DispatchLambda;

import initializers.ViewModelInitializer;

import j5.h1_2;

import lambdas.ActivityFunction;

import app.cart.CallbackWrapper;

import online.brirenor.R;

import orders.OrderHistoryCallbacks;
import orders.OrderHistoryViewModel;

import q5.a_2;

import qa.d_2;
import qa.e_2;

import refresh.RefreshListener;

import y4.i_2;

public final class OrderHistoryActivity extends BaseActivity implements OrderHistoryCallbacks {
    public CartLayoutBinding binding;
    public boolean shouldReload;
    public final d_2 viewModel = h1_2.t(e_2.NONE, new ViewModelInitializer(this, null, 29));
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_order_history, null, false);
        // missingId tracks the view being looked up, so the exception at the end names the first
        // required view absent from the layout.
        int missingId = R.id.back_btn;
        ImageView imageView = (ImageView) a_2.i(rootView, R.id.back_btn);
        if (imageView != null) {
            missingId = R.id.order_history_rv;
            RecyclerView recyclerView = (RecyclerView) a_2.i(rootView, R.id.order_history_rv);
            if (recyclerView != null) {
                missingId = R.id.refreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) a_2.i(rootView, R.id.refreshLayout);
                if (smartRefreshLayout != null) {
                    // The layout root must be a CoordinatorLayout; any other root makes this cast
                    // throw.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    this.binding = new CartLayoutBinding(coordinatorLayout, imageView, recyclerView, smartRefreshLayout, 19);

                    setContentView(coordinatorLayout);

                    CartLayoutBinding cartLayoutBinding = this.binding;
                    // The field was assigned just above, so this null check cannot fire here.
                    if (cartLayoutBinding == null) {
                        i_2.U("binding");
                        throw null;
                    }

                    ((ImageView) cartLayoutBinding.backButton).setOnClickListener(new ViewClickListener(17, this));

                    final OrderHistoryViewModel model = (OrderHistoryViewModel) this.viewModel.getValue();
                    final CartLayoutBinding binding = cartLayoutBinding;
                    SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) binding.refreshLayout;
                    // The listener receives the binding rather than this activity.
                    smartRefreshLayout2.n0 = new RefreshListener(3, binding);
                    // Order rows are registered before the refresh handler and the loading state,
                    // so all three are tied to this activity's lifecycle from the start of
                    // onCreate.
                    model.orders.e(this, new CallbackWrapper(28, new DispatchLambda(model, 17, binding)));
                    ((SmartRefreshLayout) binding.refreshLayout).x(new f_2(model, 6, binding));
                    model.isLoading.e(this, new CallbackWrapper(28, new ActivityFunction(22, this)));
                    model.items.e(this, new CallbackWrapper(28, new DispatchLambda(this, 18, binding)));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returns null; the message carries the
        // resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared after the refresh, so one request produces one reload on the next
        // resume.
        if (this.shouldReload) {
            ((OrderHistoryViewModel) this.viewModel.getValue()).refresh();
            this.shouldReload = false;
        }
    }
}
