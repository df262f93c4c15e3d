/*
 * Handles two LoginViewModel results for LoginStep3Fragment. Index 0 reads a forget-password
 * response: it saves the returned user id and temporary password in the view model, shows the
 * response message as a toast and replaces the screen with ResetPasswordFragment2. Any other index
 * reads a LoginResponse. A failure code shows the message, and a guest name opens SignupFragment.
 * Any other success shows a toast, starts MainActivity and finishes the current activity.
 */
package app.account.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.click.ResultEvent;

import app.model.ForgetPasswordResponse;
import app.model.LoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import online.brirenor.R;
import online.brirenor.ui.MainActivity;

public final class LoginSuccessHandler extends Lambda implements Function1 {
    // 0 handles the forget-password result, anything else the login result
    public final int index;
    public final LoginViewModel viewModel;
    public final LoginStep3Fragment fragment;

    public LoginSuccessHandler(LoginViewModel loginViewModel, LoginStep3Fragment loginStep3Fragment, int index) {
        super(1);
        this.index = index;
        this.viewModel = loginViewModel;
        this.fragment = loginStep3Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                handleResult((ResultEvent) obj);
                return unit;
            default:
                handleResult((ResultEvent) obj);
                return unit;
        }
    }

    public final void handleResult(ResultEvent resultEvent) {
        switch (this.index) {
            case 0: {
                ForgetPasswordResponse forgetData = (ForgetPasswordResponse) resultEvent.getContentIfNotHandled();
                if (forgetData != null) {
                    // The id is stored as text in userId, whatever type the response returns it
                    // as.
                    String userId = String.valueOf(forgetData.getUserid());
                    LoginViewModel loginViewModel = this.viewModel;
                    loginViewModel.userId = userId;
                    String tmppass = forgetData.getTmppass();
                    loginViewModel.tmpPassword = tmppass;
                    // The view model is filled before the fragment is swapped, so userId and
                    // tmpPassword are already set when ResetPasswordFragment2 is created.
                    this.fragment.showToast(0, forgetData.getMessage());
                    FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, new ResetPasswordFragment2())
                            .commit();
                }
                return;
            }
            default: {
                LoginResponse loginData = (LoginResponse) resultEvent.getContentIfNotHandled();
                if (loginData != null) {
                    // Any resCode other than "0", including null, is treated as a failure and
                    // shows the server message.
                    if (!Intrinsics.areEqual(loginData.getResCode(), "0")) {
                        this.fragment.showMessage(-1, loginData.getMessage());
                    } else if (Intrinsics.areEqual(loginData.getName(), this.viewModel.mobile + " guest")) {
                        FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, new SignupFragment())
                                .commit();
                    } else {
                        LoginStep3Fragment loginStep3Fragment = this.fragment;
                        String successMessage = loginStep3Fragment.getString(R.string.succesfull_Login);
                        loginStep3Fragment.showToast(0, successMessage);
                        // MainActivity is started first and the current activity is then finished,
                        // so pressing back does not return to the login flow.
                        this.fragment.startActivity(new Intent(this.fragment.requireContext(), MainActivity.class));
                        this.fragment.requireActivity().finish();
                    }
                }
                return;
            }
        }
    }
}
