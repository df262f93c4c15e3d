/*
 * Loads every brand straight from ApiService, with no view model, shows them in a grid, and opens
 * a brand's product list on a tap. loading and brands are LiveData owned by the activity and are
 * observed before the request starts, so both the first true and the reply reach the screen. The
 * request's subscription joins disposables, which onDestroy disposes.
 */
package online.brirenor.ui.home.brands

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.adapter.ItemCallback
import app.cart.CallbackWrapper
import app.click.BaseActivity
import app.click.BaseErrorObserver
import app.main.ApiService
import app.model.Brand
import app.model.BrandsResponse
import app.ui.dispatch.DispatchLambda
import io.reactivex.rxjava3.disposables.CompositeDisposable
import online.brirenor.ui.productlist.ProductListActivity
import org.koin.android.ext.android.get
import screens.ResetPasswordBinding
import ui.ViewClickListener
import util.asyncNetworkRequest

/**
 * Every brand (the home tab's brands row "more"), in a grid of MultiItemAdapter brand cells
 * (DispatchLambda 11); a brand opens its product list, as on the home tab.
 */
class BrandsActivity : BaseActivity(), ItemCallback {
    lateinit var binding: ResetPasswordBinding
    val brands = MutableLiveData<List<Brand>>()
    val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener(ViewClickListener(5, this))
        // This observer turns the loading flag into the screen's indicator through the other
        // DispatchLambda, case 16.
        loading.observe(this, CallbackWrapper(16, app.ui.lambda.DispatchLambda(16, this)))
        // DispatchLambda case 11 fills the grid from each brands value, using this binding.
        brands.observe(this, CallbackWrapper(16, DispatchLambda(this, 11, binding)))
        // Set before the request so the indicator shows at once; doFinally sets it back to false
        // after success, error or disposal.
        loading.value = true
        get<ApiService>().getBrands().asyncNetworkRequest().doFinally { loading.value = false }
            .subscribe(object : BaseErrorObserver(disposables) {
                override fun onSuccess(t: Any) {
                    // A null brands field in the reply is posted as null.
                    brands.value = (t as BrandsResponse).brands
                }
            })
    }

    override fun onDestroy() {
        // Disposing cancels a request still in flight, so its reply never reaches a finished
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onItemReady(brand: Brand) {
        val intent = Intent(this, ProductListActivity::class.java)
        intent.putExtra("title", brand.title)
        // For example, "shop?brand=3" gives path "brand=3", and a link with no "?" sends only the
        // title; only the text between the first and second "?" is used.
        val pathParts = brand.branch_link.split("?")
        if (pathParts.size > 1) {
            intent.putExtra("path", pathParts[1])
        }
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
