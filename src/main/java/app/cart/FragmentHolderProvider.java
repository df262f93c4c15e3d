/*
 * A no-argument function that returns the fragment given at construction, whatever its index;
 * CartViewModelProvider invokes it to obtain the ViewModelStoreOwner.
 */
package app.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentHolderProvider extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentHolderProvider(int i, Fragment fragment) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = index;
        // Returns the same fragment instance on every call.
        return fragment;
    }
}
