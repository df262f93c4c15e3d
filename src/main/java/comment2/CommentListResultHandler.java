/*
 * Function1 observer callbacks for CommentListActivity, where the index decides what the incoming
 * value is. Index 0 takes a Boolean and shows or hides loading. Index 1 takes an EmptyState: it
 * toggles the empty-state layout and, when that layout is shown, fills in its message, image and
 * call-to-action button. Any other index takes a list of comments and binds it to the RecyclerView
 * through a CommentAdapter.
 */
package comment2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.click.FeedbackHelper;

import app.model.EmptyState;

import online.brirenor.R;
import online.brirenor.ui.home.detail.comment.CommentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import comment.CommentAdapter;

import androidx.core.content.ContextCompat;

public final class CommentListResultHandler extends Lambda implements Function1 {
    public final int index;
    public final CommentListActivity activity;

    public CommentListResultHandler(CommentListActivity commentListActivity, int i) {
        super(1);
        this.index = i;
        this.activity = commentListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        CommentListActivity commentListActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                FeedbackHelper.showLoading(commentListActivity, bool.booleanValue());
                return Unit.INSTANCE;
            case 1:
                EmptyState emptyView = (EmptyState) obj;
                FeedbackHelper.showEmptyState(commentListActivity, emptyView.isShow(), R.layout.view_empty_state);
                // The details are filled only when the empty state is shown. The view is found by
                // the "empty_state" tag under the content root, and if either the root or the
                // tagged view is missing, nothing is filled.
                if (emptyView.isShow()) {
                    View root = commentListActivity.getContentRoot();
                    View s = root != null ? root.findViewWithTag("empty_state") : null;
                    if (s != null) {
                        ((TextView) s.findViewById(R.id.emptyStateMessageTv)).setText(commentListActivity.getString(emptyView.getMessageResId()));
                        ImageView ivEmptyState = (ImageView) s.findViewById(R.id.empty_iv);
                        ivEmptyState.setImageDrawable(ContextCompat.getDrawable(commentListActivity, R.drawable.ic_no_data));
                        Button addProductCommentBtn = (Button) s.findViewById(R.id.emptyStateCtaBtn);
                        // GONE also frees the button's layout space when the EmptyState asks for
                        // no call to action.
                        addProductCommentBtn.setVisibility(emptyView.isShowCallToActionButton() ? View.VISIBLE : View.GONE);
                        addProductCommentBtn.setText(commentListActivity.getString(R.string.add_comment));
                        // Index 2 reaches the default branch of CommentListClickListener, which
                        // opens the add screen and finishes the list.
                        addProductCommentBtn.setOnClickListener(new CommentListClickListener(commentListActivity, 2));
                    }
                }
                return Unit.INSTANCE;
            default:
                List it = (List) obj;
                // A null list throws here.
                Intrinsics.checkNotNull(it);
                // Each list that arrives builds a new adapter and layout manager, replacing the
                // previous ones; orientation 1 is vertical and false means the list is not
                // reversed.
                CommentAdapter commentAdapter = new CommentAdapter(2, it);
                ((RecyclerView) commentListActivity.getBinding().c).setLayoutManager(new LinearLayoutManager(commentListActivity, 1, false));
                ((RecyclerView) commentListActivity.getBinding().c).setAdapter(commentAdapter);
                return Unit.INSTANCE;
        }
    }
}
