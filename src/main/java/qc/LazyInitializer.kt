/*
 * Picks a checkout view model class from index and resolves it through Koin. The lookup uses the
 * activity's own view model store, its default creation extras and its Koin scope. Because
 * resolution goes through the store, a later call for the same class on the same activity gets the
 * instance already kept there.
 */
package qc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.cart.CartStateHolder
import app.checkout.CheckoutViewModel
import app.checkout.PaymentDetailViewModel
import app.checkout.PaymentResultViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * The lazy initializer of a checkout screen's view model: the one of the activity's store, built by
 * Koin with the given parameters; index 1 checkout, 2 payment, 3 the cart, 4 the payment result.
 */
@OptIn(KoinInternalApi::class)
class LazyInitializer(
    private val owner: ComponentActivity,
    private val parameters: ParametersDefinition?,
    private val index: Int,
) : () -> ViewModel {
    /**
     * The two nulls are the key and the qualifier, so the class alone identifies the store entry.
     * parameters is forwarded to Koin only when it creates the instance.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        when (index) {
            1 -> CheckoutViewModel::class
            2 -> PaymentDetailViewModel::class
            // Any index other than 1, 2 or 3 falls to the result view model, including 0 and
            // negative values.
            3 -> CartStateHolder::class
            else -> PaymentResultViewModel::class
        },
        owner.viewModelStore, null, owner.defaultViewModelCreationExtras, null, owner.getKoinScope(), parameters
    )
}
