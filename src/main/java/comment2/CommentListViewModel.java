package comment2;

import aa.h_2;

import androidx.lifecycle.b0_2;

import lb.y_2;

import app.click.BaseViewModel;

import app.model.EmptyState;

import app.main.ApiService;

import callback.RequestCallback;

public final class CommentListViewModel extends BaseViewModel {
    public final int id;
    public final ApiService api;
    public final b0_2 liveData;

    public CommentListViewModel(int productId, ApiService api) {
        this.id = productId;
        this.api = api;
        this.liveData = new b0_2();
        // The empty state starts hidden and loading starts on, because the request is sent from
        // the constructor.
        this.emptyState.j(new EmptyState(false, 0, false, 6, null));
        this.loading.j(Boolean.TRUE);
        h_2 call = y_2.d(api.getProductComments(productId));
        c1.d_2 action = new c1.d_2(26, this);
        RequestCallback requestCallback = new RequestCallback(this, this.error, 3);
        try {
            // The fetch runs once per view model. A NullPointerException passes through unchanged,
            // and any other throwable is wrapped.
            call.b(new ja.c_2(requestCallback, action));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            throw h0.e_2.g(error, "subscribeActual failed", error);
        }
    }
}
