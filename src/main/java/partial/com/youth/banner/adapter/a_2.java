// partial: the login cases (21 resend the code, 22 set the forgotten password), the bride-rel
// form's submit (11) and the subscription discount (26) of com/youth/banner/adapter/a_2.java, copied
// from it as they stand there. The whole class stays left out of the build until its other cases
// compile; drop this file then.
package com.youth.banner.adapter;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import app.account.ui.CodeCountDownTimer;
import app.account.ui.LoginViewModel;
import app.account.ui.ResetPasswordFragment2;
import app.account.ui.VerifyCodeFragment;
import app.briderel.handlers.BrideRelViewModel;
import app.briderel.handlers.ViewModelObserver;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;
import online.brirenor.ui.home.briderel.BrideRelActivity;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;
import session.Session;
import subscription.ui.CheckoutObserver;
import subscription.ui.CheckoutViewModel;
import subscription.ui.DelayedResetTask;
import util.PriceFormatter;

public final class a_2 implements View.OnClickListener {
    public final int o;
    public final Object p;
    public final Object q;

    public a_2(Object p, int o, Object q) {
        this.o = o;
        this.p = p;
        this.q = q;
    }

    @Override
    public final void onClick(View view) {
        switch (o) {
            case 11: {
                final BrideRelViewModel this$11 = (BrideRelViewModel) p;
                final BrideRelActivity this$12 = (BrideRelActivity) q;
                final int default_INDEX2 = BrideRelActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$11, "$this_apply");
                Intrinsics.checkNotNullParameter(this$12, "this$0");
                // All three fields must be non-empty before a request is sent; otherwise a warning
                // is shown.
                if (this$11.placeOfIssue.length() > 0 && this$11.nationalCode.length() > 0 && this$11.fullName.length() > 0) {
                    final String nationalCode = this$11.nationalCode;
                    final String fullName = this$11.fullName;
                    final String placeOfIssue = this$11.placeOfIssue;
                    Intrinsics.checkNotNullParameter(nationalCode, "nationalCode");
                    Intrinsics.checkNotNullParameter(fullName, "birthDate");
                    Intrinsics.checkNotNullParameter(placeOfIssue, "olad");
                    final String a2 = Session.userId;
                    // With filled fields but no session user id, nothing is sent and no message is
                    // shown.
                    if (a2 != null && a2.length() != 0) {
                        final String a3 = Session.userId;
                        Intrinsics.checkNotNull(a3);
                        PriceFormatter.asyncNetworkRequest(this$11.repository.updateUserInfo(a3, nationalCode, fullName, placeOfIssue)).subscribe(new ViewModelObserver(this$11, this$11.disposables, 2));
                        break;
                    }
                }
                else {
                    final String string5 = this$12.getString(R.string.required_stare_filds);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    this$12.showWarningMessage(0, string5);
                    break;
                }
                break;
            }
            case 21: {
                final VerifyCodeFragment this$22 = (VerifyCodeFragment) p;
                final LoginViewModel $this_apply = (LoginViewModel) q;
                Intrinsics.checkNotNullParameter(this$22, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                final Long countdownTime = this$22.getViewModel().remainingMillis;
                long longValue;
                if (countdownTime != null) {
                    longValue = countdownTime;
                }
                else {
                    // 120000 ms is a two-minute fallback, used when the view model holds no
                    // countdown time.
                    longValue = 120000L;
                }
                // The timer starts before the mobile is resubmitted, and resend is hidden (4,
                // INVISIBLE) while the countdown button is shown, so it cannot be pressed again
                // during the countdown.
                new CodeCountDownTimer(this$22, longValue).start();
                this$22.getViewModel().submitMobile($this_apply.mobile);
                ((MaterialButton)this$22.getBinding().retryBtn).setVisibility(4);
                ((MaterialButton)this$22.getBinding().countDownTv).setVisibility(0);
                break;
            }
            case 22: {
                final LoginViewModel $this_apply2 = (LoginViewModel) p;
                final ResetPasswordFragment2 this$23 = (ResetPasswordFragment2) q;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$23, "this$0");
                // A reset is sent only when the new password is non-empty, matches its repeat, and
                // the typed temporary password matches the one the server sent. An empty temporary
                // password still passes if the server's is empty too.
                if ($this_apply2.newPassword.length() > 0 && Intrinsics.areEqual($this_apply2.repeatPassword, $this_apply2.newPassword) && Intrinsics.areEqual($this_apply2.tempPassword, $this_apply2.tmpPassword)) {
                    $this_apply2.resetPassword($this_apply2.userId, $this_apply2.newPassword);
                    break;
                }
                // The checks below are independent, so several messages can be shown for one
                // click.
                if (!Intrinsics.areEqual($this_apply2.newPassword, $this_apply2.repeatPassword)) {
                    final String string6 = this$23.getString(R.string.error_password_rpeat_pass);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    this$23.showMessage(-1, string6);
                }
                if (!Intrinsics.areEqual($this_apply2.tempPassword, $this_apply2.tmpPassword)) {
                    final String string7 = this$23.getString(R.string.invalid_temp_password);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    this$23.showMessage(-1, string7);
                }
                if ($this_apply2.newPassword.length() == 0) {
                    final String string8 = this$23.getString(R.string.invalid_password);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    this$23.showMessage(-1, string8);
                }
                if ($this_apply2.tempPassword.length() == 0) {
                    final String string9 = this$23.getString(R.string.add_temp_password);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    this$23.showMessage(-1, string9);
                    break;
                }
                break;
            }
            case 26: {
                final BuySubscriptionActivity this$27 = (BuySubscriptionActivity) p;
                final EditText editText = (EditText) q;
                Intrinsics.checkNotNullParameter(this$27, "this$0");
                final CheckoutViewModel viewModel = this$27.getViewModel();
                final String string10 = editText.getText().toString();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(string10, "discountCode");
                // The loading flag is raised before the request is built, and the reset task passed
                // below clears that same flag.
                viewModel.tempOrderLoading.setValue(true);
                final String userId = Session.userId;
                // A missing session user id fails here, before any request is sent.
                Intrinsics.checkNotNull(userId);
                final Single call = util.PriceFormatter.asyncNetworkRequest(viewModel.apiService.setSalesActionBasket("salessabad", string10, userId));
                final DelayedResetTask resetTask = new DelayedResetTask(viewModel, 1);
                final CheckoutObserver errorTask = new CheckoutObserver(viewModel, viewModel.disposables, 0);
                try {
                    call.doFinally(resetTask).subscribe(errorTask);
                } catch (NullPointerException e) {
                    throw e;
                }
                break;
            }
            default:
                break;
        }
    }
}
