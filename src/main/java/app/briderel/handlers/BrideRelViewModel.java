/*
 * View model for the bride relation screen. It holds the form values typed by the user and the
 * LiveData slots the screen observes, and it starts network calls through ApiService wrapped by
 * PriceFormatter.asyncNetworkRequest. Construction sets the loading flag and loads the
 * description; the description's success hook, UserLoadHandler kind 1, goes on to call
 * registerBrideRel. refresh reloads with getBrideRel(1) and clears the flag when that call ends.
 * Subscriptions are tracked in the inherited disposables.
 */
package app.briderel.handlers;

import androidx.lifecycle.MutableLiveData;

import app.main.ApiService;

import app.click.BaseViewModel;

import online.brirenor.data.repo.FunctionConsumer;

import io.reactivex.rxjava3.core.Single;

import util.PriceFormatter;

public final class BrideRelViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData results = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData users = new MutableLiveData();
    public final MutableLiveData forms = new MutableLiveData();
    /**
     * Plain strings kept up to date by ViewModelTextWatcher and DatePickerCallback;
     * ProfileBindingHandler falls back to nationalCode and placeOfIssue when the user lacks them.
     */
    public String fullName = "";
    public String nationalCode = "";
    public String placeOfIssue = "";
    public final MutableLiveData dates = new MutableLiveData();

    public BrideRelViewModel(ApiService repository) {
        this.repository = repository;
        this.productsData.setValue(Boolean.TRUE);
        Single descCall = PriceFormatter.asyncNetworkRequest(repository.getBrideRelDesc());
        final UserLoadHandler descHandler = new UserLoadHandler(this, 1);
        // On success, UserLoadHandler kind 1 runs first through FunctionConsumer, and then
        // ViewModelObserver kind 3 receives the result.
        descCall.doOnSuccess(new FunctionConsumer(9, descHandler)).subscribe(new ViewModelObserver(this, this.disposables, 3));
    }

    public final void refresh() {
        this.productsData.setValue(Boolean.TRUE);
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.getBrideRel(1));
        LoadingResetRunnable loadingResetRunnable = new LoadingResetRunnable(this, 1);
        ViewModelObserver viewModelObserver = new ViewModelObserver(this, this.disposables, 4);
        // Failures during subscription are rethrown as NullPointerException
        try {
            // doFinally runs LoadingResetRunnable after success, after error or on dispose, so
            // productsData goes back to false however the call ends.
            apiCall.doFinally(loadingResetRunnable).subscribe(viewModelObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        }
    }
}
