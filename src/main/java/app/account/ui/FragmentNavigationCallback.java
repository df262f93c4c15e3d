package app.account.ui;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dialog.ActionDialog;
import dialog.ActionHandler;
import online.brirenor.R;
import runtime.Intrinsics;

/**
 * Dialog action handler; mode 0 closes the whole activity, any other mode swaps the container to
 * the first login step.
 */
public final class FragmentNavigationCallback implements ActionHandler {
    public final int mode;
    public final AccountFragment host;

    public FragmentNavigationCallback(AccountFragment accountFragment, int mode) {
        this.mode = mode;
        this.host = accountFragment;
    }

    @Override
    public final void onAction(ActionDialog dialog) {
        int currentMode = mode;
        Fragment fragment = host;
        switch (currentMode) {
            case 0: {
                int initialIndex = AccountFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before finishing or replacing so it does not outlive its
                // host.
                dialog.dismiss();
                fragment.requireActivity().finish();
                return;
            }
            default: {
                int initialIndex = AccountFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                FragmentManager fragmentManager = fragment.requireActivity().mFragments.getSupportFragmentManager();
                fragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.replace(R.id.fragment_container, new LoginStep1Fragment());
                // commitInternal(false) commits normally, so this throws if called after the
                // activity's state was saved; the replace is not added to the back stack.
                transaction.commitInternal(false);
                return;
            }
        }
    }
}
