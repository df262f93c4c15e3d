/*
 * Reacts to the server's answer about the order shown in OrderHistoryDetailActivity. Each
 * ResultEvent is opened through getContentIfNotHandled, and a null result ends invoke with no
 * message and no close.
 */
package orders;

import app.click.FeedbackHelper;
import app.click.ResultEvent;
import app.model.MessageResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.ui.profile.oderhistory.OrderHistoryDetailActivity;

/**
 * The server's answer to a cancel (kind 0) or a payment (kind 1) of the order on screen: its
 * message is shown; a cancel that went through (ResCode "0") closes the screen, so the order list
 * it returns to reloads and shows the order's new state.
 */
public final class OrderHistoryDetailObserver extends Lambda implements Function1 {
    public final OrderHistoryDetailActivity activity;
    public final int kind;

    public OrderHistoryDetailObserver(OrderHistoryDetailActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        MessageResponse reply = (MessageResponse) ((ResultEvent) event).getContentIfNotHandled();
        if (reply == null) {
            return Unit.INSTANCE;
        }
        // The toast-and-close path needs both kind 0 and a ResCode equal to "0". A failed cancel
        // or any payment answer shows a warning and the screen stays, and a null ResCode also
        // counts as failed.
        if (kind == 0 && Intrinsics.areEqual(reply.getResCode(), "0")) {
            FeedbackHelper.showToast(activity, reply.getMessage(), 0);
            activity.finish();
        } else {
            activity.showWarningMessage(0, reply.getMessage());
        }
        return Unit.INSTANCE;
    }
}
