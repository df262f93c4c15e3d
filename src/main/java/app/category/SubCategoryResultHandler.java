/*
 * Kotlin Function1 that reacts to a ResultEvent by showing its string content in a dialog on the
 * stored SubCategoryListActivity, passing the activity as both of the first two arguments. A null
 * content shows nothing. Both modes behave the same, and invoke returns Unit in every case.
 */
package app.category;

import app.click.FeedbackHelper;
import app.click.ResultEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import online.brirenor.ui.category.SubCategoryListActivity;

public final class SubCategoryResultHandler extends Lambda implements Function1 {
    public final int type;
    public final SubCategoryListActivity activity;

    public SubCategoryResultHandler(SubCategoryListActivity subCategoryListActivity, int i) {
        // super(1) gives the Lambda base an arity of one.
        super(1);
        this.type = i;
        this.activity = subCategoryListActivity;
    }

    public final void handleEvent(ResultEvent resultEvent) {
        switch (this.type) {
            case 0:
                String str = (String) resultEvent.getContentIfNotHandled();
                if (str != null) {
                    FeedbackHelper.showDialogWithDefaults(this.activity, this.activity, str, 0);
                }
                return;
            default:
                String str2 = (String) resultEvent.getContentIfNotHandled();
                if (str2 != null) {
                    FeedbackHelper.showDialogWithDefaults(this.activity, this.activity, str2, 0);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                handleEvent((ResultEvent) p0);
                return unit;
            default:
                handleEvent((ResultEvent) p0);
                return unit;
        }
    }
}
