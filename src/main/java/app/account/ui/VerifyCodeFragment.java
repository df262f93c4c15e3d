/*
 * Builds the verification-code step of the login flow. After finding every required view it builds
 * a BindingHolder, shares LoginViewModel with the activity and starts a countdown that resumes
 * from remainingMillis. It then connects the password toggles, code entry, retry and change-mobile
 * clicks, and observes five LiveData streams through ResultObserver cases 0 to 4. Login clicks go
 * to a DispatchingClickListener, and a back-pressed callback lives as long as the view.
 * CodeCountDownTimer reads the binding and view model back through getBinding and getViewModel, so
 * both must be set before the timer starts.
 */
package app.account.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.cart.CallbackWrapper;
import app.click.BaseDialogFragment;
import app.click.DispatchingClickListener;
import app.databinding.BindingHolder;
import ui.ViewClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import dev.shreyaspatil.MaterialDialog.MaterialDialog;

import online.brirenor.R;

public final class VerifyCodeFragment extends BaseDialogFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Set only in onViewCreated; getBinding returns null before that point.
     */
    public BindingHolder binding;
    /**
     * Activity-scoped instance that the timer, the watchers and the observers all read and write.
     */
    public LoginViewModel viewModel;
    public MaterialDialog dialog;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_step2, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Before each lookup, missingId is set to the ID being searched, so a null result at any
        // depth is reported with the right resource name.
        int missingId = R.id.change_mobile_btn;
        ImageView changeMobileBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.change_mobile_btn);
        if (changeMobileBtn != null) {
            missingId = R.id.code_et;
            EditText codeEt = (EditText) ViewBindings.findChildViewById(view, R.id.code_et);
            if (codeEt != null) {
                missingId = R.id.count_down_tv;
                MaterialButton countDownTv = (MaterialButton) ViewBindings.findChildViewById(view, R.id.count_down_tv);
                if (countDownTv != null) {
                    missingId = R.id.login_btn;
                    Button loginBtn = (Button) ViewBindings.findChildViewById(view, R.id.login_btn);
                    if (loginBtn != null) {
                        missingId = R.id.main_lil;
                        LinearLayout mainLil = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_lil);
                        if (mainLil != null) {
                            missingId = R.id.mobile_tv;
                            TextView mobileTv = (TextView) ViewBindings.findChildViewById(view, R.id.mobile_tv);
                            if (mobileTv != null) {
                                missingId = R.id.new_password_et;
                                EditText newPasswordEt = (EditText) ViewBindings.findChildViewById(view, R.id.new_password_et);
                                if (newPasswordEt != null) {
                                    missingId = R.id.new_password_et_end_icon;
                                    View newPasswordEtEndIcon = ViewBindings.findChildViewById(view, R.id.new_password_et_end_icon);
                                    if (newPasswordEtEndIcon != null) {
                                        missingId = R.id.password_et_end_icon_click;
                                        LottieAnimationView passwordEtEndIconClick = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                R.id.password_et_end_icon_click);
                                        if (passwordEtEndIconClick != null) {
                                            missingId = R.id.repeat_password_et;
                                            EditText repeatPasswordEt = (EditText) ViewBindings.findChildViewById(view,
                                                    R.id.repeat_password_et);
                                            if (repeatPasswordEt != null) {
                                                missingId = R.id.repeat_password_et_end_icon;
                                                View repeatPasswordEtEndIcon = ViewBindings.findChildViewById(view,
                                                        R.id.repeat_password_et_end_icon);
                                                if (repeatPasswordEtEndIcon != null) {
                                                    missingId = R.id.retry_btn;
                                                    MaterialButton retryBtn = (MaterialButton) ViewBindings.findChildViewById(view,
                                                            R.id.retry_btn);
                                                    if (retryBtn != null) {
                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                        // The root CoordinatorLayout is passed both as the
                                                        // first argument and as the last.
                                                        this.binding = new BindingHolder(root, changeMobileBtn, codeEt, countDownTv,
                                                                loginBtn, mainLil, mobileTv, newPasswordEt, newPasswordEtEndIcon,
                                                                passwordEtEndIconClick, repeatPasswordEt, repeatPasswordEtEndIcon,
                                                                retryBtn, root);
                                                        // Asking through the activity returns the
                                                        // LoginViewModel instance that the other login
                                                        // fragments share, so mobile, verificationCode and
                                                        // remainingMillis carry across screens.
                                                        this.viewModel = (LoginViewModel) new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                                                        BindingHolder binding = getBinding();
                                                        ((MaterialButton) binding.countDownTv).setVisibility(View.VISIBLE);
                                                        ((MaterialButton) binding.retryBtn).setVisibility(View.INVISIBLE);

                                                        // گرفتن زمان باقی‌مانده یا مقدار پیش‌فرض (۲ دقیقه)
                                                        Long remainingMillis = getViewModel().remainingMillis;
                                                        // Example: if the view is rebuilt with 45000 ms
                                                        // stored, the countdown resumes at 00:45 instead of
                                                        // restarting. After a finished countdown the timer
                                                        // has cleared the value, so the full 120000 ms is
                                                        // used again.
                                                        long duration = (remainingMillis != null) ? remainingMillis : 120_000L;

                                                        // The timer starts only after binding and viewModel
                                                        // are assigned, because every tick writes into both
                                                        // through the getters.
                                                        CountDownTimer timer = new CodeCountDownTimer(this, duration);
                                                        timer.start();

                                                        ((View) binding.newPasswordEtEndIcon).setOnClickListener(new PasswordToggleListener(binding, 0));
                                                        ((View) binding.repeatPasswordEtEndIcon).setOnClickListener(new PasswordToggleListener(binding, 1));
                                                        LoginViewModel loginViewModel = getViewModel();
                                                        ((ImageView) binding.changeMobileBtn).setOnClickListener(new ViewClickListener(12, this));
                                                        ((EditText) binding.codeEt).addTextChangedListener(new PhoneFieldWatcher(loginViewModel, 1));
                                                        ((EditText) binding.codeEt).setText(loginViewModel.verificationCode);
                                                        ((TextView) binding.mobileTv).setText(getString(R.string.your_mobile) + " : " + loginViewModel.mobile);
                                                        ((MaterialButton) binding.retryBtn).setOnClickListener(new com.youth.banner.adapter.a_2(this, 21, loginViewModel));
                                                        // The ResultObserver indexes follow the stream
                                                        // order: 0 detailData, 1 resetPasswordData, 2
                                                        // errorData, 3 productsData, 4 errorEvent.
                                                        loginViewModel.detailData.observe(getViewLifecycleOwner(), new CallbackWrapper(21, new ResultObserver(this, 0)));
                                                        loginViewModel.resetPasswordData.observe(getViewLifecycleOwner(), new CallbackWrapper(21, new ResultObserver(this, 1)));
                                                        loginViewModel.errorData.observe(getViewLifecycleOwner(), new CallbackWrapper(21, new ResultObserver(this, 2)));
                                                        loginViewModel.productsData.observe(getViewLifecycleOwner(), new CallbackWrapper(21, new ResultObserver(this, 3)));
                                                        loginViewModel.errorEvent.observe(getViewLifecycleOwner(), new CallbackWrapper(21, new ResultObserver(this, 4)));
                                                        ((Button) binding.loginBtn).setOnClickListener(new DispatchingClickListener(this, view, binding, loginViewModel, 7));
                                                        ComponentActivity activity = requireActivity();
                                                        // Because the callback is bound to the view
                                                        // lifecycle owner, it is removed when the view is
                                                        // destroyed and callbacks do not pile up on rebuild.
                                                        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new LoginBackPressedCallback(4, this));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries that view's full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called by CodeCountDownTimer on every tick and on finish to reach the countdown and retry
     * buttons.
     */
    public final BindingHolder getBinding() {
        return this.binding;
    }

    /**
     * Called by CodeCountDownTimer to save and clear remainingMillis, and here to read it when the
     * view is built.
     */
    public final LoginViewModel getViewModel() {
        return this.viewModel;
    }
}
