/*
 * Scrolls the signup form so that the field which just gained focus stays in view. Each instance
 * is bound to one SignupFragmentBinding and a kind that picks the anchor view: 0 first name, 1
 * email, 2 province spinner, 3 national code, and any other value postal code. When focus is
 * gained it scrolls the form's ScrollView vertically to that view's bottom edge. Losing focus
 * leaves the scroll position alone.
 */
package app.account.ui;

import android.view.View;

import app.binding.SignupFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                // The scroll is absolute rather than relative: if the first-name field's bottom is
                // at 420 px, the view moves to y = 420 whatever its current offset.
                if (z) {
                    int bottom = signupFragmentBinding.firstNameEt.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(0, bottom);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.emailEt.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(0, bottom);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.provinceSpinner.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(0, bottom);
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.nationalCodeEt.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(0, bottom);
                }
                return;
            }
            // Any kind above 3, or below 0, anchors to the postal code field.
            default: {
                Intrinsics.checkNotNullParameter(signupFragmentBinding, "$this_apply");
                if (z) {
                    int bottom = signupFragmentBinding.postalCodeEt.getBottom();
                    signupFragmentBinding.scrollView.scrollTo(0, bottom);
                }
                return;
            }
        }
    }
}
