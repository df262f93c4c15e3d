/*
 * Fetches the signed-in user's orders and pages them out locally. refresh requests them all, and
 * OrderDetailObserver kind 1 stores them in items, empties loadedItems and calls loadMore. Each
 * later loadMore call extends the shown list by PAGE_SIZE without another request.
 */
package orders;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.click.BaseViewModel;
import app.main.ApiService;
import app.model.Sale;
import app.profile.ui.ProfileActionHandler;
import session.Session;
import util.PriceFormatter;

/**
 * The user's orders (DefinitionLambda 17). getSales answers every order at once; the list shows
 * them a page at a time: loadedItems holds the pages shown, items all of them, and orders turns
 * false each time a page has been shown.
 */
public final class OrderHistoryViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 10;
    public final ApiService api;
    public List<Sale> items = new ArrayList<>();
    public final MutableLiveData<List<Sale>> loadedItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> orders = new MutableLiveData<>();

    public OrderHistoryViewModel(ApiService api) {
        this.api = api;
        refresh();
    }

    /** Fetches the orders again and shows their first page; ProfileActionHandler 5 ends the loading. */
    public final void refresh() {
        String userId = Session.userId;
        // With no user id in Session, neither the loading flag nor the request is touched, so the
        // list stays empty.
        if (userId == null || userId.length() == 0) {
            return;
        }
        productsData.setValue(Boolean.TRUE);
        PriceFormatter.asyncNetworkRequest(api.getSales(userId))
                .doFinally(new ProfileActionHandler(5, this))
                .subscribe(new OrderDetailObserver(this, disposables, 1));
    }

    /** Shows one more page of the orders already fetched. */
    public final void loadMore() {
        List<Sale> shown = loadedItems.getValue();
        // Example: 23 orders with 20 shown gives min(23, 30) = 23, adding the last 3; a further
        // call stays at 23.
        int size = Math.min(items.size(), (shown == null ? 0 : shown.size()) + PAGE_SIZE);
        loadedItems.setValue(new ArrayList<>(items.subList(0, size)));
        orders.setValue(Boolean.FALSE);
    }
}
