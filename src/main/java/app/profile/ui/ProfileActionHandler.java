/*
 * One class serves several callback roles, each of which casts target to a different type. As a
 * refresh listener it acts on a cart binding. As a dialog action it sends a request for the
 * current sale of an order detail screen. As a Runnable-style task it passes FALSE to the
 * productsData of the view model chosen by kind, after that view model's request has finished.
 */
package app.profile.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import orders.OrderDetailAction;
import orders.OrderDetailObserver;
import orders.OrderHistoryDetailViewModel;
import orders.OrderHistoryViewModel;

import subscription.ui.SubscriptionViewModel;

import app.model.Sale;

import session.Session;

import online.brirenor.ui.profile.oderhistory.OrderHistoryActivity;
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity;

import messaging.CartLayoutBinding;

import checks.Intrinsics;

import calls.ApiCall;
import observers.CallbackObserver;
import errors.DataHelpers;
import helpers.PriceFormatter;

import activity.watch.Action;
import dialog.ActionHandler;
import dialog.DialogHolder;
import pages.PageViewModel;
import refresh.RefreshListener;
import sections.SectionViewModel;
import tasks.Task;

public final class ProfileActionHandler implements RefreshListener, Action, Task, ActionHandler {
    /**
     * Read only by run(), where it selects the branch and so the type target is cast to; onRefresh
     * and onAction cast target directly.
     */
    public final int kind;
    public final Object target;

    public ProfileActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Expects target to be a CartLayoutBinding and calls p(10, FALSE) on its SmartRefreshLayout;
     * no data is reloaded here.
     */
    @Override // refresh.RefreshListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        CartLayoutBinding binding = (CartLayoutBinding) this.target;
        int i = OrderHistoryActivity.stableFlags;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        ((SmartRefreshLayout) binding.refreshLayout).p(10, Boolean.FALSE);
    }

    /**
     * Expects target to be an OrderHistoryDetailActivity; the dialog is dismissed first, so it
     * closes even when no request follows.
     */
    @Override // dialog.ActionHandler
    public final void onAction(DialogHolder d) {
        OrderHistoryDetailActivity activity = (OrderHistoryDetailActivity) this.target;
        int i = OrderHistoryDetailActivity.stableFlags;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        d.dismiss();
        final OrderHistoryDetailViewModel orderHistoryDetailViewModel = (OrderHistoryDetailViewModel) activity.viewModel.getValue();
        orderHistoryDetailViewModel.getClass();
        String str = Session.userId;
        // With a null or empty user id the method stops here, leaving productsData and the sale
        // untouched.
        if (str == null || str.length() == 0) {
            return;
        }
        // productsData is raised before the sale id is checked, so a missing sale throws at
        // checkNotNull with the flag already set.
        orderHistoryDetailViewModel.productsData.j(Boolean.TRUE);
        Sale sale = (Sale) orderHistoryDetailViewModel.sale.getValue();
        String id;
        if (sale != null) {
            id = sale.getId();
        } else {
            id = null;
        }
        Intrinsics.checkNotNull(id);
        // The request result goes to an OrderDetailObserver sharing the view model's disposables,
        // paired with OrderDetailAction kind 1 in a CallbackObserver.
        ApiCall call = PriceFormatter.applySchedulers(orderHistoryDetailViewModel.api.sendRequest(id, "test"));
        OrderDetailAction action = new OrderDetailAction(orderHistoryDetailViewModel, 1);
        OrderDetailObserver observer = new OrderDetailObserver(orderHistoryDetailViewModel, orderHistoryDetailViewModel.disposables, 0);
        try {
            call.subscribeActual(new CallbackObserver(observer, action));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw DataHelpers.toNullPointer(e, "subscribeActual failed", e);
        }
    }

    @Override
    public final void run() {
        // Kinds 0, 5, 2 and 6 cast target to AuthViewModel, OrderHistoryViewModel, PageViewModel
        // and SubscriptionViewModel. Every other kind, for example 1 or 3, casts to
        // SectionViewModel, so a kind that does not match target fails with ClassCastException.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AuthViewModel authViewModel = (AuthViewModel) obj;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                authViewModel.productsData.j(Boolean.FALSE);
                return;
            case 5:
                OrderHistoryViewModel orderHistoryViewModel = (OrderHistoryViewModel) obj;
                Intrinsics.checkNotNullParameter(orderHistoryViewModel, "this$0");
                orderHistoryViewModel.productsData.j(Boolean.FALSE);
                return;
            case 2:
                PageViewModel pageViewModel = (PageViewModel) obj;
                Intrinsics.checkNotNullParameter(pageViewModel, "this$0");
                pageViewModel.productsData.j(Boolean.FALSE);
                return;
            case 6:
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) obj;
                Intrinsics.checkNotNullParameter(subscriptionViewModel, "this$0");
                subscriptionViewModel.productsData.j(Boolean.FALSE);
                return;
            default:
                SectionViewModel sectionViewModel = (SectionViewModel) obj;
                Intrinsics.checkNotNullParameter(sectionViewModel, "this$0");
                sectionViewModel.productsData.j(Boolean.FALSE);
                return;
        }
    }
}
