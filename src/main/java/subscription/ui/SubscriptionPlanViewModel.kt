/*
 * Fetches the description as soon as the view model is created. loading starts as true, so the
 * screen shows progress from its first observation.
 */
package subscription.ui

import androidx.lifecycle.MutableLiveData
import app.click.BaseErrorObserver
import app.click.BaseViewModel
import app.main.ApiService
import app.model.SubscriptionResponse
import util.asyncNetworkRequest

/** The subscription's description (DefinitionLambda index 26): what it gives, loaded on opening. */
class SubscriptionPlanViewModel(@JvmField val apiService: ApiService) : BaseViewModel() {
    @JvmField val loading = MutableLiveData(true)
    @JvmField val description = MutableLiveData<SubscriptionResponse>()

    init {
        // doFinally clears loading after success or failure, so the spinner always stops.
        // description is set only on success.
        apiService.getSubscarion().asyncNetworkRequest()
            .doFinally { loading.value = false }
            .subscribe(object : BaseErrorObserver(disposables) {
                override fun onSuccess(t: Any) {
                    description.value = t as SubscriptionResponse
                }
            })
    }
}
