/*
 * Builds sub-category state from the Category passed under the "data" key of a Bundle: it stores
 * the category in selectedCategory and starts one product search per child. Children are visited
 * from last to first with a running count. The child visited last, which is the list's first
 * child, gets true as its flag, and every other child gets false. Each search sets productsData to
 * TRUE, and its finally action sets it back to FALSE. Results go to a CategoryProductsObserver
 * along with the child and its flag. childrenList and loadedCategories start empty.
 */
package app.category;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.click.BaseViewModel;
import androidx.core.os.BundleCompat;
import app.model.Category;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;
import util.PriceFormatter;
import app.main.ApiService;
import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryViewModel extends BaseViewModel {
    public final MutableLiveData childrenList;
    public final ArrayList loadedCategories;
    public final ApiService repository;
    public final MutableLiveData selectedCategory;

    public SubCategoryViewModel(Bundle bundle, ApiService apiService) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.repository = apiService;
        this.selectedCategory = new MutableLiveData();
        this.childrenList = new MutableLiveData();
        this.loadedCategories = new ArrayList();
        Parcelable parcelable;
        // From API 33 the typed getParcelable is used through BundleCompat; older versions read
        // the untyped value and keep it only if it is a Category, otherwise null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = BundleCompat.getParcelable(bundle, "data", Category.class);
        } else {
            Parcelable stored = bundle.getParcelable("data");
            parcelable = (Category) (!(stored instanceof Category) ? null : stored);
        }
        // setValue publishes at once, so the getValue call just after it returns the same
        // category; LiveData.setValue must run on the main thread.
        this.selectedCategory.setValue(parcelable);
        Category category2 = (Category) this.selectedCategory.getValue();
        // A missing or wrong-typed extra, or a category with null children, leaves the model with
        // no requests started.
        if (category2 != null) {
            List<Category> childrens = category2.getChildrens();
            if (childrens != null) {
                // children are walked from last to first
                ListIterator it = childrens.listIterator(childrens.size());
                int i = 0;
                while (true) {
                    ListIterator delegate = it;
                    // The constructor returns from inside the loop once every child has been
                    // visited.
                    if (!delegate.hasPrevious()) {
                        return;
                    }
                    Object next = delegate.previous();
                    int i2 = i + 1;
                    // Guards the counter against int overflow, as Kotlin's indexed iteration does;
                    // list sizes in practice never reach it.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Category category3 = (Category) next;
                    Category category4 = (Category) this.selectedCategory.getValue();
                    List<Category> selectedChildrens;
                    // Example with children [A, B, C]: the loop visits C (count 1), B (2), then A
                    // (3); only A matches size 3 and gets true. The size is re-read from
                    // selectedCategory on each step.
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
        this.productsData.setValue(Boolean.TRUE);
        int id = category.getId();
        // Searches the child's id with the fixed arguments 1 and true.
        Single apiCall = PriceFormatter.asyncNetworkRequest(this.repository.searchByCategory(id, 1, true));
        // Each request clears the flag on its own when it finishes.
        io.reactivex.rxjava3.functions.Action hideLoading = () -> this.productsData.setValue(Boolean.FALSE);
        CategoryProductsObserver observer = new CategoryProductsObserver(this, category, z, this.disposables);
        try {
            // Any throwable other than a NullPointerException raised while subscribing is rethrown
            // wrapped in one, keeping the original as its cause.
            apiCall.doFinally(hideLoading).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(e);
        }
    }
}
