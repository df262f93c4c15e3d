/*
 * Exercises MainActivity's profile tab and the FAQ, tutorial and about-us activities under
 * Robolectric against a local ShopServer on its default seed. setUp starts the server, points the
 * API and site URLs at it and clears the session. A test that needs a user logs in before
 * openProfileTab, which builds MainActivity, switches the bottom navigation to the profile tab and
 * returns the ProfileFragment shown. Every controller goes into started, so tearDown takes it down
 * before the server stops and Koin is cleared. texts reads only shown text, so the checks follow
 * what is on screen.
 */
package online.brirenor.ui.profile

import online.brirenor.settle
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.MainActivity
import online.brirenor.view.MyImageView
import app.profile.ui.ProfileObserver
import online.brirenor.ui.profile.auth.AuthActivity
import online.brirenor.ui.profile.aboutus.AboutUsActivity
import online.brirenor.ui.profile.faq.FAQActivity
import online.brirenor.ui.profile.tutorial.TutorialActivity
import online.brirenor.ui.profile.tutorial.player.PlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The profile tab and the pages its menu opens, against the shop server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private lateinit var server: ShopServer
    /**
     * Holds every controller built, including ones a test builds itself, so tearDown can take each
     * one down.
     */
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        System.setProperty("brirenor.site.url", server.baseUrl())
        // No test starts logged in; the tests that need a user log in before opening the tab.
        Session.clear(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        System.clearProperty("brirenor.api.url")
        System.clearProperty("brirenor.site.url")
        server.stop()
        stopKoin()
    }

    private fun openProfileTab(): Pair<MainActivity, ProfileFragment> {
        // The home tab asks for the notification permission once it has loaded; granted, it doesn't.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started.add(controller)
        val activity = controller.get()
        // Setting selectedItemId runs the navigation view's selection, as a tap on the profile
        // item would.
        activity.binding.bottomNavigationViewMain.selectedItemId = R.id.profile
        // The fragment transaction is posted, so the main looper must be idled before the lookup
        // below can find the profile fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The primary navigation fragment is the NavHostFragment's current destination. The cast
        // fails if another tab is showing.
        return activity to host.childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    /**
     * isShown needs the view and all its ancestors visible, so hidden rows and collapsed answers
     * are left out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsSignedInUserAndMenu() {
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        val (activity, fragment) = openProfileTab()
        // The name and the two status texts come from the server after the fragment appears, so
        // the test waits for them.
        settle { texts(fragment.binding.root).containsAll(listOf("علی رضایی", "غیرفعال", "خیر")) }
        val shown = texts(fragment.binding.root)
        // The shown texts serve as the failure message, so a failing run prints what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("علی رضایی", "09121234567", "غیرفعال", "خیر")))
        val menu = listOf(R.string.profile_user_data, R.string.profile_order_history, R.string.profile_favorites,
            R.string.profile_faq, R.string.profile_logout).map { fragment.getString(it) }
        assertTrue(shown.containsAll(menu))
        assertTrue(!shown.contains(fragment.getString(R.string.profile_login)))
        // the shop's profile banners (one in the stub's seed); a tap opens the banner's link
        settle { fragment.binding.banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.banner.visibility)
        // realCount is the number of banners loaded from the seed, which is one.
        assertEquals(1, fragment.binding.banner.realCount)
        firstImage(fragment.binding.banner)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // The link may travel as the intent's data or as an extra. Gathering both as strings makes
        // the check hold either way.
        val carried = listOfNotNull(opened.dataString) + (opened.extras?.let { e -> e.keySet().map { "${e.get(it)}" } } ?: emptyList())
        assertTrue(carried.toString(), carried.any { it.contains("customfilter=new") })
    }

    @Test
    fun anEmptyBannerListHidesTheBanners() {
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        val (_, fragment) = openProfileTab()
        // Calling ProfileObserver directly with an empty list tests the hiding without needing a
        // server that returns no banners.
        ProfileObserver(fragment, 1).invoke(emptyList<Any>())
        assertEquals(View.GONE, fragment.binding.banner.visibility)
    }

    private fun firstImage(view: View): View? = when (view) {
        is MyImageView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstImage(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun signedOutTabPromptsForLogin() {
        // Only a token is set, with no login to fill the rest of the session, and the tab treats
        // this as signed out.
        Session.token = "t-1"
        // The home tab asks for the notification permission once it has loaded; granted, it doesn't.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val (activity, fragment) = openProfileTab()
        // Favorites needs a login, so the tap starts no activity and shows an AlertDialog prompt
        // instead.
        fragment.binding.favoritesBtn.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        val prompt = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's start of AuthActivity runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutClearsSessionAndOpensLogin() {
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        val (activity, fragment) = openProfileTab()
        // Logout opens a bottom sheet, and only its accept button signs the user out.
        fragment.binding.logoutBtn.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.logout_accept_btn)!!.performClick()
        // Both the token and the user id are cleared from Session, not just the screen changed.
        assertNull(Session.token)
        assertNull(Session.userId)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // MainActivity finishes, so going back from the login screen doesn't return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun faqListsTheServersQuestions() {
        val controller = Robolectric.buildActivity(FAQActivity::class.java).setup()
        started.add(controller)
        val activity = controller.get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // The questions come from the server, so the list stays empty until they arrive.
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // measure(0, 0) passes UNSPECIFIED specs, and the layout that follows creates and binds
        // the rows that texts reads.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).containsAll(listOf("زمان ارسال چقدر است؟", "چطور سفارش را لغو کنم؟")))
        // an answer shows once its question is tapped
        assertTrue(!texts(list).contains("بین یک تا دو روز کاری"))
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertTrue(texts(list).contains("بین یک تا دو روز کاری"))
    }

    @Test
    fun tutorialsAreListedAndOneOpensInThePlayer() {
        val controller = Robolectric.buildActivity(TutorialActivity::class.java).setup()
        started.add(controller)
        val activity = controller.get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).contains("چطور سفارش بدهیم"))
        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // The player is built from the very intent the row started, so it shows what the row
        // passed on: the title and the duration.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().also { started.add(it) }.get()
        assertTrue(texts(player.window.decorView).containsAll(listOf("چطور سفارش بدهیم", "02:10")))
    }

    @Test
    fun aboutUsShowsTheShopAndOpensItsSocialLink() {
        val controller = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        started.add(controller)
        val activity = controller.get()
        val social = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.social_list)
        // The social list and the shop texts load separately, so the test waits for both.
        settle { (social.adapter?.itemCount ?: 0) > 0 && texts(activity.window.decorView).contains("فروشگاه مواد غذایی") }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("فروشگاه مواد غذایی", "تهران، خیابان نمونه، پلاک ۱", "نماد اعتماد")))
        social.measure(0, 0); social.layout(0, 0, 1080, 200)
        social.getChildAt(0).performClick()
        // The social item opens its link as the started intent's data.
        assertEquals("https://t.me/shop_example", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
