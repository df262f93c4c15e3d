package app.post;

import android.app.Dialog;
import android.view.View;

import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;

import session.Session;

import util.PriceFormatter;

/**
 * Handles both buttons of the order flow; the constructor used picks the behaviour through mode,
 * so argument order matters.
 */
public final class OrderDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final ProductDetailActivityHozuri activity;

    public OrderDialogClickListener(Dialog dialog, ProductDetailActivityHozuri activity) {
        // Mode 0 comes from the order-registered dialog: its button closes the dialog and leaves
        // the activity.
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    public OrderDialogClickListener(ProductDetailActivityHozuri activity, Dialog dialog) {
        // Mode 1 comes from the quantity picker's primary button and places the order.
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                y4.i_2.j(this.dialog, "$bottomSheetDialog");
                y4.i_2.j(this.activity, "this$0");
                this.dialog.dismiss();
                this.activity.finish();
                return;
            }
            default: {
                y4.i_2.j(this.activity, "this$0");
                y4.i_2.j(this.dialog, "$dialog");
                // page holds the picked quantity (list position plus one), so 0 means nothing was
                // picked and only a warning is shown.
                if (this.activity.getViewModel().page != 0) {
                    this.dialog.dismiss();
                    PostDetailViewModel viewModel = this.activity.getViewModel();
                    int i = this.activity.getViewModel().page;
                    viewModel.getClass();
                    String str = Session.token;
                    // With no session token the picker is still dismissed, but no request is sent
                    // and the user gets no message.
                    if (str != null && str.length() != 0) {
                        // Flags the add-to-cart request as in progress before it starts.
                        viewModel.addToCartState.j(Boolean.TRUE);
                        String str2 = Session.token;
                        y4.i_2.g(str2);
                        // The quantity captured in i goes to the callback; the request itself gets
                        // the token and a fixed "01".
                        PriceFormatter.prepare(viewModel.api.addToCart(str2, "01")).b(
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
