/*
 * Robolectric tests of UserDataActivity against a local ShopServer that also answers the
 * reverse-geocoding requests. setUp clears the session, logs in, builds the activity and waits for
 * the form to load, so each test starts from a filled form. tearDown destroys the activity and
 * releases the properties, the server and Koin. The tests save edits at the server, refuse an
 * empty first name, and fill the address from a location result.
 */
package online.brirenor.ui.profile.userdata

import online.brirenor.settle
import android.content.Context
import android.location.Location
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import app.main.ApiService
import com.google.android.gms.location.LocationResult
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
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
import org.robolectric.shadows.ShadowDialog
import session.Session
import stubs.ShopServer

/** The user-data form and its map, against the shop server's stand-in (reverse geocoder included). */
@RunWith(RobolectricTestRunner::class)
class UserDataActivityTest {
    private lateinit var server: ShopServer
    private lateinit var controller: ActivityController<UserDataActivity>
    private lateinit var activity: UserDataActivity

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        // The geocoder property names the same server, whose reverse path returns the nearest
        // seeded place.
        System.setProperty("brirenor.geocode.url", server.baseUrl())
        Session.clear(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        controller = Robolectric.buildActivity(UserDataActivity::class.java).setup()
        activity = controller.get()
        // the user, the provinces and the user's province's cities arrive first
        settle {
            // The first name and the city adapter are filled by separate server replies, so the
            // wait checks both.
            text(R.id.first_name_et) == "علی" && activity.findViewById<AutoCompleteTextView>(R.id.cities_spinner).adapter != null
        }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty("brirenor.api.url")
        System.clearProperty("brirenor.geocode.url")
        server.stop()
        stopKoin()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun type(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    @Test
    fun editedFieldsAreSavedAtTheServer() {
        assertEquals("رضایی", text(R.id.last_name_et))
        type(R.id.first_name_et, "رضا")
        type(R.id.postal_code_et, "1111122222")
        type(R.id.email_et, "reza@example.com")
        // Calls the city field's listener directly, as a pick of the first city. The listener gets
        // null for parent and view, so it must not read them.
        activity.findViewById<AutoCompleteTextView>(R.id.cities_spinner).onItemClickListener.onItemClick(null, null, 0, 0)
        activity.findViewById<TextView>(R.id.edit_user_btn).performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Reads the user back with Session.token, so the check covers what the server stored, not
        // what the form shows.
        val user = GlobalContext.get().get<ApiService>().getUser(Session.token!!).blockingGet()
        assertEquals("رضا", user.name)
        assertEquals("1111122222", user.codeposti)
        assertEquals("reza@example.com", user.email)
    }

    @Test
    fun missingNameIsRefusedOnTheForm() {
        type(R.id.first_name_et, "")
        // The error is read right after the click with no wait, so the check has to run on the
        // click itself; the activity stays open.
        activity.findViewById<TextView>(R.id.edit_user_btn).performClick()
        assertEquals(activity.getString(R.string.please_add_first_name),
            activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.first_name_etl).error.toString())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun locationFixFillsTheAddressFromTheGeocoder() {
        // Tapping the map view opens the sheet that the next line picks up as the latest dialog.
        activity.findViewById<android.view.View>(R.id.view).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // a fix near the seeded Azadi square, as the fused location provider delivers it
        val fix = Location("fused").apply { latitude = 35.6990; longitude = 51.3370 }
        // Calling the activity's locationCallback with a LocationResult delivers the Location
        // without the fused provider. The sheet then asks the geocoder for its address.
        activity.locationCallback.onLocationResult(LocationResult.create(listOf(fix)))
        val found = sheet.findViewById<TextView>(R.id.address_et)
        settle { found.text.isNotEmpty() }
        assertEquals("خیابان آزادی،میدان آزادی", found.text.toString())
        sheet.findViewById<EditText>(R.id.plaque_et).setText("12")
        sheet.findViewById<TextView>(R.id.save_btn).performClick()
        // Saving joins the found address, the plaque label and the typed number; startsWith leaves
        // room for anything the form appends after them.
        assertTrue(text(R.id.address_et).startsWith("خیابان آزادی،میدان آزادی،پلاک:12"))
    }
}
