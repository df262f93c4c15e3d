/*
 * Links the dialog's confirm button to the payment result screen's view model. On a click it reads
 * the view model from the activity at that moment, builds the deleteSales request for that view
 * model's orderId, and subscribes an OrderCallback that is given the view model's disposables.
 */
package app.listeners;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import app.checkout.OrderCallback;
import app.checkout.PaymentResultViewModel;
import online.brirenor.ui.cart.checkout.PaymentResultActivity;
import util.PriceFormatter;

/**
 * The cancel-order dialog's confirm button (kind 21, the payment result screen): closes the dialog
 * and asks the server to cancel the order; OrderCallback 0 hands the reply to the screen.
 */
public final class CancelOrderListener implements AbstractDialog.OnClickListener {
    public final int kind;
    public final PaymentResultActivity activity;

    public CancelOrderListener(int kind, PaymentResultActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the request is built, so it never stays open while the
        // network call runs.
        dialog.dismiss();
        PaymentResultViewModel viewModel = (PaymentResultViewModel) activity.viewModel.getValue();
        PriceFormatter.asyncNetworkRequest(viewModel.repository.deleteSales(viewModel.orderId, ""))
                .subscribe(new OrderCallback(viewModel, viewModel.disposables, 0));
    }
}
