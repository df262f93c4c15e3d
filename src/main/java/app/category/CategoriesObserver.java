package app.category;

import java.util.Collection;

import app.click.BaseErrorObserver;
import app.model.Category;
import app.model.CategoryResponse;
import app.rx.common.Continuation;
import app.util.Intrinsics;

/**
 * Type 0 publishes sub-category results. Any other type publishes the root categories and then
 * loads the sub-categories of the first one.
 */
public final class CategoriesObserver extends BaseErrorObserver {
    public final int type;
    public final CategoryViewModel viewModel;

    public CategoriesObserver(CategoryViewModel categoryViewModel, Continuation continuation, int i) {
        super(continuation);
        this.type = i;
        this.viewModel = categoryViewModel;
    }

    public final void handleResponse(CategoryResponse categoryResponse) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(categoryResponse, "t");
                this.viewModel.categoriesLiveData.j(categoryResponse.getCatogorys());
                return;
            default:
                Intrinsics.checkNotNullParameter(categoryResponse, "t");
                Collection catogorys = categoryResponse.getCatogorys();
                // A null or empty response is ignored, so neither the selection nor the
                // sub-category request changes. The first item's id drives the follow-up load.
                if (catogorys != null && !catogorys.isEmpty()) {
                    this.viewModel.selectedCategoriesLiveData.j(categoryResponse.getCatogorys());
                    this.viewModel.loadSubCategories(((Category) categoryResponse.getCatogorys().get(0)).getId());
                }
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                handleResponse((CategoryResponse) obj);
                return;
            default:
                handleResponse((CategoryResponse) obj);
                return;
        }
    }
}
