/*
 * Handles three kinds of results for BuySubscriptionActivity, chosen by mode: 0 shows or hides the
 * loading indicator, 1 shows a message as a toast, and any other mode processes an online payment
 * response. For a payment it always posts IsRefreshHome(true) on the default EventBus. It then
 * opens the payment page, shows a message or shows an error dialog.
 */
package subscription.ui;

import session.Session;

import kotlin.jvm.internal.Intrinsics;

import app.click.FeedbackHelper;
import app.click.ResultEvent;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.model.IsRefreshHome;
import app.model.OnlinePaymentReponse;

import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;

import util.PriceFormatter;

import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final BuySubscriptionActivity activity;

    public ResultHandler(BuySubscriptionActivity activity, int i) {
        super(1);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        BuySubscriptionActivity buySubscriptionActivity = this.activity;
        switch (i) {
            case 0:
                {
                    Boolean loading = (Boolean) obj;
                    // A null loading value throws NullPointerException here.
                    Intrinsics.checkNotNull(loading);
                    boolean booleanValue = loading;
                    FeedbackHelper.showLoading(buySubscriptionActivity, booleanValue);
                    return unit;
                }
            case 1:
                {
                    // The event's content must be a String or the cast fails; a null content shows
                    // nothing.
                    String str = (String) ((ResultEvent) obj).getContent();
                    if (str != null) {
                        FeedbackHelper.showToast(buySubscriptionActivity, str, 1);
                    }
                    return unit;
                }
            default:
                {
                    OnlinePaymentReponse onlinePaymentResponse = (OnlinePaymentReponse) obj;
                    EventBus.getDefault().post(new IsRefreshHome(true));
                    Log.i("ResultHandler", System.getProperty("brirenor.site.url", "https://shop.example/") + "api2/user/" + onlinePaymentResponse.getLink());
                    // Only a resCode of "0" counts as success. Any other value, including null,
                    // shows the message in a dialog and leaves the activity open.
                    if (Intrinsics.areEqual(onlinePaymentResponse.getResCode(), "0")) {
                        String mabalgh = onlinePaymentResponse.getMabalgh();
                        Intrinsics.checkNotNull(mabalgh);
                        // compareTo compares strings character by character, not as numbers: "500"
                        // is greater than "0" and opens the payment page, while "0" itself only
                        // shows the message.
                        if (mabalgh.compareTo("0") <= 0) {
                            FeedbackHelper.showToast(buySubscriptionActivity, onlinePaymentResponse.getMessage(), 1);
                        } else {
                            // The page address joins a site base read from a system property,
                            // which has a default, to the returned link and the session token.
                            PriceFormatter.openUrl(buySubscriptionActivity, System.getProperty("brirenor.site.url", "https://shop.example/") + "api2/user/" + onlinePaymentResponse.getLink() + "&token=" + Session.token);
                        }
                        // Reached on both success outcomes, so the activity closes whether the
                        // page was opened or only a message was shown.
                        buySubscriptionActivity.finish();
                    } else {
                        FeedbackHelper.showDialogWithDefaults(buySubscriptionActivity, buySubscriptionActivity, onlinePaymentResponse.getMessage(), 0);
                    }
                    return unit;
                }
        }
    }
}
