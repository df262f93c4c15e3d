/*
 * Observer for list replies. On success it casts the view model to FavViewModel and the reply to
 * FavResponse, then sets stateLiveData to the reply's favourites; the disposables are handed to
 * BaseErrorObserver.
 */
package handlers;

import app.click.BaseErrorObserver;
import app.click.BaseViewModel;
import app.favorites.FavViewModel;
import app.model.FavResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Hands a list reply to the view model that asked for it; kind 6 is the favourites list
 * (FavViewModel.stateLiveData, which FavActivity shows).
 */
public final class ResultConsumer extends BaseErrorObserver {
    public final BaseViewModel viewModel;
    public final int kind;

    public ResultConsumer(BaseViewModel viewModel, CompositeDisposable disposables, int kind) {
        super(disposables);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        ((FavViewModel) viewModel).stateLiveData.setValue(((FavResponse) value).getFavorites());
    }
}
