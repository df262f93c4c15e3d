/*
 * Handles two LoginViewModel results for ResetPasswordFragment. Index 1 reads a MessageResponse
 * and, when its resCode is "0", logs in with the mobile and password held in the view model. Index
 * 0 reads a LoginResponse. A resCode other than "0" shows the server message. A guest name opens
 * SignupFragment without a back-stack entry, and any other success shows a toast and opens
 * SignupFragment with one. Which constructor is called fixes the index, because both take the same
 * two types in swapped order.
 */
package app.account.ui;

import androidx.fragment.app.FragmentManager;

import app.click.ResultEvent;

import app.model.LoginResponse;
import app.model.MessageResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import online.brirenor.R;

public final class LoginResultHandler extends Lambda implements Function1 {
    // 0 handles the login result, anything else the password reset result
    public final int index;
    public final ResetPasswordFragment fragment;
    public final LoginViewModel viewModel;

    /**
     * Passing the fragment first selects index 1, the password-reset result.
     */
    public LoginResultHandler(ResetPasswordFragment resetPasswordFragment, LoginViewModel loginViewModel) {
        super(1);
        this.index = 1;
        this.fragment = resetPasswordFragment;
        this.viewModel = loginViewModel;
    }

    /**
     * Passing the view model first selects index 0, the login result.
     */
    public LoginResultHandler(LoginViewModel loginViewModel, ResetPasswordFragment resetPasswordFragment) {
        super(1);
        this.index = 0;
        this.viewModel = loginViewModel;
        this.fragment = resetPasswordFragment;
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
                LoginResponse loginData = (LoginResponse) resultEvent.getContentIfNotHandled();
                if (loginData != null) {
                    // Only the exact string "0" counts as success; any other code, including null,
                    // shows the response message as an error.
                    if (!Intrinsics.areEqual(loginData.getResCode(), "0")) {
                        this.fragment.showMessage(-1, loginData.getMessage());
                    } else if (Intrinsics.areEqual(loginData.getName(), this.viewModel.mobile + " guest")) {
                        FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, new SignupFragment())
                                .commit();
                    } else {
                        // A normal login confirms with a toast, then opens SignupFragment with a
                        // back-stack entry, so pressing back returns to this screen.
                        ResetPasswordFragment resetPasswordFragment = this.fragment;
                        String successMessage = resetPasswordFragment.getString(R.string.succesfull_Login);
                        resetPasswordFragment.showToast(0, successMessage);
                        FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, new SignupFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }
                return;
            }
            default: {
                MessageResponse messageData = (MessageResponse) resultEvent.getContentIfNotHandled();
                if (messageData != null && Intrinsics.areEqual(messageData.getResCode(), "0")) {
                    // The login uses the fragment's own view model, while the mobile and password
                    // come from the one passed to this handler. ResetPasswordFragment passes its
                    // own activity-scoped instance, so here both are the same.
                    LoginViewModel loginViewModel = this.fragment.viewModel;
                    loginViewModel.loginWithPassword(this.viewModel.mobile, this.viewModel.password);
                }
                return;
            }
        }
    }
}
