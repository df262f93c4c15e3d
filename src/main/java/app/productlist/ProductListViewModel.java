package app.productlist;

import android.os.Bundle;

import androidx.lifecycle.b0_2;

import app.main.ApiService;
import app.click.BaseViewModel;
import extensions.PriceFormatter;
import helpers.DataHelpers;
import observers.CallbackObserver;
import reactive.ApiCall;

/**
 * Loads the category named by the bundle's "id" when it is built, and loads product pages on
 * demand through loadProducts.
 */
public final class ProductListViewModel extends BaseViewModel {
    public final ApiService repository;

    public final b0_2 itemsLiveData;

    public final b0_2 messageLiveData;

    public ProductListViewModel(final Bundle bundle, final ApiService repository) {
        this.repository = repository;
        itemsLiveData = new b0_2();
        messageLiveData = new b0_2();
        new b0_2();
        new b0_2();

        // If the bundle has no "id" key, -1 is used and passed to fetchCategory unchanged.
        int id = bundle.getInt("id", -1);

        // The flag is raised before subscribing; the FalseSignalRunnable built below lowers it
        // when the call ends.
        productsData.j(Boolean.TRUE);

        ApiCall call = PriceFormatter.applySchedulers(repository.getCategory(id));
        FalseSignalRunnable onComplete = new FalseSignalRunnable(this, 0);
        CategoryCallback onError = new CategoryCallback(this, this.errorData, 0);
        // NullPointerExceptions pass through, any other failure is wrapped before rethrowing
        try {
            call.subscribe(new CallbackObserver(onError, onComplete));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw DataHelpers.wrapFailure(e, "subscribeActual failed", e);
        }
    }

    /**
     * Raises the productsData flag, then fetches the given page. The caller decides the page
     * number, so this method does no range check.
     */
    public final void loadProducts(int page) {
        productsData.j(Boolean.TRUE);
        ApiCall call = PriceFormatter.applySchedulers(repository.getSubcategory(page));
        FalseSignalRunnable onComplete = new FalseSignalRunnable(this, 1);
        CategoryCallback onError = new CategoryCallback(this, this.errorData, 1);
        try {
            call.subscribe(new CallbackObserver(onError, onComplete));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw DataHelpers.wrapFailure(e, "subscribeActual failed", e);
        }
    }
}
