/*
 * Routes each bride-rel request's successful result into the BrideRelViewModel LiveData that kind
 * selects, so one observer class serves every request of the screen. The view model and kind are
 * fixed at construction, and the disposables go to BaseErrorObserver. Only success is handled
 * here; everything else is inherited.
 */
package app.briderel.handlers;

import java.util.List;

import app.click.BaseErrorObserver;
import app.click.ResultEvent;
import app.model.MessageResponse;
import app.model.ProductsResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import online.brirenor.R;

/**
 * The bride-rel screen's requests end here; kind names the request and the LiveData its answer
 * goes to: 0 the status and 1 the registration (forms), 2 the saved form (dates, which starts the
 * registration; a refusal is a message on errors), 3 the description (results), 4 the products
 * (stateData), 5 the user (users).
 */
public final class ViewModelObserver extends BaseErrorObserver {
    public final BrideRelViewModel viewModel;
    public final int kind;

    public ViewModelObserver(BrideRelViewModel viewModel, CompositeDisposable disposables, int kind) {
        super(disposables);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Any kind outside 0 to 4 falls to default and lands on users, just as 5 does.
        switch (kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 share forms, so observers see whichever of the two answers arrived
                // last.
                viewModel.forms.setValue(result);
                return;
            case 2:
                // The constant comes first, so a null resCode counts as a refusal instead of
                // throwing; only "0" sets dates and starts the registration.
                if ("0".equals(((MessageResponse) result).getResCode())) {
                    viewModel.dates.setValue(Boolean.TRUE);
                } else {
                    viewModel.errors.setValue(new ResultEvent<>(R.string.bride_rel_not_saved));
                }
                return;
            case 3:
                viewModel.results.setValue(result);
                return;
            case 4:
                // Only the products list reaches stateData, not the whole response; the unchecked
                // casts throw ClassCastException if kind and result type disagree.
                List products = ((ProductsResponse) result).getProducts();
                viewModel.stateData.setValue(products);
                return;
            default:
                viewModel.users.setValue(result);
        }
    }
}
