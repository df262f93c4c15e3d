/*
 * Walks AuthActivity's login fragments under Robolectric against a local ShopServer, whose
 * lastCode reports the code last sent to a mobile. setUp starts the server, points the API and
 * geocode URLs at it, clears the session and builds the activity. Tests type and click by view id
 * in whichever fragment fills fragment_container, and waitFor holds until the expected fragment
 * class is there. Success is judged by three things: MainActivity being started, a token stored in
 * app_settings, and the account read back through ApiService.
 */
package online.brirenor.ui.profile.auth

import online.brirenor.settle
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.ui.LoginStep1Fragment
import app.account.ui.LoginStep3Fragment
import app.account.ui.ResetPasswordFragment
import app.account.ui.ResetPasswordFragment2
import app.account.ui.SignupFragment
import app.account.ui.VerifyCodeFragment
import app.main.ApiService
import com.google.firebase.provider.FirebaseInitProvider
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.MainActivity
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import session.Session
import stubs.ShopServer

/** The login screens as AuthActivity hosts them, against the shop server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private lateinit var server: ShopServer
    private lateinit var controller: ActivityController<AuthActivity>
    private lateinit var activity: AuthActivity

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        // The signup map dialog finds an address through the geocode URL, so that URL points at
        // this server too.
        System.setProperty("brirenor.geocode.url", server.baseUrl())
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        Session.clear(prefs)
        controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        activity = controller.get()
        // Runs what the activity posted while starting, so the first fragment is in place.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        // A destroyed activity leaves the EventBus, so no later test's events reach it.
        controller.pause().stop().destroy()
        System.clearProperty("brirenor.api.url")
        System.clearProperty("brirenor.geocode.url")
        server.stop()
        stopKoin()
    }

    /** Runs the main looper until the request threads have answered and nothing is left to do. */
    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Reified so the is T check knows the fragment class at run time.
     */
    private inline fun <reified T : Fragment> waitFor(): T {
        settle { shown() is T }
        val f = shown()
        // If the wait ends on another fragment, the message names the fragment actually shown.
        assertTrue("on ${f?.javaClass?.simpleName}", f is T)
        return f as T
    }

    /**
     * findViewById searches the whole activity. An id that several fragments share, such as
     * login_btn, reaches the one now in the container.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Collects the text of every TextView under the decor view, shown or hidden.
     */
    private fun texts(v: View = activity.window.decorView): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * The checkbox must be ticked first, because the send button stays hidden without it.
     */
    private fun sendMobile(mobile: String) {
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        type(R.id.mobile_et, mobile)
        click(R.id.login_btn)
    }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so after MainActivity's start
     * has been seen once, a later call doesn't report it again.
     */
    private fun mainStarted(): Boolean =
        shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name

    /**
     * Reading the token from app_settings shows the login was stored, not only held in memory.
     */
    private fun storedToken(): String? = RuntimeEnvironment.getApplication()
        .getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("token", null)

    @Test
    fun theSendButtonWaitsForThePrivacyTermsAndA09Mobile() {
        val send = activity.findViewById<View>(R.id.login_btn)
        assertEquals(View.GONE, send.visibility)
        click(R.id.privacy_tv)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.privacy_desc), sheet.findViewById<TextView>(R.id.privacy_desc_tv).text.toString())
        // Accepting the privacy sheet and ticking the box together make the send button visible.
        sheet.findViewById<View>(R.id.bottom_sheet_accept_btn).performClick()
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertEquals(View.VISIBLE, send.visibility)
        // A number that doesn't start with 09 is refused. A null lastCode afterwards shows no code
        // was sent.
        type(R.id.mobile_et, "08125550009")
        click(R.id.login_btn)
        settle { texts().contains(activity.getString(R.string.invalid_mobile)) }
        assertTrue(texts().contains(activity.getString(R.string.invalid_mobile)))
        assertEquals(null, server.lastCode("08125550009"))
    }

    @Test
    fun aDeveloperNumberJoinsTheDeveloperTopicAndGoesOn() {
        // Android creates the manifest's FirebaseInitProvider before the app; Robolectric doesn't.
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        sendMobile("09000000001")
        waitFor<VerifyCodeFragment>()
        // Firebase queues the subscription in its own store until Google Play services take it.
        val topics = activity.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        // Waits until the queued topic operations include the Developer subscription.
        settle { topics.getString("topic_operation_queue", "")!!.contains("S!Developer") }
        assertTrue(topics.getString("topic_operation_queue", "")!!.contains("S!Developer"))
    }

    @Test
    fun newUserGoesThroughCodePasswordAndSignupToTheMainScreen() {
        // A mobile not in the seed takes the new-user path: code, then password, then signup.
        val mobile = "09125550001"
        sendMobile(mobile)
        waitFor<VerifyCodeFragment>()
        type(R.id.code_et, server.lastCode(mobile))
        click(R.id.login_btn)
        waitFor<ResetPasswordFragment>()
        type(R.id.new_password_et, "secret1")
        type(R.id.repeat_password_et, "secret1")
        click(R.id.login_btn)
        waitFor<SignupFragment>()
        val province = activity.findViewById<AutoCompleteTextView>(R.id.province_spinner)
        // the province list and the guest account's own data arrive first
        settle { province.adapter != null && activity.findViewById<EditText>(R.id.first_name_et).text.isNotEmpty() }
        type(R.id.first_name_et, "مریم")
        type(R.id.last_name_et, "کریمی")
        type(R.id.postal_code_et, "1111122222")
        type(R.id.shomareh_hesab_et, "6037991234")
        type(R.id.email_et, "m@example.com")
        click(R.id.view)
        val map = ShadowDialog.getLatestDialog()
        // addAddressBtn asks the geocode URL for an address, and the result fills the dialog's
        // address_et.
        map.findViewById<View>(R.id.addAddressBtn).performClick()
        val found = map.findViewById<TextView>(R.id.address_et)
        settle { found.text.isNotEmpty() }
        map.findViewById<EditText>(R.id.plaque_et).setText("12")
        // Saving writes the found address plus the plaque into the form's own address field.
        map.findViewById<View>(R.id.save_btn).performClick()
        assertTrue(activity.findViewById<EditText>(R.id.address_et).text.contains("پلاک:12"))
        // The item listeners are called directly with a null parent and view. Position 0 chooses
        // the first province, which loads its cities.
        province.onItemClickListener.onItemClick(null, null, 0, 0)
        val city = activity.findViewById<AutoCompleteTextView>(R.id.cities_spinner)
        settle { city.adapter != null }
        // Position 1 is the city checked below, both by name and as Session.cityId.
        city.onItemClickListener.onItemClick(null, null, 1, 0)
        click(R.id.editUserBtn)
        settle { mainStarted() }
        assertNotNull(storedToken())
        // The account is read back from the server with the session's token to confirm every field
        // was sent.
        val user = GlobalContext.get().get<ApiService>().getUser(Session.token!!).blockingGet()
        assertEquals("مریم", user.name)
        assertEquals("1111122222", user.codeposti)
        assertEquals("6037991234", user.shomarehhesab)
        assertEquals("m@example.com", user.email)
        assertEquals("شهریار", user.city)
        // the city saved is the session's, so the cart asks its transport cost
        assertEquals("102", Session.cityId)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        sendMobile("09125550002")
        waitFor<VerifyCodeFragment>()
        type(R.id.code_et, "1")
        click(R.id.login_btn)
        settle { texts().any { it.contains("نادرست") } }
        assertTrue(texts().any { it.contains("نادرست") })
        // After a wrong code, the server's message shows and the screen stays on code entry.
        assertTrue(shown() is VerifyCodeFragment)
    }

    @Test
    fun theCodeCanBeResentAfterTwoMinutesOrTheMobileChanged() {
        val mobile = "09125550003"
        sendMobile(mobile)
        waitFor<VerifyCodeFragment>()
        val retry = activity.findViewById<View>(R.id.retry_btn)
        assertEquals(View.INVISIBLE, retry.visibility)
        // Advancing the main looper's clock by 121 seconds runs the resend timer past its two
        // minutes.
        ShadowLooper.idleMainLooper(121, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, retry.visibility)
        val first = server.lastCode(mobile)
        retry.performClick()
        settle { texts().contains("کد تایید ارسال شد") }
        // Resending made the server generate a different code for the same mobile.
        assertTrue(server.lastCode(mobile) != first)
        assertTrue(shown() is VerifyCodeFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        // Going back from this screen asks for confirmation. The positive button keeps the user
        // here with the activity still running.
        ShadowDialog.getLatestDialog().findViewById<View>(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick()
        assertTrue(shown() is VerifyCodeFragment && !activity.isFinishing)
        click(R.id.change_mobile_btn)
        // Changing the mobile asks too, and its negative button returns to the mobile entry
        // fragment.
        ShadowDialog.getLatestDialog().findViewById<View>(dev.shreyaspatil.MaterialDialog.R.id.button_negative).performClick()
        waitFor<LoginStep1Fragment>()
    }

    @Test
    fun aRegisteredUserLogsInWithThePassword() {
        sendMobile("09121234567")
        // The seeded mobile already has a password, so login goes to the password step instead of
        // a code.
        waitFor<LoginStep3Fragment>()
        type(R.id.password_et, "123456")
        click(R.id.login_btn)
        settle { mainStarted() }
        assertNotNull(storedToken())
    }

    @Test
    fun aForgottenPasswordIsReplacedThroughTheTemporaryOne() {
        val mobile = "09121234567"
        sendMobile(mobile)
        waitFor<LoginStep3Fragment>()
        click(R.id.reset_pass_btn)
        waitFor<ResetPasswordFragment2>()
        // Reset sends a temporary password, which is read here through lastCode.
        type(R.id.password_temp_et, server.lastCode(mobile))
        type(R.id.new_password_et, "newpass9")
        type(R.id.repeat_password_et, "newpass9")
        click(R.id.change_password_btn)
        settle { mainStarted() }
        assertNotNull(storedToken())
        // A fresh login with the new password returns ResCode "0", the value this test takes as
        // success.
        assertEquals("0", GlobalContext.get().get<AppRepository>().loginStep3(mobile, "newpass9").blockingGet().ResCode)
    }
}
