// partial: kind 0 (the in-person order: once the basket is emptied, the picked units go in) of
// app/post/SearchPageCallback.java, copied from it as it stands there with its success method named
// onSuccess, as BaseErrorObserver calls it. The whole class stays left out of the build until its
// search, product-list and favourites kinds compile; drop this file then.
package app.post;

import app.click.BaseErrorObserver;
import app.click.BaseViewModel;
import app.model.MessageResponse;
import app.model.Product;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(messageResponse, "t");
        if (Intrinsics.areEqual(messageResponse.getResCode(), "0")) {
            PostDetailViewModel postDetailViewModel = (PostDetailViewModel) owner;
            Object d = postDetailViewModel.postHolder.getValue();
            Intrinsics.checkNotNull(d);
            postDetailViewModel.updateVote((Product) d, page, -1);
        }
    }
}
