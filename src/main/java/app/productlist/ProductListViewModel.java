/*
 * View model that fetches a category on creation and a subcategory through loadPage, publishing
 * busy state in productsData. Each request is wrapped by PriceFormatter.asyncNetworkRequest,
 * clears productsData in doFinally through FalseSignalRunnable, and is subscribed with a
 * CategoryCallback built with this model's disposables container.
 */
package app.productlist;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.main.ApiService;
import app.click.BaseViewModel;
import io.reactivex.rxjava3.core.Single;
import util.PriceFormatter;

public final class ProductListViewModel extends BaseViewModel {
    public final ApiService repository;

    public final MutableLiveData itemsLiveData;

    public final MutableLiveData messageLiveData;

    // the child categories of the selected one (CategoryCallback kind 1)
    public final MutableLiveData childItemsLiveData;

    public ProductListViewModel(final Bundle bundle, final ApiService repository) {
        this.repository = repository;
        itemsLiveData = new MutableLiveData();
        messageLiveData = new MutableLiveData();
        childItemsLiveData = new MutableLiveData();

        // A missing id key gives -1, which is still sent to getCategory.
        int id = bundle.getInt("id", -1);

        // The flag is set true before subscribing, so it covers the whole request until doFinally
        // clears it.
        productsData.setValue(Boolean.TRUE);

        Single call = PriceFormatter.asyncNetworkRequest(repository.getCategory(id));
        FalseSignalRunnable onComplete = new FalseSignalRunnable(this, 0);
        CategoryCallback onError = new CategoryCallback(this, this.disposables, 0);
        // NullPointerExceptions pass through, any other failure is wrapped before rethrowing
        try {
            call.doFinally(onComplete).subscribe(onError);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException("subscribeActual failed", e);
        }
    }

    /**
     * The page argument is sent to getSubcategory as its id, and busy state is set and cleared as
     * in the constructor.
     */
    public final void loadPage(int page) {
        productsData.setValue(Boolean.TRUE);
        Single call = PriceFormatter.asyncNetworkRequest(repository.getSubcategory(page));
        FalseSignalRunnable onComplete = new FalseSignalRunnable(this, 1);
        CategoryCallback onError = new CategoryCallback(this, this.disposables, 1);
        try {
            call.doFinally(onComplete).subscribe(onError);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException("subscribeActual failed", e);
        }
    }
}
