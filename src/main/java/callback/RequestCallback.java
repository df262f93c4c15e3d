/*
 * Writes comment replies into a BaseViewModel's live values. Kind 2 is checked first; every other
 * kind is read as a comment list, which needs the view model to be a CommentListViewModel.
 */
package callback;

import app.click.BaseErrorObserver;
import app.click.BaseViewModel;
import app.click.ResultEvent;
import app.model.CommentsResponse;
import app.model.EmptyState;
import app.model.MessageResponse;
import comment2.CommentListViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import online.brirenor.R;

/**
 * The comment screens' replies: kind 2 the answer to a sent comment (its message goes to
 * detailData, which closes the add screen), kind 3 a product's comments (the list goes to the
 * list view model's liveData; an empty list shows the empty state with its "add comment" button).
 */
public final class RequestCallback extends BaseErrorObserver {
    public final BaseViewModel viewModel;
    public final int kind;

    public RequestCallback(BaseViewModel viewModel, CompositeDisposable disposables, int kind) {
        super(disposables);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // Kind 2 returns here, so the comment-list casts below never run for it.
        if (kind == 2) {
            viewModel.detailData.setValue(new ResultEvent(((MessageResponse) result).getMessage()));
            return;
        }
        // Any kind but 2 expects a CommentsResponse; any other type throws ClassCastException.
        CommentsResponse response = (CommentsResponse) result;
        ((CommentListViewModel) viewModel).liveData.setValue(response.getComments());
        // EmptyState's flag is true for zero comments and false for any other count.
        viewModel.messageData.setValue(new EmptyState(response.getComments().isEmpty(), R.string.no_comment_yet, true));
    }
}
