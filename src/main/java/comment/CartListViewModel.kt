/*
 * View model of the hamyari screen. On creation it fetches the scheme's description and, when an
 * "id" extra is present, the product's stock items, each into its own LiveData. changeCount sends
 * a basket change for the product from the "data" extra and rewrites selectedProduct from the
 * server's reply, so the screen only has to observe these three values.
 */
package comment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.click.BaseErrorObserver
import app.click.BaseViewModel
import app.main.ApiService
import app.model.HamyariDescResponse
import app.model.HamyariProductListResponse
import app.model.MessageResponse
import app.model.Product
import app.model.StockItem
import online.brirenor.data.repo.AppRepository
import session.Session
import util.asyncNetworkRequest

/**
 * The view model of a screen shown for one product, built with the screen's extras
 * (DefinitionLambda 0): selectedProduct is the product of "data" with its cart count, from which
 * ViewUpdateLambda 7 draws the hamyari counter; hamyariDesc is the hamyari scheme's description;
 * stockItems are the product's hamyari stock items (getProduct.jsp's hamyaris for "id").
 */
class CartListViewModel(bundle: Bundle, @JvmField val repository: ApiService, @JvmField val appRepository: AppRepository) :
    BaseViewModel() {
    @JvmField val selectedProduct = MutableLiveData<Product>(bundle.getParcelable("data"))
    @JvmField val hamyariDesc = MutableLiveData<HamyariDescResponse>()
    @JvmField val stockItems = MutableLiveData<List<StockItem>>()

    init {
        repository.getHamyariDesc().asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
            override fun onSuccess(t: Any) {
                hamyariDesc.value = t as HamyariDescResponse
            }
        })
        // Without an "id" extra no detail request is made and stockItems never gets a value.
        bundle.getString("id")?.let { id ->
            repository.getProductDetails(id).asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
                override fun onSuccess(t: Any) {
                    stockItems.value = (t as HamyariProductListResponse).hamyaris
                }
            })
        }
    }

    /** Adds delta (1 or -1) of the product to the user's basket; the count follows the server's answer. */
    fun changeCount(delta: Int) {
        val product = selectedProduct.value ?: return
        val token = Session.token ?: return
        // The progress flag goes on while the request runs; product still holds the state from
        // before, so the error path can put that state back.
        selectedProduct.value = product.copy(progressBarChangeCount = true)
        repository.addToBasket(token, product.id, delta).asyncNetworkRequest().subscribe(object : BaseErrorObserver(disposables) {
            override fun onSuccess(t: Any) {
                // Only a ResCode of "0" counts as accepted. With count 3 and delta -1, an accepted
                // reply gives 2; any other code keeps 3 and only clears the flag. A null count is
                // read as 0.
                val added = if ((t as MessageResponse).ResCode == "0") delta else 0
                selectedProduct.value = product.copy(count = (product.count ?: 0) + added, progressBarChangeCount = false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                selectedProduct.value = product
            }
        })
    }
}
