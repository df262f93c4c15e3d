/*
 * Copies the profile's extra fields from their inputs into ProfileViewModel after every edit, with
 * kind choosing the target field. Unlike FieldTextWatcher it clears no layout error and keeps
 * inner whitespace as typed.
 */
package app.ui.userdata;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

/**
 * kind 0 is nationalCode, 1 postalCode, 2 accountNumber, any other value email. Every value is
 * stored trimmed.
 */
public final class ViewModelTextWatcher
        implements TextWatcher {
    /**
     * Fixed at construction, so one watcher instance serves exactly one field.
     */
    public final int kind;
    public final ProfileViewModel viewModel;

    public ViewModelTextWatcher(ProfileViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CharSequence trim;
        switch (this.kind) {
            case 0 -> {
                ProfileViewModel vm2 = this.viewModel;
                // String.valueOf turns a null Editable into "null"; trim removes only the ends, so
                // " 12 34 " becomes "12 34".
                trim = StringsKt.trim((CharSequence) String.valueOf(editable));
                vm2.nationalCode = trim.toString();
            }
            case 1 -> {
                ProfileViewModel vm3 = this.viewModel;
                trim = StringsKt.trim((CharSequence) String.valueOf(editable));
                vm3.postalCode = trim.toString();
            }
            case 2 -> {
                ProfileViewModel vm4 = this.viewModel;
                trim = StringsKt.trim((CharSequence) String.valueOf(editable));
                vm4.accountNumber = trim.toString();
            }
            default -> {
                ProfileViewModel vm5 = this.viewModel;
                trim = StringsKt.trim((CharSequence) String.valueOf(editable));
                vm5.email = trim.toString();
            }
        }
    }
}
