/*
 * Drives the bride-rel registration screen end to end under Robolectric. Each test starts a fresh
 * ShopServer, points the app at it through the brirenor.api.url system property, clears the saved
 * session and logs in, all before the activity is built, so the screen's first requests already
 * carry a token. Assertions read both the screen's views and the server's own answers through
 * ApiService, so each change made on screen is checked where it lands. tearDown undoes setUp in
 * reverse and stops Koin, so the global context does not carry into the next test.
 */
package online.brirenor.ui.home.briderel

import online.brirenor.settle
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ProductAdapter
import app.main.ApiService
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import session.Session
import stubs.ShopServer

/** The bride-rel screen against the shop server's stand-in, as the seeded user. */
@RunWith(RobolectricTestRunner::class)
class BrideRelActivityTest {
    private lateinit var server: ShopServer
    private lateinit var controller: ActivityController<BrideRelActivity>
    private lateinit var activity: BrideRelActivity

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        // Clearing the app_settings preferences first means a session saved by an earlier test
        // cannot take the place of this login.
        Session.clear(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        // setup() runs the activity through create, start and resume, but its requests may still
        // be pending, which is why every test settles before reading views.
        controller = Robolectric.buildActivity(BrideRelActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty("brirenor.api.url")
        server.stop()
        stopKoin()
    }

    /** Runs the main looper until the request threads have answered and the condition holds. */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun registrationReachesTheServerAndTheStatusChanges() {
        // Waiting on the national code as well as the title means the user's record has reached
        // the form, not just the registration status.
        settle { text(R.id.title_tv) == "ثبت نام نشده‌اید" && text(R.id.national_code_et).isNotEmpty() }
        assertEquals("برای خرید کالای تنظیم بازار ثبت نام کنید", text(R.id.desc_tv))
        assertEquals("0012345678", text(R.id.national_code_et))
        assertEquals("09121234567", text(R.id.mobile_et))

        activity.findViewById<TextView>(R.id.olad_et).text = "2"
        activity.findViewById<View>(R.id.birthdate_et).performClick()
        // The picker's positive button accepts its preset date, so the check only needs the field
        // to hold three slash-separated parts, whatever that date is.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3, text(R.id.birthdate_et).split("/").size)
        activity.findViewById<View>(R.id.submit_btn).performClick()

        settle { text(R.id.title_tv) == "ثبت نام شما انجام شد" }
        assertEquals("ثبت نام شما انجام شد", text(R.id.title_tv))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.form_container).visibility)
        val api = GlobalContext.get().get<ApiService>()
        // Asked again with false, the server answers ResCode "0" once this user is registered,
        // where the empty-form test gets "1" for the same call; the stored olad is the "2" typed
        // into the form.
        assertEquals("0", api.registerBrideRel(Session.token, false).blockingGet().ResCode)
        assertEquals("2", api.getUser(Session.userId).blockingGet().olad)

        // the scheme's products; a row's add button puts one in the basket
        val rows = activity.findViewById<RecyclerView>(R.id.products_rv)
        // Both scheme rows must be bound before the adapter's product ids are compared, in server
        // order 110 then 113.
        settle { rows.childCount == 2 }
        assertEquals(listOf("110", "113"), (rows.adapter as ProductAdapter).products.map { it.id })
        rows.getChildAt(0).findViewById<View>(R.id.add_to_cart_btn).performClick()
        // The basket is polled at the server because the add click returns before its request
        // completes; one tap must give a count of exactly 1.
        settle { api.getBasketUser(Session.token).blockingGet().products.any { it.id == "110" } }
        assertEquals(1, api.getBasketUser(Session.token).blockingGet().products.single { it.id == "110" }.count)
    }

    @Test
    fun aStoredTwoDigitBirthdateShowsAsYearMonthDay() {
        // The date is stored day-first; a new activity is built because the first one had already
        // loaded the user before this update.
        GlobalContext.get().get<ApiService>().updateUserInfo(Session.userId, "0012345678", "15/11/1370", "2").blockingGet()
        controller.pause().stop().destroy()
        // Reassigning controller lets tearDown destroy the new activity; the old one is destroyed
        // just above.
        controller = Robolectric.buildActivity(BrideRelActivity::class.java).setup()
        activity = controller.get()
        settle { text(R.id.birthdate_et).isNotEmpty() }
        assertEquals("1370/11/15", text(R.id.birthdate_et))
    }

    @Test
    fun anEmptyFormIsNotSent() {
        settle { text(R.id.title_tv) == "ثبت نام نشده‌اید" }
        // A submit with nothing filled must show the required-fields text and send nothing, so the
        // server still reports ResCode "1" and no birthdate.
        activity.findViewById<View>(R.id.submit_btn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.required_stare_filds), text(R.id.message_error_snack_bar_tv))
        val api = GlobalContext.get().get<ApiService>()
        assertEquals("1", api.registerBrideRel(Session.token, false).blockingGet().ResCode)
        assertEquals(null, api.getUser(Session.userId).blockingGet().birthdate)
    }
}
