// partial: the favourites kind (the default: a toggled favourite's reply) of
// app/post/SearchPageCallback.java, copied from it as it stands there. The whole class stays left out
// of the build until its search, product-list and product-detail kinds compile; drop this file then.
package app.post;

import java.util.List;

import app.model.MessageResponse;
import app.model.EmptyState;
import app.click.BaseErrorObserver;
import app.click.BaseViewModel;
import app.click.ResultEvent;
import app.favorites.FavViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;

public final class SearchPageCallback extends BaseErrorObserver {
    public final int kind;
    public final BaseViewModel owner;
    public final int page;

    public SearchPageCallback(BaseViewModel baseViewModel, int i, CompositeDisposable continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.owner = baseViewModel;
        this.page = i;
    }

    @Override
    public final void onSuccess(Object value) {
        handleResult((MessageResponse) value);
    }

    public final void handleResult(MessageResponse messageResponse) {
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(messageResponse, "t");
                FavViewModel favViewModel = (FavViewModel) owner;
                favViewModel.errorLiveData.setValue(new ResultEvent(messageResponse.getMessage()));
                favViewModel.messageLiveData.setValue(new ResultEvent(page));
                List list = (List) favViewModel.stateLiveData.getValue();
                // The empty view appears only when a list is held and empty, and a null list shows
                // none.
                if (list != null && list.isEmpty()) {
                    favViewModel.messageData.setValue(new EmptyState(true, R.string.empty_fav, false));
                    return;
                }
                return;
        }
    }
}
