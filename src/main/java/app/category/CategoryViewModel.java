/*
 * Loads category data from ApiService into live data. It sets the inherited productsData flag to
 * TRUE before each request and back to FALSE when the request ends. The constructor starts
 * loadCategories at once; its mode-1 observer publishes the list to selectedCategoriesLiveData and
 * calls loadSubCategories for the first category, whose mode-0 observer fills categoriesLiveData.
 * Each observer receives the inherited disposables container.
 */
package app.category;

import androidx.lifecycle.MutableLiveData;

import app.click.BaseViewModel;
import io.reactivex.rxjava3.core.Single;
import util.PriceFormatter;
import app.main.ApiService;

public final class CategoryViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData categoriesLiveData;
    public final MutableLiveData selectedCategoriesLiveData;

    public CategoryViewModel(ApiService apiService) {
        this.repository = apiService;
        this.categoriesLiveData = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        this.selectedCategoriesLiveData = new MutableLiveData();
        new MutableLiveData();
        // Called from the constructor, so the first request is under way as soon as the view model
        // exists.
        loadCategories();
    }

    public final void loadSubCategories(int i) {
        this.productsData.setValue(Boolean.TRUE);
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.getCategory(i));
        HideLoadingRunnable hideLoading = new HideLoadingRunnable(this, 1);
        CategoriesObserver observer = new CategoriesObserver(this, this.disposables, 0);
        try {
            // doFinally clears productsData on success, error or disposal. Any throwable other
            // than a NullPointerException raised while subscribing is rethrown wrapped in one,
            // with the original kept as its cause.
            apiCall.doFinally(hideLoading).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(e);
        }
    }

    public final void loadCategories() {
        this.productsData.setValue(Boolean.TRUE);
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.getAllTypes());
        HideLoadingRunnable hideLoading = new HideLoadingRunnable(this, 0);
        CategoriesObserver observer = new CategoriesObserver(this, this.disposables, 1);
        try {
            // Same finally action and error wrapping as in loadSubCategories.
            apiCall.doFinally(hideLoading).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(e);
        }
    }
}
