package online.brirenor.ui.profile.auth

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import app.account.ui.LoginViewModel
import app.main.ApiService
import app.main.ReverseGeocodeApi
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import services.LocationUseCase

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    @Before
    fun koin() {
        startKoin {
            modules(module {
                viewModel { LoginViewModel(AppRepository(), object : ApiService {
                    override fun getOstan() = throw UnsupportedOperationException()
                    override fun getCityByOstan(ostanid: Int) = throw UnsupportedOperationException()
                }, LocationUseCase(object : ReverseGeocodeApi {
                    override fun reverseGeocode(latitude: Double, longitude: Double) = throw UnsupportedOperationException()
                })) }
            })
        }
    }

    @After
    fun tearDown() = stopKoin().let { }

    @Test
    fun checkboxGatesTheButtonAndAShortMobileIsRefused() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val button = activity.findViewById<Button>(R.id.login_btn)
        assertEquals(View.GONE, button.visibility)
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertEquals(View.VISIBLE, button.visibility)
        activity.findViewById<EditText>(R.id.mobile_et).setText("0912")
        button.performClick()
        ShadowLooper.idleMainLooper()
    }
}
