/*
 * RxJava Action run when a category request ends; both modes set the view model's productsData
 * back to FALSE, undoing the TRUE set before the request. The mode only records which load built
 * it: 0 for loadCategories, 1 for loadSubCategories.
 */
package app.category;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Action {
    public final int type;
    public final CategoryViewModel viewModel;

    public HideLoadingRunnable(CategoryViewModel categoryViewModel, int i) {
        this.type = i;
        this.viewModel = categoryViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.productsData.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.productsData.setValue(Boolean.FALSE);
                return;
        }
    }
}
