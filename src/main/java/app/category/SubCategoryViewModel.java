package app.category;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.actions.IndexedAction;
import app.click.BaseViewModel;
import app.collections.ReversedIterator;
import app.collections.ReversedListView;
import app.compat.ParcelableCompat;
import app.core.CoreModule;
import app.helpers.DataHelpers;
import app.model.Category;
import app.rx.ApiCall;
import app.rx.observers.CallbackObserver;
import app.main.ApiService;
import app.util.Intrinsics;

/**
 * Reads the selected Category from the "data" bundle entry and requests the first page of products
 * for every child.
 */
public final class SubCategoryViewModel extends BaseViewModel {
    public final ArrayList childrenList;
    public final MutableLiveData loadedCategories;
    public final ApiService repository;
    public final MutableLiveData selectedCategory;

    public SubCategoryViewModel(Bundle bundle, ApiService apiService) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.repository = apiService;
        this.selectedCategory = new MutableLiveData();
        this.childrenList = new ArrayList();
        this.loadedCategories = new MutableLiveData();
        Parcelable parcelable;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) ParcelableCompat.getParcelableData(bundle);
        } else {
            Parcelable stored = bundle.getParcelable("data");
            // On older APIs a value stored under "data" that is not a Category is treated as null.
            parcelable = (Category) (!(stored instanceof Category) ? null : stored);
        }
        this.selectedCategory.j(parcelable);
        Category category2 = (Category) this.selectedCategory.d();
        if (category2 != null) {
            List<Category> childrens = category2.getChildrens();
            if (childrens != null) {
                // children are walked from last to first
                Iterator it = new ReversedListView(childrens).iterator();
                int i = 0;
                while (true) {
                    ListIterator delegate = ((ReversedIterator) it).delegate;
                    if (!delegate.hasPrevious()) {
                        return;
                    }
                    Object next = delegate.previous();
                    int i2 = i + 1;
                    // The counter starts at 0 and only increases, so this branch can only be
                    // reached if the int overflows.
                    if (i < 0) {
                        com.bumptech.glide.f_2.H();
                        throw null;
                    }
                    Category category3 = (Category) next;
                    Category category4 = (Category) this.selectedCategory.d();
                    List<Category> selectedChildrens;
                    if (category4 != null && (selectedChildrens = category4.getChildrens()) != null && selectedChildrens.size() == i2) {
                        fetchChildren(category3, true);
                    } else {
                        fetchChildren(category3, false);
                    }
                    i = i2;
                }
            }
        }
    }

    public final void fetchChildren(Category category, boolean z) {
        this.productsData.j(Boolean.TRUE);
        int id = category.getId();
        // Each child asks for page 1 of its products, and the loading flag is set before every
        // request.
        ApiCall apiCall = CoreModule.applySchedulers(this.repository.searchByCategory(id, 1, true));
        IndexedAction hideLoading = new IndexedAction(23, this);
        CategoryProductsObserver observer = new CategoryProductsObserver(this, category, z, this.disposables);
        try {
            apiCall.subscribe(new CallbackObserver(observer, hideLoading));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw DataHelpers.subscribeFailure(e, "subscribeActual failed", e);
        }
    }
}
