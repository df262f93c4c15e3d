/*
 * One-argument function that turns observed values into feedback on BrideRelActivity, with kind
 * choosing the branch. Kind 0 takes a ResultEvent whose content is a string resource id and shows
 * it in a snackbar. Any other kind takes a Boolean and toggles the loading indicator through
 * FeedbackHelper. Every branch returns Unit.
 */
package app.briderel.handlers;

import app.click.FeedbackHelper;
import app.click.ResultEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import online.brirenor.ui.home.briderel.BrideRelActivity;

import kotlin.Unit;

public final class BrideRelResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final BrideRelActivity activity;

    public BrideRelResultHandler(BrideRelActivity brideRelActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = brideRelActivity;
    }

    @Override // functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                ResultEvent resultEvent = (ResultEvent) obj;
                // A null event and a null content both skip the snackbar; otherwise the content is
                // used as the resource id for getString.
                Integer numA = resultEvent != null ? (Integer) resultEvent.getContentIfNotHandled() : null;
                BrideRelActivity brideRelActivity = this.activity;
                if (numA != null) {
                    brideRelActivity.showSnackbar(-1, brideRelActivity.getString(numA.intValue()));
                }
                return Unit.INSTANCE;
            default:
                BrideRelActivity _this = this.activity;
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here, so showLoading never gets a null.
                Intrinsics.checkNotNull(bool);
                FeedbackHelper.showLoading(_this, bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
