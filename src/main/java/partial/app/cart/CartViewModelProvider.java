// partial: types 0 and 4 (the cart tab's CartStateHolder) of app/cart/CartViewModelProvider.java,
// copied from it as they stand there. The whole class stays left out of the build until the view
// models of its other types compile; drop this file then.
package app.cart;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.core.scope.Scope;


/**
 * Lazily resolves a view model through Koin; type chooses the class: 0 and 4 CartStateHolder, 1
 * category, 2 home, 3 and 5 auth, any other value profile.
 */
public final class CartViewModelProvider extends Lambda implements Function0 {
    /**
     * Selects the branch in createViewModel. Here only 0 and 4 have a branch, and both resolve the
     * same CartStateHolder class.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Supplies the owner whose ViewModelStore holds the instance. It is invoked again on every
     * createViewModel call.
     */
    public final Function0 fragmentProvider;

    /**
     * The holder provider is stored as a Function0, so FragmentHolderProvider has to implement it.
     */
    public CartViewModelProvider(Fragment fragment, FragmentHolderProvider fragmentHolderProvider, int i) {
        // The arity of 0 matches Function0.invoke, which takes no arguments.
        super(0);
        this.type = i;
        this.fragment = fragment;
        this.fragmentProvider = fragmentHolderProvider;
    }

    @Override
    public final Object invoke() {
        // Each call resolves again, and the store decides whether an existing instance is
        // returned.
        return createViewModel();
    }

    /**
     * The store comes from the provider's owner, while extras and the Koin scope come from this
     * fragment. Passing another owner shares its view model instance instead of creating a new one
     * per fragment.
     */
    public final ViewModel createViewModel() {
        int i = type;
        Fragment fragment = this.fragment;
        Function0 ownerProvider = fragmentProvider;
        // Cases 0 and 4 are identical: both resolve CartStateHolder with a null key, qualifier and
        // parameters, using this fragment's default extras and Koin scope.
        switch (i) {
            case 0: {
                // The provider's result must be a ViewModelStoreOwner, or this cast throws.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CartStateHolder.class), viewModelStore, null, extras, null, koinScope, null);
            }
            case 4: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CartStateHolder.class), viewModelStore, null, extras, null, koinScope, null);
            }
            default:
                // Any other type throws, with the value in the message; for example, type 2 gives
                // "type 2".
                throw new IllegalArgumentException("type " + i);
        }
    }
}
