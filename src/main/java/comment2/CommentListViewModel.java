/*
 * Starts loading one product's comments as soon as it is constructed. It first hides the empty
 * state and raises the loading flag. It then requests getProductComments through
 * PriceFormatter.asyncNetworkRequest, clears the flag when the call ends, and passes the result to
 * a RequestCallback bound to this view model and its disposables. The id field keeps the product
 * id for CommentListClickListener.
 */
package comment2;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Single;

import util.PriceFormatter;

import app.click.BaseViewModel;

import app.model.EmptyState;

import app.main.ApiService;

import callback.RequestCallback;

public final class CommentListViewModel extends BaseViewModel {
    public final int id;
    public final ApiService api;
    public final MutableLiveData liveData;

    public CommentListViewModel(int productId, ApiService api) {
        this.id = productId;
        this.api = api;
        this.liveData = new MutableLiveData();
        // Clears any empty state before the load: not shown, no message resource and no call to
        // action.
        this.messageData.setValue(new EmptyState(false, 0, false));
        this.productsData.setValue(Boolean.TRUE);
        Single call = PriceFormatter.asyncNetworkRequest(api.getProductComments(productId));
        // The action runs after success, error or disposal, so loading always ends.
        io.reactivex.rxjava3.functions.Action action = () -> this.productsData.setValue(Boolean.FALSE);
        RequestCallback requestCallback = new RequestCallback(this, this.disposables, 3);
        // A NullPointerException from subscribe is rethrown as is; any other Throwable is wrapped
        // in one, with the cause kept.
        try {
            call.doFinally(action).subscribe(requestCallback);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(error);
        }
    }
}
