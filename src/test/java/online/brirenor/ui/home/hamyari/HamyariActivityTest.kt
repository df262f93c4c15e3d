/*
 * Checks the hamyari screen, opened with the same product and extras that the product lists pass.
 * setUp starts a ShopServer, clears the session and logs in. It then fetches the single product
 * from the server's hamyari list URL and starts the activity with it as "data", its id as "id" and
 * "boolean" set to true. The test reads the product header, the server-fed description and the
 * stock rows. It then drives the add, plus and minus buttons, checking each step both on screen
 * and in the server's basket.
 */
package online.brirenor.ui.home.hamyari

import online.brirenor.settle
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import session.Session
import stubs.ShopServer
import util.formatPrice

/** The hamyari screen, started as the product lists start it, against the shop server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class HamyariActivityTest {
    private lateinit var server: ShopServer
    private lateinit var controller: ActivityController<HamyariActivity>
    private lateinit var activity: HamyariActivity

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Session.clear(app.getSharedPreferences("app_settings", Context.MODE_PRIVATE))
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        // the hamyari list, as the product list screens load it
        val url = (server.baseUrl() + "api2/other/hamyari/getProducts.jsp?stock=true&nav_current=1").toHttpUrl()
        // single() fails setUp unless the list holds exactly one product.
        val product = GlobalContext.get().get<ApiService>().searchByBody(url).blockingGet().products.single()
        val intent = Intent(app, HamyariActivity::class.java).putExtra("data", product).putExtra("id", product.id).putExtra("boolean", true)
        controller = Robolectric.buildActivity(HamyariActivity::class.java, intent).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty("brirenor.api.url")
        server.stop()
        stopKoin()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheProductAndTheDescriptionAndAddsToTheCart() {
        settle { text(R.id.hamyari_desc_tv).isNotEmpty() }
        assertEquals("عدس درشت ۹۰۰ گرمی", text(R.id.title_tv))
        // The price is compared with formatPrice(140000), so the expected string follows that
        // helper's own formatting.
        assertEquals(formatPrice(140000).toString(), text(R.id.price_tv))
        assertEquals("همیاری", text(R.id.hamyari_title_tv))
        assertEquals("کالاهای طرح همیاری", text(R.id.hamyari_desc_tv))
        // the product's hamyari stock items from the server
        val items = activity.findViewById<RecyclerView>(R.id.hamyari_rv)
        // The product's two stock items must both be bound as rows before the first row is read.
        settle { items.childCount == 2 }
        assertEquals("عدس درشت", items.getChildAt(0).findViewById<TextView>(R.id.product_title).text.toString())
        assertEquals("900 گرم", items.getChildAt(0).findViewById<TextView>(R.id.omdeh_tv).text.toString())

        activity.findViewById<View>(R.id.add_btn).performClick()
        settle { text(R.id.count_tv) == "1" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.counter_layout).visibility)
        activity.findViewById<View>(R.id.plus_btn).performClick()
        settle { text(R.id.count_tv) == "2" }
        val basket = GlobalContext.get().get<ApiService>().getBasketUser(Session.token).blockingGet().products
        // Add then plus reach the server as a count of 2 for product 106.
        assertEquals(2, basket.single { it.id == "106" }.count)

        activity.findViewById<View>(R.id.minus_btn).performClick()
        settle { text(R.id.count_tv) == "1" }
        // At a count of one, minus removes the product: the add layout returns and the counter
        // hides.
        activity.findViewById<View>(R.id.minus_btn).performClick()
        settle { activity.findViewById<View>(R.id.add_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.counter_layout).visibility)
    }
}
