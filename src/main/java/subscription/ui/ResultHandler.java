package subscription.ui;

import session.Session;

import checks.NullChecks;

import app.click.FeedbackHelper;
import app.click.ResultEvent;

import debug.Trace;

import events.EventDispatcher;

import functions.UnaryFunction;

import lang.UnitValue;

import app.model.IsRefreshHome;
import app.model.OnlinePaymentResponse;

import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

import pricing.PriceFormatter;

import runtime.LambdaBase;

/**
 * Shared observer body: mode 0 drives the loading indicator, 1 shows an event's message, any other
 * value handles the online payment response.
 */
public final class ResultHandler extends LambdaBase implements UnaryFunction {
    public final int mode;
    public final BuySubscriptionActivity activity;

    public ResultHandler(BuySubscriptionActivity activity, int i) {
        super(1);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.mode;
        BuySubscriptionActivity buySubscriptionActivity = this.activity;
        switch (i) {
            case 0:
                {
                    Boolean loading = (Boolean) obj;
                    // A null loading value fails here rather than being treated as false.
                    NullChecks.checkNotNull(loading);
                    boolean booleanValue = loading;
                    FeedbackHelper.showLoading(buySubscriptionActivity, booleanValue);
                    return unit;
                }
            case 1:
                {
                    String str = (String) ((ResultEvent) obj).getContent();
                    // A null event content shows nothing.
                    if (str != null) {
                        FeedbackHelper.showToast(buySubscriptionActivity, str, 1);
                    }
                    return unit;
                }
            default:
                {
                    OnlinePaymentResponse onlinePaymentResponse = (OnlinePaymentResponse) obj;
                    // The home screen refresh is posted before the response is checked, so it
                    // happens on failure too.
                    EventDispatcher.getDefault().post(new IsRefreshHome(true));
                    Trace.record("https://shop.example/api2/user/" + onlinePaymentResponse.getLink());
                    if (NullChecks.areEqual(onlinePaymentResponse.getResCode(), "0")) {
                        String mabalgh = onlinePaymentResponse.getMabalgh();
                        NullChecks.checkNotNull(mabalgh);
                        // This compares text, not numbers, so "00" or "-5" count as at most "0"
                        // while any amount starting with a digit above 0 counts as more.
                        if (mabalgh.compareTo("0") <= 0) {
                            FeedbackHelper.showToast(buySubscriptionActivity, onlinePaymentResponse.getMessage(), 1);
                        } else {
                            // A positive amount opens the payment page with the session token
                            // added; otherwise only the server message is shown.
                            PriceFormatter.openUrl(buySubscriptionActivity, "https://shop.example/api2/user/" + onlinePaymentResponse.getLink() + "&token=" + Session.token);
                        }
                        // On success the activity closes whichever branch ran.
                        buySubscriptionActivity.finish();
                    } else {
                        FeedbackHelper.showDialogWithDefaults(buySubscriptionActivity, buySubscriptionActivity, onlinePaymentResponse.getMessage(), 0, 10);
                    }
                    return unit;
                }
        }
    }
}
