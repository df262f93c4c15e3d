/*
 * When a signup field gains focus, scrolls the form to that field's bottom edge through
 * scrollHelper.scrollTo. kind picks the field: 0 first name, 1 last name, 2 city, 3 address, and
 * any other value the note input. Losing focus does nothing, so moving between fields scrolls only
 * for the field that gains focus.
 */
package app.ui.userdata;

import android.view.View;

import app.binding.SignupFragmentBinding;

import online.brirenor.ui.profile.userdata.UserDataActivity;

public final class ScrollOnFocusListener
        implements View.OnFocusChangeListener {
    public final int kind;
    public final SignupFragmentBinding binding;

    public ScrollOnFocusListener(SignupFragmentBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int offset;
        switch (kind)
        {
            case 0 -> {
                int code = UserDataActivity.defaultCode;
                if (hasFocus) {
                    // getBottom is measured from the input's parent, so an input spanning 200 to
                    // 320 px there gives 320.
                    offset = binding.firstNameInput.getBottom();
                    binding.scrollHelper.scrollTo(offset);
                }
            }
            case 1 -> {
                int code = UserDataActivity.defaultCode;
                if (hasFocus) {
                    offset = binding.lastNameInput.getBottom();
                    binding.scrollHelper.scrollTo(offset);
                }
            }
            case 2 -> {
                int code = UserDataActivity.defaultCode;
                if (hasFocus) {
                    offset = binding.cityInput.getBottom();
                    binding.scrollHelper.scrollTo(offset);
                }
            }
            case 3 -> {
                int code = UserDataActivity.defaultCode;
                if (hasFocus) {
                    offset = binding.addressInput.getBottom();
                    binding.scrollHelper.scrollTo(offset);
                }
            }
            default -> {
                int code = UserDataActivity.defaultCode;
                if (hasFocus) {
                    offset = binding.noteInput.getBottom();
                    binding.scrollHelper.scrollTo(offset);
                }
            }
        }
    }

}
