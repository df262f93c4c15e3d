/*
 * Routes a successful order reply into the view model it was built with. Kind decides both how the
 * model and how the reply are cast, so a kind paired with the wrong model or reply throws
 * ClassCastException. The CompositeDisposable is only handed to BaseErrorObserver.
 */
package orders;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import app.click.BaseErrorObserver;
import app.click.ResultEvent;
import app.model.MessageResponse;
import app.model.SalesDetailResponse;
import app.model.SalesResponse;

/**
 * The orders' replies; kind 0 a cancel's MessageResponse (detail), 1 the user's orders (history),
 * 2 an order's lines (detail). Errors go the BaseErrorObserver way.
 */
public final class OrderDetailObserver extends BaseErrorObserver {
    public final Object viewModel;
    public final int kind;

    public OrderDetailObserver(Object viewModel, CompositeDisposable disposables, int kind) {
        super(disposables);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object reply) {
        switch (kind) {
            case 0:
                ((OrderHistoryDetailViewModel) viewModel).cancelEvent.setValue(new ResultEvent<>((MessageResponse) reply));
                return;
            case 1: {
                OrderHistoryViewModel history = (OrderHistoryViewModel) viewModel;
                history.items = ((SalesResponse) reply).getSales();
                // A fresh answer starts the paging over: the first page only.
                history.loadedItems.setValue(new ArrayList<>());
                // With loadedItems just emptied, loadMore shows min(total, 10): 23 orders give 10,
                // 4 orders give 4.
                history.loadMore();
                return;
            }
            default:
                ((OrderHistoryDetailViewModel) viewModel).items.setValue(((SalesDetailResponse) reply).getSales());
        }
    }
}
