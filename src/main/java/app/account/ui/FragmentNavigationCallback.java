/*
 * Handles a button click on a dialog shown over a VerifyCodeFragment, with the mode fixed at
 * construction choosing the outcome. Mode 0 dismisses the dialog and finishes the hosting
 * activity. Any other mode dismisses it and swaps the activity's fragment container to a new
 * LoginStep1Fragment.
 */
package app.account.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import online.brirenor.R;

public final class FragmentNavigationCallback implements AbstractDialog.OnClickListener {
    /**
     * Set once per instance: 0 selects finishing the activity, and every other value selects the
     * login replace.
     */
    public final int mode;
    public final VerifyCodeFragment host;

    public FragmentNavigationCallback(VerifyCodeFragment accountFragment, int mode) {
        this.mode = mode;
        this.host = accountFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int currentMode = mode;
        Fragment fragment = host;
        switch (currentMode) {
            case 0: {
                int initialIndex = VerifyCodeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity when the button is clicked.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                int initialIndex = VerifyCodeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // Uses the activity's fragment manager, not the fragment's child manager, so the
                // whole fragment_container is replaced, including this fragment.
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                // commit() commits normally, so this throws if called after the activity's state
                // was saved; the replace is not added to the back stack.
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new LoginStep1Fragment())
                        .commit();
                return;
            }
        }
    }
}
