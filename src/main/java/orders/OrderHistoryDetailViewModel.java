/*
 * Backs the detail screen for one order. The constructor publishes the Sale from the bundle,
 * raises productsData, and requests that order's lines by its id. OrderDetailObserver kind 2 puts
 * the lines in items, and OrderDetailAction lowers productsData however the request ends. Only the
 * constructor starts a request, so each instance loads the lines once.
 */
package orders;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.click.BaseViewModel;
import app.click.ResultEvent;
import app.main.ApiService;
import app.model.MessageResponse;
import app.model.Sale;
import app.model.SaleDetail;
import util.PriceFormatter;

/**
 * One order (DefinitionLambda 18): the Sale handed in as "data" and its lines from getSalesLine;
 * cancelEvent carries the server's answer to a cancel (ProfileActionHandler's dialog action).
 * payEvent is observed by the screen, but nothing in the app answers a payment on it yet (the
 * screen's pay_btn is only required in its layout).
 */
public final class OrderHistoryDetailViewModel extends BaseViewModel {
    public final ApiService api;
    public final MutableLiveData<Sale> sale = new MutableLiveData<>();
    public final MutableLiveData<List<SaleDetail>> items = new MutableLiveData<>();
    public final MutableLiveData<ResultEvent<MessageResponse>> cancelEvent = new MutableLiveData<>();
    public final MutableLiveData<ResultEvent<MessageResponse>> payEvent = new MutableLiveData<>();

    public OrderHistoryDetailViewModel(Bundle bundle, ApiService api) {
        this.api = api;
        // The bundle must hold a Sale under "data"; without it data.getId() throws
        // NullPointerException.
        Sale data = bundle.getParcelable("data");
        sale.setValue(data);
        productsData.setValue(Boolean.TRUE);
        PriceFormatter.asyncNetworkRequest(api.getSalesLine(data.getId()))
                .doFinally(new OrderDetailAction(this, 0))
                .subscribe(new OrderDetailObserver(this, disposables, 2));
    }
}
