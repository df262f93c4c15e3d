/*
 * Success handler for subscription requests whose behaviour depends on type. Any nonzero type
 * reports the outcome: it clears loading and posts to resultLiveData a ResultEvent holding true
 * when resCode is "0" and false otherwise. Type 0 instead continues the checkout by calling
 * finishCheckout with the follow-up code that matches the stored plan code.
 */
package subscription.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.click.BaseErrorObserver;
import app.click.ResultEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.model.MessageResponse;

public final class SubscriptionCallback extends BaseErrorObserver {
    public final int type;
    public final String planCode;
    public final CheckoutViewModel viewModel;

    public SubscriptionCallback(int i, String str, CheckoutViewModel checkoutViewModel, CompositeDisposable disposableGroup) {
        super(disposableGroup);
        this.type = i;
        this.planCode = str;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;
        ResultEvent resultEvent;
        int i = this.type;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // Loading is cleared on both outcomes before the result event is set, so observers see it
        // off first.
        if (i != 0) {
            if (Intrinsics.areEqual(messageResponse.getResCode(), "0")) {
                checkoutViewModel.loading.setValue(Boolean.FALSE);
                resultEvent = new ResultEvent(Boolean.TRUE);
            } else {
                MutableLiveData<Boolean> loading = checkoutViewModel.loading;
                Boolean valueOf = Boolean.FALSE;
                loading.setValue(valueOf);
                resultEvent = new ResultEvent(valueOf);
            }
            checkoutViewModel.resultLiveData.setValue(resultEvent);
            return;
        }
        // each plan code maps to its follow-up code
        String str = this.planCode;
        // The hash value picks the candidate and equals confirms it: "6681" gives "6836", "6682"
        // gives "6837", "6683" gives "6838" and "6684" gives "6839". Any other code returns
        // without calling finishCheckout or touching loading.
        switch (str.hashCode()) {
            case 1662393:
                if (str.equals("6681")) {
                    checkoutViewModel.finishCheckout("6836", 1, 1);
                    return;
                }
                return;
            case 1662394:
                if (str.equals("6682")) {
                    checkoutViewModel.finishCheckout("6837", 1, 1);
                    return;
                }
                return;
            case 1662395:
                if (str.equals("6683")) {
                    checkoutViewModel.finishCheckout("6838", 1, 1);
                    return;
                }
                return;
            case 1662396:
                if (str.equals("6684")) {
                    checkoutViewModel.finishCheckout("6839", 1, 1);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
