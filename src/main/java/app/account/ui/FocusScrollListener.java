package app.account.ui;

import android.view.View;

import app.binding.SignupFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared focus listener for the signup form; kind selects which field's bottom edge the scroll
 * view is moved to.
 */
public final class FocusScrollListener implements View.OnFocusChangeListener {
    public final int kind;
    public final SignupFragmentBinding binding;

    public FocusScrollListener(SignupFragmentBinding signupFragmentBinding, int i) {
        this.kind = i;
        this.binding = signupFragmentBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        SignupFragmentBinding signupFragmentBinding = this.binding;
        switch (i) {
            case 0: {
                // The marker read forces SignupFragment's static initializer to run; the value
                // itself is never used.
                int marker = SignupFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                // Scrolling happens only on gaining focus; losing focus leaves the scroll position
                // as it is.
                if (z) {
                    // getBottom is relative to the field's parent, so the scroll lands correctly
                    // only while the field sits directly in the scrolled content.
                    int bottom = signupFragmentBinding.mobileField.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(bottom);
                }
                return;
            }
            case 1: {
                int marker = SignupFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.emailField.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(bottom);
                }
                return;
            }
            case 2: {
                int marker = SignupFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.provinceSpinner.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(bottom);
                }
                return;
            }
            case 3: {
                int marker = SignupFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.nationalCodeField.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(bottom);
                }
                return;
            }
            // Any kind above 3 falls here and targets the postal code field.
            default: {
                int marker = SignupFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.postalCodeField.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(bottom);
                }
                return;
            }
        }
    }
}
