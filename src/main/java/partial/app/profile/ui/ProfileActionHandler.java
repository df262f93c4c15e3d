// partial: the profile tab's part (0 the subscription request done: loading off) and the
// order-history parts (3 refresh finished, the cancel dialog's ok, 5 the order list loaded) of app/profile/ui/ProfileActionHandler.java, copied from it as they stand there. The whole
// class stays left out of the build until its other kinds compile; drop this file then.
package app.profile.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import orders.OrderDetailAction;
import orders.OrderDetailObserver;
import orders.OrderHistoryDetailViewModel;
import orders.OrderHistoryViewModel;

import app.model.Sale;

import session.Session;

import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity;

import cart.CartLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * One object serves three callback roles, and the role decides what target must be: a
 * CartLayoutBinding for refresh, an OrderHistoryDetailActivity for the dialog click, and for run
 * the view model that kind selects.
 */
public final class ProfileActionHandler implements OnRefreshListener, Action, AbstractDialog.OnClickListener {
    /**
     * Read only by run; onRefresh and onClick ignore it.
     */
    public final int kind;
    public final Object target;

    public ProfileActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // refresh.RefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // When used as a refresh listener, target must be a CartLayoutBinding.
        CartLayoutBinding binding = (CartLayoutBinding) this.target;
        int i = OrderHistoryActivity.STABILITY;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        ((SmartRefreshLayout) binding.thirdView).finishRefresh(10, true, Boolean.FALSE);
    }

    @Override // dialog.ActionHandler
    public final void onClick(DialogInterface d, int which) {
        // When used as a dialog action, target must be an OrderHistoryDetailActivity.
        OrderHistoryDetailActivity activity = (OrderHistoryDetailActivity) this.target;
        int i = OrderHistoryDetailActivity.STABILITY;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        d.dismiss();
        // Calling getClass only acts as a null check: a null view model throws
        // NullPointerException here, before any state changes.
        final OrderHistoryDetailViewModel orderHistoryDetailViewModel = (OrderHistoryDetailViewModel) activity.viewModel.getValue();
        orderHistoryDetailViewModel.getClass();
        String str = Session.userId;
        // With no signed-in user, the dialog is dismissed and no request is sent or loading shown.
        if (str == null || str.length() == 0) {
            return;
        }
        orderHistoryDetailViewModel.productsData.setValue(Boolean.TRUE);
        Sale sale = (Sale) orderHistoryDetailViewModel.sale.getValue();
        String id;
        if (sale != null) {
            id = sale.getId();
        } else {
            id = null;
        }
        // Throws if no sale is loaded, after the loading flag has already been set to true.
        Intrinsics.checkNotNull(id);
        // The request is built around the loaded sale's id, and the Single is only subscribed
        // below.
        Single call = util.PriceFormatter.asyncNetworkRequest(orderHistoryDetailViewModel.api.deleteSales(id, "test"));
        // doFinally runs this action after success, after an error or on disposal, so it fires
        // whatever the reply.
        OrderDetailAction action = new OrderDetailAction(orderHistoryDetailViewModel, 1);
        OrderDetailObserver observer = new OrderDetailObserver(orderHistoryDetailViewModel, orderHistoryDetailViewModel.disposables, 0);
        try {
            call.doFinally(action).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * As an RxJava Action, run takes no arguments, so the view model comes from target. Only kinds
     * 0 and 5 act, and any other kind returns without effect.
     */
    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 needs an AuthViewModel target, and kind 5 an OrderHistoryViewModel; the
                // casts throw otherwise.
                AuthViewModel authViewModel = (AuthViewModel) obj;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                authViewModel.productsData.setValue(Boolean.FALSE);
                return;
            case 5:
                OrderHistoryViewModel orderHistoryViewModel = (OrderHistoryViewModel) obj;
                Intrinsics.checkNotNullParameter(orderHistoryViewModel, "this$0");
                orderHistoryViewModel.productsData.setValue(Boolean.FALSE);
                return;
        }
    }
}
