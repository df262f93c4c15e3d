/*
 * Lazily supplies a ViewModel for a fragment, with the class chosen by the type number. Types 0
 * and 4 give CartStateHolder, 1 CategoryViewModel, 2 HomeViewModel, 3 and 5 AuthViewModel, and any
 * other number ProfileViewModel. Each call asks the provider function for the store owner, takes
 * creation extras and the Koin scope from the fragment, and hands all of them to
 * ViewModelResolver. The store therefore belongs to whatever owner the provider returns, which
 * need not be the fragment itself.
 */
package app.cart;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inject.ViewModelResolver;

import org.koin.core.scope.Scope;

import app.adapter.HomeViewModel;
import app.auth.AuthViewModel;
import app.category.CategoryViewModel;
import app.profile.ProfileViewModel;

public final class CartViewModelProvider extends Lambda implements Function0 {
    /**
     * Picks the ViewModel class; values above 5 and negatives fall through to ProfileViewModel.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Must return a ViewModelStoreOwner when invoked; anything else fails the cast with
     * ClassCastException.
     */
    public final Function0 fragmentProvider;

    /**
     * The provider is declared as a FragmentHolderProvider but stored as a general Function0.
     */
    public CartViewModelProvider(Fragment fragment, FragmentHolderProvider fragmentHolderProvider, int i) {
        super(0);
        this.type = i;
        this.fragment = fragment;
        this.fragmentProvider = fragmentHolderProvider;
    }

    @Override
    public final Object invoke() {
        // Every branch delegates to createViewModel, so the type is interpreted only there.
        switch (type) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            default:
                return createViewModel();
        }
    }

    public final ViewModel createViewModel() {
        int i = type;
        Fragment fragment = this.fragment;
        Function0 ownerProvider = fragmentProvider;
        switch (i) {
            case 0: {
                // The owner is fetched on each call, so the provider is invoked every time
                // createViewModel runs.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                // Extras always come from this fragment, even when the store belongs to another
                // owner.
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = ViewModelResolver.getKoinScope(fragment);
                // Reflection converts the Java class into the Kotlin class that the resolver
                // accepts.
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CartStateHolder.class), viewModelStore, extras, null, koinScope, null);
            }
            case 1: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = ViewModelResolver.getKoinScope(fragment);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), viewModelStore, extras, null, koinScope, null);
            }
            case 2: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = ViewModelResolver.getKoinScope(fragment);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), viewModelStore, extras, null, koinScope, null);
            }
            case 3: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = ViewModelResolver.getKoinScope(fragment);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStore, extras, null, koinScope, null);
            }
            case 4: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = ViewModelResolver.getKoinScope(fragment);
                // Type 4 resolves the same class as type 0; given the same owner, both go through
                // the same store.
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CartStateHolder.class), viewModelStore, extras, null, koinScope, null);
            }
            case 5: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = ViewModelResolver.getKoinScope(fragment);
                // Type 5 resolves the same class as type 3.
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStore, extras, null, koinScope, null);
            }
            default: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = ViewModelResolver.getKoinScope(fragment);
                // Covers 6 and above, and negatives.
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), viewModelStore, extras, null, koinScope, null);
            }
        }
    }
}
