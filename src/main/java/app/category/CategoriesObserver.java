/*
 * Receives the result of a category request and pushes it into a CategoryViewModel's live data, in
 * one of two modes chosen by the type given at construction. In mode 0 the response's list is
 * published to categoriesLiveData as is. In any other mode a non-empty list goes to
 * selectedCategoriesLiveData, and the first entry's id starts loadSubCategories, whose result
 * comes back through a mode-0 observer. The shared CompositeDisposable is handed to the base
 * observer.
 */
package app.category;

import java.util.Collection;

import app.click.BaseErrorObserver;
import app.model.Category;
import app.model.CategoryRespose;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesObserver extends BaseErrorObserver {
    /**
     * Mode selector: loadSubCategories builds this observer with 0 and loadCategories with 1.
     */
    public final int type;
    public final CategoryViewModel viewModel;

    public CategoriesObserver(CategoryViewModel categoryViewModel, CompositeDisposable continuation, int i) {
        super(continuation);
        this.type = i;
        this.viewModel = categoryViewModel;
    }

    public final void handleResponse(CategoryRespose categoryResponse) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(categoryResponse, "t");
                this.viewModel.categoriesLiveData.setValue(categoryResponse.getCatogorys());
                return;
            default:
                Intrinsics.checkNotNullParameter(categoryResponse, "t");
                Collection catogorys = categoryResponse.getCatogorys();
                // A null or empty list leaves both live data values untouched and starts no
                // sub-category load; without this check get(0) would throw.
                if (catogorys != null && !catogorys.isEmpty()) {
                    this.viewModel.selectedCategoriesLiveData.setValue(categoryResponse.getCatogorys());
                    this.viewModel.loadSubCategories(((Category) categoryResponse.getCatogorys().get(0)).getId());
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches cast the result to CategoryRespose, so a result of any other type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                handleResponse((CategoryRespose) obj);
                return;
            default:
                handleResponse((CategoryRespose) obj);
                return;
        }
    }
}
