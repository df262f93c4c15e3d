/*
 * Watches a signup text field and acts only after each change; the before-change and on-change
 * hooks do nothing.
 */
package app.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mode 0 copies every edit into the view model's plaque; any other mode reads the view model
 * and text but stores nothing.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int mode;
    public final SignupFragment owner;

    public InputTextWatcher(SignupFragment signupFragment, int mode) {
        this.mode = mode;
        this.owner = signupFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int currentMode = mode;
        SignupFragment signupFragment = owner;
        switch (currentMode) {
            case 0:
                // String.valueOf(Object) turns a null Editable into the four-character text "null"
                // rather than null, so plaque never becomes null here.
                signupFragment.getViewModel().plaque = String.valueOf(editable);
                return;
            default:
                // Both calls discard their results, so this mode changes no state.
                signupFragment.getViewModel();
                String.valueOf(editable);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
