/*
 * Keeps the signup form's name and address fields in ProfileViewModel in step with their inputs.
 * Each edit removes the matching layout's error at once, so a validation message disappears as
 * soon as the user types, and the cleaned text replaces the earlier value.
 */
package app.ui.userdata;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import app.binding.SignupFragmentBinding;

import kotlin.text.StringsKt;

/**
 * kind 0 is first name, 1 is last name, any other value is address. Each edit clears the field's
 * shown error and stores the trimmed text.
 */
public final class FieldTextWatcher
        implements TextWatcher {
    public final int kind;
    public final SignupFragmentBinding binding;
    public final ProfileViewModel viewModel;

    public FieldTextWatcher(SignupFragmentBinding binding, ProfileViewModel vm, int kind) {
        this.kind = kind;
        this.binding = binding;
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
        switch (this.kind)
        {
            case 0 -> {
                if (this.binding.firstNameLayout.isErrorEnabled()) {
                    this.binding.firstNameLayout.setError(null);
                }
                ProfileViewModel vm = this.viewModel;
                // String.valueOf turns a null Editable into "null"; trim strips only the ends, so
                // "  abc " is stored as "abc".
                vm.firstName = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
            }
            case 1 -> {
                if (this.binding.lastNameLayout.isErrorEnabled()) {
                    this.binding.lastNameLayout.setError(null);
                }
                ProfileViewModel vm2 = this.viewModel;
                vm2.lastName = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
            }
            default -> {
                if (this.binding.addressLayout.isErrorEnabled()) {
                    this.binding.addressLayout.setError(null);
                }
                // \s also matches line breaks, so a multi-line address is stored on one line.
                String query2 = String.valueOf(editable);
                // Runs of whitespace collapse to one space before trimming, so " Azadi  St " is
                // stored as "Azadi St".
                Pattern p = Pattern.compile("\\s+");
                String replacement = " ";
                query2 = p.matcher(query2).replaceAll(replacement);
                ProfileViewModel vm3 = this.viewModel;
                // Trimming after the collapse removes the single space left at either end; text
                // made only of whitespace becomes the empty string.
                vm3.address = StringsKt.trim((CharSequence) query2).toString();
            }
        }
    }
}
