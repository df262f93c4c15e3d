// partial: the login cases (21 resend the code, 22 set the forgotten password) and the product
// detail's (8 open the ad, 9 list the products of the disadvantage link) of
// com/youth/banner/adapter/a_2.java, copied from it as they stand there. The whole class stays left
// out of the build until its other cases compile; drop this file then.
package com.youth.banner.adapter;

import android.content.Intent;
import android.view.View;

import java.util.List;

import com.google.android.material.button.MaterialButton;

import app.account.ui.CodeCountDownTimer;
import app.account.ui.LoginViewModel;
import app.account.ui.ResetPasswordFragment2;
import app.account.ui.VerifyCodeFragment;
import app.model.AdsResponse;
import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.productlist.ProductListActivity;
import util.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;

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
            case 8: {
                final AdsResponse it2 = (AdsResponse) p;
                final ProductDetailActivity this$8 = (ProductDetailActivity) q;
                Intrinsics.checkNotNullParameter(this$8, "this$0");
                Intrinsics.checkNotNull(it2);
                // The activity serves as both arguments to the ad opener.
                PriceFormatter.openAd(it2, this$8, this$8);
                break;
            }
            case 9: {
                final ProductDetailActivity this$9 = (ProductDetailActivity) p;
                final List<String> text = (List<String>) q;
                Intrinsics.checkNotNullParameter(this$9, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                final Intent intent5 = new Intent(this$9, ProductListActivity.class);
                final int i2 = 1;
                // The second element of the list is the link; the first is used as the title. A
                // list shorter than two throws IndexOutOfBoundsException.
                final String path = text.get(i2);
                final List<String> list6;
                if (path != null) {
                    list6 = kotlin.text.StringsKt.split(path, new String[]{"?"}, false, 0);
                }
                else {
                    list6 = null;
                }
                final Integer size;
                if (list6 != null) {
                    size = list6.size();
                }
                else {
                    size = null;
                }
                Intrinsics.checkNotNull(size);
                // As with banner links, only the part after "?" is sent, and the title is added
                // only when a path exists.
                if (size > i2) {
                    intent5.putExtra("path", list6 != null ? list6.get(i2) : null);
                    intent5.putExtra("title", text.get(0));
                }
                this$9.startActivity(intent5);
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
            default:
                break;
        }
    }
}
