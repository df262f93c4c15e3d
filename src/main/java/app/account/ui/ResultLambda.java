/*
 * Observer callbacks for LoginStep1Fragment, chosen by kind. Kind 0 unwraps a ResultEvent holding
 * a message string and shows it as a toast. Any other kind takes the Boolean from productsData and
 * shows or hides the loading indicator. Both branches return Unit.
 */
package app.account.ui;

import app.click.FeedbackHelper;
import app.click.ResultEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultLambda extends Lambda implements Function1 {
    public final int kind;
    public final LoginStep1Fragment fragment;

    public ResultLambda(LoginStep1Fragment loginStep1Fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = loginStep1Fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LoginStep1Fragment loginStep1Fragment = this.fragment;
        switch (i) {
            case 0: {
                // getContentIfNotHandled returns null once the event has been consumed, so a
                // replayed event shows no second toast.
                String message = (String) ((ResultEvent) obj).getContentIfNotHandled();
                if (message != null) {
                    loginStep1Fragment.showToast(0, message);
                }
                return unit;
            }
            // Any kind other than 0 needs a non-null Boolean; a null value makes checkNotNull
            // throw a NullPointerException.
            default: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                FeedbackHelper.showLoading(loginStep1Fragment, bool);
                return unit;
            }
        }
    }
}
