/*
 * Builds the activity's CartStateHolder from Koin when it is first asked for, keeping it in the
 * activity's own ViewModelStore.
 */
package mainscreen

import androidx.activity.ComponentActivity
import app.cart.CartStateHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * The lazy initializer of MainActivity's CartStateHolder: the view model of the activity's store,
 * built by Koin (index 0 is the only one used).
 */
@OptIn(KoinInternalApi::class)
class CartStateHolderInitializer(
    private val owner: ComponentActivity,
    private val parameters: ParametersDefinition?,
    private val index: Int,
) : () -> CartStateHolder {
    /**
     * The activity's store and default creation extras tie the holder to the activity's life, the
     * null qualifier and key pick the unnamed definition, and the given parameters, if any, reach
     * the definition.
     */
    override fun invoke(): CartStateHolder = resolveViewModel(
        CartStateHolder::class, owner.viewModelStore, null, owner.defaultViewModelCreationExtras,
        null, owner.getKoinScope(), parameters
    )
}
