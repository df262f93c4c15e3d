/*
 * Copies text from a UserDataActivity input into that activity's ProfileViewModel after each edit,
 * with kind choosing the action; kind 0 writes the note.
 */
package app.ui.userdata;

import android.text.Editable;
import android.text.TextWatcher;

import online.brirenor.ui.profile.userdata.UserDataActivity;

public final class ActivityTextWatcher
        implements TextWatcher {
    public final int kind;
    public final UserDataActivity activity;

    public ActivityTextWatcher(UserDataActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProfileViewModel vm;
        switch (this.kind)
        {
            case 0 -> {
                vm = this.activity.getViewModel();
                String query = String.valueOf(editable);
                // Stored as typed, without the trimming the other watchers apply. A null Editable
                // becomes the string "null" through String.valueOf.
                vm.note = query;
            }
            default -> {
                vm = this.activity.getViewModel();
                String.valueOf(editable);
            }
        }
    }

}
