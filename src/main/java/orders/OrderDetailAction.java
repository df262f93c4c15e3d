/*
 * Ends the loading state of an order detail request: added with doFinally, run sets the view
 * model's productsData to false after success, error or disposal alike.
 */
package orders;

import io.reactivex.rxjava3.functions.Action;

/** Ends an order's loading state when its request is done, however it ended; kind only names the request. */
public final class OrderDetailAction implements Action {
    public final OrderHistoryDetailViewModel viewModel;
    public final int kind;

    public OrderDetailAction(OrderHistoryDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        viewModel.productsData.setValue(Boolean.FALSE);
    }
}
