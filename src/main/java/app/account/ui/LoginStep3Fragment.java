/*
 * Shows a login screen with the stored mobile number, a password field, and login, change-mobile
 * and reset-password controls, backed by an activity-scoped LoginViewModel. onCreateView only
 * inflates the layout. onViewCreated then finds every required view, builds the binding, restores
 * the password and mobile text from the view model, and attaches click listeners and a text
 * watcher. Results come back through five LiveData streams, each observed with a handler wrapped
 * in CallbackWrapper 23. The binding and viewModel fields are assigned only after all seven views
 * are found.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.cart.CallbackWrapper;
import app.click.ActionClickListener;
import app.click.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;
import ui.ViewClickListener;

public final class LoginStep3Fragment extends BaseDialogFragment {
    public static final int $stable;
    public android.support.v4.media.b_2 binding;
    public LoginViewModel viewModel;

    static {
        $stable = 0;
    }

    /**
     * Binding is deferred to onViewCreated, which checks that the inflated layout has the required
     * views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_login_step3, container, false);
        return view;
    }

    /**
     * Lookups run one after another and stop at the first null. missingId then names that view in
     * a NullPointerException, so a layout missing any of the seven views fails when the view is
     * created rather than at a later click.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.change_mobile_btn;
        // findChildViewById searches the inflated view's descendants by id and returns null when
        // the id is absent.
        ImageView changeMobileBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.change_mobile_btn);
        if (changeMobileBtn != null) {
            missingId = R.id.login_btn;
            Button loginBtn = (Button) ViewBindings.findChildViewById(view, R.id.login_btn);
            if (loginBtn != null) {
                missingId = R.id.main_lil;
                LinearLayout mainLil = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_lil);
                if (mainLil != null) {
                    missingId = R.id.mobile_tv;
                    TextView mobileTv = (TextView) ViewBindings.findChildViewById(view, R.id.mobile_tv);
                    if (mobileTv != null) {
                        missingId = R.id.password_et;
                        EditText passwordEt = (EditText) ViewBindings.findChildViewById(view, R.id.password_et);
                        if (passwordEt != null) {
                            missingId = R.id.password_et_end_icon_click;
                            View passwordEtEndIconClick = ViewBindings.findChildViewById(view,
                                    R.id.password_et_end_icon_click);
                            if (passwordEtEndIconClick != null) {
                                missingId = R.id.reset_pass_btn;
                                MaterialButton resetPassBtn = (MaterialButton) ViewBindings.findChildViewById(view,
                                        R.id.reset_pass_btn);
                                if (resetPassBtn != null) {
                                    // The root must be a CoordinatorLayout; any other root type
                                    // makes this cast throw ClassCastException.
                                    android.support.v4.media.b_2 binding = new android.support.v4.media.b_2(
                                            (CoordinatorLayout) view, changeMobileBtn, loginBtn, mainLil, mobileTv,
                                            passwordEt, passwordEtEndIconClick, resetPassBtn);
                                    this.binding = binding;
                                    // Scoped to the activity from requireActivity(), so this step shares the
                                    // mobile number and password state with the other login and
                                    // reset steps.
                                    LoginViewModel viewModel = (LoginViewModel) (new ViewModelProvider(requireActivity())).get(LoginViewModel.class);
                                    this.viewModel = viewModel;
                                    ((View) binding.g).setOnClickListener(new ViewClickListener(13, binding));
                                    ((ImageView) binding.b).setOnClickListener(new ViewClickListener(14, this));
                                    ((MaterialButton) binding.h).setOnClickListener(new ViewClickListener(15, viewModel));
                                    // Observers use the view lifecycle owner, so they stop
                                    // delivering once this fragment's view is destroyed.
                                    viewModel.forgetPasswordData.observe(getViewLifecycleOwner(), new CallbackWrapper(23, new LoginSuccessHandler(viewModel, this, 0)));
                                    ((Button) binding.c).setOnClickListener(new ActionClickListener(this, view, viewModel, 11));
                                    // The PhoneFieldWatcher, built with the view model and kind 2,
                                    // is attached before setText restores viewModel.password, so
                                    // the restored text also passes through it.
                                    EditText passwordField = (EditText) binding.f;
                                    Intrinsics.checkNotNullExpressionValue(passwordField, "passwordEt");
                                    passwordField.addTextChangedListener(new PhoneFieldWatcher(viewModel, 2));
                                    ((EditText) binding.f).setText(viewModel.password);
                                    ((TextView) binding.e).setText(getString(R.string.your_mobile) + " : " + viewModel.mobile);
                                    // Each stream gets its own LoginErrorHandler kind: 0 for
                                    // detailData, 1 for errorData, 2 for productsData.
                                    viewModel.detailData.observe(getViewLifecycleOwner(), new CallbackWrapper(23, new LoginErrorHandler(this, 0)));
                                    viewModel.errorData.observe(getViewLifecycleOwner(), new CallbackWrapper(23, new LoginErrorHandler(this, 1)));
                                    viewModel.productsData.observe(getViewLifecycleOwner(), new CallbackWrapper(23, new LoginErrorHandler(this, 2)));
                                    // errorEvent is answered by LoginSuccessHandler kind 1. It is
                                    // built from the same view model and fragment as the
                                    // forgetPasswordData observer, which uses kind 0.
                                    viewModel.errorEvent.observe(getViewLifecycleOwner(), new CallbackWrapper(23, new LoginSuccessHandler(viewModel, this, 1)));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns missingId into the full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
