/*
 * Runs the verification-code countdown for a VerifyCodeFragment. Each one-second tick saves the
 * time left in the fragment's LoginViewModel and writes it as mm:ss on the countdown button. When
 * the countdown finishes, the retry button is shown in its place.
 */
package app.account.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.TimeUnit;

public final class CodeCountDownTimer extends CountDownTimer {

    public final VerifyCodeFragment fragment;

    public CodeCountDownTimer(VerifyCodeFragment fragment, long millisInFuture) {
        // The tick interval is fixed at 1000 ms, so the label updates once a second however long
        // the countdown is.
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // ذخیره زمان باقی‌مانده
        fragment.getViewModel().remainingMillis = Long.valueOf(millisUntilFinished);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        // The seconds are taken modulo 60 so they never repeat the whole minutes: 95000 ms gives 1
        // minute and 95 % 60 = 35 seconds, shown as 01:35.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) %
                TimeUnit.MINUTES.toSeconds(1);

        String time = String.format("%02d:%02d", minutes, seconds);
        ((MaterialButton) fragment.getBinding().countDownTv).setText(time);
    }

    @Override
    public final void onFinish() {
        ((MaterialButton) fragment.getBinding().retryBtn).setVisibility(View.VISIBLE);
        ((MaterialButton) fragment.getBinding().countDownTv).setVisibility(View.GONE);

        // پاک‌سازی مقدار ذخیره‌شده
        fragment.getViewModel().remainingMillis = null;
    }
}
