/*
 * Robolectric tests of FavActivity against a ShopServer started on a free port for each test.
 * setUp points the brirenor.api.url property at that server and clears the app_settings session
 * preferences, so every test starts logged out. tearDown destroys the activity, clears the
 * property, stops the server and calls stopKoin, so no state reaches the next test. The first test
 * logs in through AppRepository and adds a favourite over ApiService. It then follows that
 * favourite through the list, its detail screen and its removal, while the second test expects the
 * login prompt.
 */
package online.brirenor.ui.profile.fav

import online.brirenor.settle
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.ApiService
import app.model.Product
import androidx.core.content.IntentCompat
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.home.detail.ProductDetailActivity
import online.brirenor.ui.profile.auth.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import session.Session
import stubs.ShopServer

/** The favourites screen against the shop server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class FavActivityTest {
    private lateinit var server: ShopServer
    /**
     * Null until open() runs, so tearDown's ?. chain skips the lifecycle calls when a test fails
     * before building the activity.
     */
    private var controller: ActivityController<FavActivity>? = null

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        Session.clear(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        System.clearProperty("brirenor.api.url")
        server.stop()
        stopKoin()
    }

    /**
     * setup() takes the activity through create, start and resume, and the controller is kept for
     * tearDown.
     */
    private fun open(): FavActivity =
        Robolectric.buildActivity(FavActivity::class.java).setup().also { controller = it }.get()

    @Test
    fun aFavouriteIsListedOpensItsProductAndIsRemoved() {
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        val api = GlobalContext.get().get<ApiService>()
        // The favourite is added on the server before the screen opens, using the token this login
        // left in Session.
        api.manageFavorite(Session.userToken, "102").blockingGet()
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView attaches rows only in a layout pass, so measuring it and laying it out at
        // 1080x1920 gives getChildAt(0) a row to read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0) as ViewGroup
        assertEquals("برنج طارم ۱۰ کیلویی", row.findViewById<TextView>(R.id.product_title_tv).text.toString())

        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        assertEquals("102", IntentCompat.getParcelableExtra(started, "data", Product::class.java)!!.id)

        row.findViewById<View>(R.id.delete_btn).performClick()
        settle { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        // Checks the server too: the delete must reach getFavorites, not just empty the adapter.
        assertTrue(api.getFavorites(Session.userToken).blockingGet().favorites.isEmpty())
    }

    @Test
    fun withoutAUserItPromptsForLogin() {
        val activity = open()
        val cta = activity.findViewById<View>(R.id.emptyStateCtaBtn)
        assertEquals(activity.getString(R.string.please_login), activity.findViewById<TextView>(R.id.emptyStateMessageTv).text.toString())
        cta.performClick()
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
