/*
 * TextWatcher that copies a form field's text into BrideRelViewModel after every edit. Kind 0
 * stores it as nationalCode and any other kind stores it as placeOfIssue. ProfileBindingHandler
 * falls back to these stored strings when the loaded user lacks the values.
 */
package app.briderel.handlers;

import android.text.Editable;
import android.text.TextWatcher;

public final class ViewModelTextWatcher implements TextWatcher {
    public final int kind;
    public final BrideRelViewModel viewModel;

    public ViewModelTextWatcher(BrideRelViewModel brideRelViewModel, int i) {
        this.kind = i;
        this.viewModel = brideRelViewModel;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        BrideRelViewModel brideRelViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String str = String.valueOf(editable);
                // Works only as a null check: a null view model throws here before the field is
                // assigned.
                brideRelViewModel.getClass();
                brideRelViewModel.nationalCode = str;
                break;
            default:
                String str2 = String.valueOf(editable);
                brideRelViewModel.getClass();
                brideRelViewModel.placeOfIssue = str2;
                break;
        }
    }

    /**
     * Only afterTextChanged matters here; the other two callbacks are left empty on purpose.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(java.lang.CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(java.lang.CharSequence charSequence, int i, int i2, int i3) {
    }
}
