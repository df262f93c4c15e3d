/*
 * Resolves ProfileViewModel through Koin against the activity's own view model store, default
 * creation extras and Koin scope. It passes no key or qualifier and forwards the caller's
 * parameters. The store keeps one instance per activity, so later calls return that same instance.
 */
package viewmodels

import androidx.activity.ComponentActivity
import app.ui.userdata.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * The lazy initializer of UserDataActivity's ProfileViewModel: the view model of the activity's
 * store, built by Koin (index 5 is the only one used).
 */
@OptIn(KoinInternalApi::class)
class ViewModelInit(
    private val owner: ComponentActivity,
    private val parameters: ParametersDefinition?,
    private val index: Int,
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel = resolveViewModel(
        ProfileViewModel::class, owner.viewModelStore, null, owner.defaultViewModelCreationExtras,
        null, owner.getKoinScope(), parameters
    )
}
