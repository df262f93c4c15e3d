/*
 * Function1 callback bound to an AddCommentActivity, where the index given at construction selects
 * the behaviour. Index 0 takes a ResultEvent and, when its content string is non-null, reports
 * that string with result code 0 and finishes the activity. Any other index takes a Boolean and
 * shows or hides the loading indicator. Both branches return Unit.
 */
package comment2;

import kotlin.jvm.internal.Lambda;

import app.click.FeedbackHelper;
import app.click.ResultEvent;

import online.brirenor.ui.home.detail.comment.AddCommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddCommentResultHandler extends Lambda implements Function1 {
    public final int index;
    public final AddCommentActivity activity;

    public AddCommentResultHandler(AddCommentActivity addCommentActivity, int i) {
        super(1);
        this.index = i;
        this.activity = addCommentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        AddCommentActivity addCommentActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) ((ResultEvent) obj).getContent();
                // A null content leaves the activity open and reports nothing.
                if (str != null) {
                    addCommentActivity.notifyResult(0, str);
                    addCommentActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here, before showLoading is reached.
                Intrinsics.checkNotNull(bool);
                FeedbackHelper.showLoading(addCommentActivity, bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
