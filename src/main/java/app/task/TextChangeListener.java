/*
 * Keeps the order note's latest text in PaymentDetailViewModel.creditLabel. Only afterTextChanged
 * does any work, so the view model sees each finished edit and nothing in between.
 */
package app.task;

import android.text.Editable;
import android.text.TextWatcher;

import app.checkout.PaymentDetailViewModel;

/** Watches the payment screen's order note (kind 3) and keeps it in the view model. */
public final class TextChangeListener implements TextWatcher {
    public final int kind;
    public final PaymentDetailViewModel viewModel;

    public TextChangeListener(int kind, PaymentDetailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf takes a String copy, so later edits to the Editable do not change the
        // stored value.
        viewModel.creditLabel = String.valueOf(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
