/*
 * Click handler for CommentListActivity, where the index picks the behaviour. Index 0 opens
 * AddCommentActivity for the list's product. Index 1 closes the list. Any other index opens
 * AddCommentActivity and then also closes the list; CommentListResultHandler uses index 2 for its
 * empty-state button.
 */
package comment2;

import android.content.Intent;
import android.view.View;

import online.brirenor.ui.home.detail.comment.AddCommentActivity;
import online.brirenor.ui.home.detail.comment.CommentListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListClickListener implements View.OnClickListener {
    public final int index;
    public final CommentListActivity activity;

    public CommentListClickListener(CommentListActivity commentListActivity, int i) {
        this.index = i;
        this.activity = commentListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CommentListActivity commentListActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CommentListActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(commentListActivity, "this$0");
                Intent intent = new Intent(commentListActivity, AddCommentActivity.class);
                // The int id is sent as a string because AddCommentViewModel reads it with
                // getString("id"); an extra of another type would read as null there and become an
                // empty id.
                intent.putExtra("id", String.valueOf(((CommentListViewModel) commentListActivity.viewModel.getValue()).id));
                commentListActivity.startActivity(intent);
                return;
            case 1:
                int i3 = CommentListActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(commentListActivity, "this$0");
                commentListActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(commentListActivity, "this$0");
                Intent intent2 = new Intent(commentListActivity, AddCommentActivity.class);
                intent2.putExtra("id", String.valueOf(((CommentListViewModel) commentListActivity.viewModel.getValue()).id));
                commentListActivity.startActivity(intent2);
                // Finishing after starting the add screen takes the list out of the back stack, so
                // leaving the add screen does not return to it.
                commentListActivity.finish();
                return;
        }
    }
}
