/*
 * Handles two order-related dialog buttons, choosing its behavior by which constructor built it.
 * Mode 0 closes the confirmation dialog and finishes the product screen. Mode 1 checks that a
 * quantity was picked and then starts the basket request through the view model.
 */
package app.post;

import android.app.Dialog;
import android.view.View;

import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

import session.Session;

import util.PriceFormatter;

public final class OrderDialogClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the (dialog, activity) constructor and to 1 by (activity, dialog); only the
     * argument order tells the two apart.
     */
    public final int mode;
    public final Dialog dialog;
    public final ProductDetailActivityHozuri activity;

    public OrderDialogClickListener(Dialog dialog, ProductDetailActivityHozuri activity) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    public OrderDialogClickListener(ProductDetailActivityHozuri activity, Dialog dialog) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "$bottomSheetDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.dialog.dismiss();
                this.activity.finish();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                // page is 0 until SpinnerItemClickListener stores a choice, so a tap with no
                // quantity only shows a warning.
                if (this.activity.getViewModel().page != 0) {
                    this.dialog.dismiss();
                    PostDetailViewModel viewModel = this.activity.getViewModel();
                    // The chosen quantity is read before the request and handed to the callback.
                    int i = this.activity.getViewModel().page;
                    viewModel.getClass();
                    String str = Session.token;
                    // With no session token, the sheet is still dismissed but no request or
                    // loading state follows.
                    if (str != null && str.length() != 0) {
                        // addToCartState is set true before the request starts; SearchPageCallback
                        // receives the view model, the quantity and the view model's disposables.
                        viewModel.addToCartState.setValue(Boolean.TRUE);
                        String str2 = Session.token;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                        PriceFormatter.asyncNetworkRequest(viewModel.getApi().deleteAllBasket(str2, "01")).subscribe(
                                new SearchPageCallback(viewModel, i, viewModel.disposables, 0));
                    }
                } else {
                    this.activity.showWarningMessage(0,
                            "لطفا تعداد مد نظر خود را وارد نمایید!");
                }
                return;
            }
        }
    }
}
