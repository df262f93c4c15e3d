/*
 * Builds the reset-password screen. It inflates fragment_login_step2_1, confirms each required
 * child view exists, builds a ResetPasswordBinding from them and connects them to the
 * activity-scoped LoginViewModel. Text watchers keep the view model's two password fields current,
 * and the end icons toggle masking. Five LiveData streams are observed with handlers for error
 * messages, the loading state and the reset and login results. The login button passes the
 * fragment, root view and view model to an ActionClickListener.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.binding.ResetPasswordBinding;
import app.cart.CallbackWrapper;
import app.click.ActionClickListener;
import app.click.BaseDialogFragment;

import online.brirenor.R;

public final class ResetPasswordFragment extends BaseDialogFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Both fields stay null until onViewCreated; PasswordTextWatcher and LoginResultHandler read
     * viewModel through this fragment.
     */
    public LoginViewModel viewModel;
    public ResetPasswordBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_step2_1, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId always holds the ID of the view being looked up, so if any lookup returns
        // null, the exception below names that view.
        int missingId = R.id.login_btn;
        Button loginBtn = (Button) ViewBindings.findChildViewById(view, R.id.login_btn);
        if (loginBtn != null) {
            missingId = R.id.main_lil;
            LinearLayout mainLil = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_lil);
            if (mainLil != null) {
                missingId = R.id.new_password_et;
                EditText newPasswordEt = (EditText) ViewBindings.findChildViewById(view, R.id.new_password_et);
                if (newPasswordEt != null) {
                    missingId = R.id.new_password_et_end_icon;
                    View newPasswordEtEndIcon = ViewBindings.findChildViewById(view, R.id.new_password_et_end_icon);
                    if (newPasswordEtEndIcon != null) {
                        missingId = R.id.repeat_password_et;
                        EditText repeatPasswordEt = (EditText) ViewBindings.findChildViewById(view, R.id.repeat_password_et);
                        if (repeatPasswordEt != null) {
                            missingId = R.id.repeat_password_et_end_icon;
                            View repeatPasswordEtEndIcon = ViewBindings.findChildViewById(view, R.id.repeat_password_et_end_icon);
                            if (repeatPasswordEtEndIcon != null) {
                                // The root is cast to CoordinatorLayout, so the layout's root
                                // element must be one or a ClassCastException follows.
                                this.binding = new ResetPasswordBinding((CoordinatorLayout) view, loginBtn, mainLil,
                                        newPasswordEt, newPasswordEtEndIcon, repeatPasswordEt, repeatPasswordEtEndIcon, 13);
                                // Scoping to the activity gives every fragment that requests
                                // LoginViewModel this way the same instance and the same field
                                // values.
                                this.viewModel = (LoginViewModel) new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                                ResetPasswordBinding binding = this.binding;
                                ((EditText) binding.newPasswordEt).addTextChangedListener(new PasswordTextWatcher(this, 0));
                                ((EditText) binding.repeatPasswordEt).addTextChangedListener(new PasswordTextWatcher(this, 1));
                                ((View) binding.newPasswordEtEndIcon).setOnClickListener(new PasswordToggleListener2(binding, 0));
                                ((View) binding.repeatPasswordEtEndIcon).setOnClickListener(new PasswordToggleListener2(binding, 1));
                                LoginViewModel loginViewModel = this.viewModel;
                                // Observing with the view lifecycle owner stops delivery when the
                                // view is destroyed, and a rebuilt view does not add duplicate
                                // observers. detailData and errorData go to ResetErrorHandler
                                // cases 0 and 1, and productsData to case 2.
                                loginViewModel.detailData.observe(getViewLifecycleOwner(), new CallbackWrapper(22, new ResetErrorHandler(this, 0)));
                                loginViewModel.errorData.observe(getViewLifecycleOwner(), new CallbackWrapper(22, new ResetErrorHandler(this, 1)));
                                // The two LoginResultHandler constructors differ only in argument
                                // order. Passing the view model first handles errorEvent as a
                                // login response, and passing the fragment first handles
                                // resetPasswordData.
                                loginViewModel.errorEvent.observe(getViewLifecycleOwner(), new CallbackWrapper(22, new LoginResultHandler(loginViewModel, this)));
                                loginViewModel.resetPasswordData.observe(getViewLifecycleOwner(), new CallbackWrapper(22, new LoginResultHandler(this, loginViewModel)));
                                loginViewModel.productsData.observe(getViewLifecycleOwner(), new CallbackWrapper(22, new ResetErrorHandler(this, 2)));
                                ((Button) binding.loginBtn).setOnClickListener(new ActionClickListener(this, view, loginViewModel, 10));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This line runs only after a failed lookup; getResourceName gives the full name of the
        // missing view's ID for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
