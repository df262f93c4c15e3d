/*
 * Starts MainActivity under Robolectric with a ShopServer behind the app's base URL and checks
 * where it routes. Without a token it goes to login; with one it lands on the home tab; PATH, LINK
 * and the static resume and navigate flags lead elsewhere. Other tests post EventBus events or
 * call the activity's feedback helpers, then read the outcome from the view tree, toasts and
 * dialogs. Every activity built through start is recorded. tearDown destroys those activities,
 * resets Rx plugins and stops the server and Koin, so no state crosses into the next test.
 */
package online.brirenor.ui

import online.brirenor.settle
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import app.click.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.click.ErrorDisplayMode
import app.click.FeedbackHelper
import app.main.ApiService
import app.model.CartItemRow
import app.model.ProductsResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import online.brirenor.R
import online.brirenor.ui.productlist.ProductListActivity
import online.brirenor.ui.profile.auth.AuthActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.GlobalContext
import online.brirenor.data.repo.AppRepository
import stubs.ShopServer
import session.Session

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        // These flags are static, so each test resets them before any activity is started.
        MainActivity.resume = 0
        MainActivity.navigate = false
        // The home tab asks for the notification permission once it has loaded; granted, it doesn't.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The tabs load from the server: every test talks to the stand-in, never the real address.
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server!!.baseUrl())
    }

    /**
     * Controllers of every activity that start builds, kept so tearDown can destroy them.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // Destroyed activities leave the EventBus, so no later test's events reach them.
        started.forEach { it.pause().stop().destroy() }
        // Undoes the trampoline IO scheduler that serverErrorMessageIsShownOnScreen installs.
        RxJavaPlugins.reset()
        server?.stop()
        System.clearProperty("brirenor.api.url")
        stopKoin()
    }

    /**
     * Writes with commit, which is done before returning, then reloads Session from the same
     * preferences, so the next started activity finds a logged-in user.
     */
    private fun storeToken(token: String) {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            .edit().putString("token", token).commit()
        Session.load(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
    }

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        // Recorded before setup, so the activity is still torn down if an assertion fails later in
        // the test.
        started.add(controller)
        // idle runs whatever create, start and resume posted to the main looper before the caller
        // looks at the activity.
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private var server: ShopServer? = null

    /** The shop server's stand-in, with the seeded user logged in through AppRepository. */
    private fun loginAtStub(): ShopServer {
        val stub = server!!
        // Logs in with one blocking call, leaving Session holding the seeded user's token for the
        // API calls that follow.
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        return stub
    }

    /** Stand-in ApiService for a basket error the stub doesn't give; the home rows' requests never answer. */
    private fun useBasket(reply: Single<ProductsResponse>) {
        loadKoinModules(module {
            // Loaded on top of the app's modules, so ApiService lookups made after this resolve to
            // the proxy.
            single<ApiService> {
                // Every method except getBasketUser returns Single.never, which neither succeeds
                // nor fails, so those requests stay pending and cannot change the screen.
                Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
                    if (method.name == "getBasketUser") reply else Single.never<Any>()
                } as ApiService
            }
        })
    }

    /** Runs the main looper until the request, answered on OkHttp's threads, has reached the screen. */
    private fun currentTab(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun withoutTokenGoesToLogin() {
        val activity = start()
        // Without a stored token the activity hands over to AuthActivity and finishes itself.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTokenLandsOnHomeTab() {
        storeToken("t-1")
        val activity = start()
        // With a token nothing else is started, and the nav graph and the bottom bar must both
        // agree on the home tab.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.home, currentTab(activity))
        assertEquals(R.id.home, activity.binding.bottomNavigationViewMain.selectedItemId)
    }

    @Test
    fun pathExtraShowsThatPathsProducts() {
        storeToken("t-1")
        // Points the site URL at the same server, so the product list's load is answered by it.
        System.setProperty("brirenor.site.url", server!!.baseUrl())
        // PATH carries only a query part; the product list gets it through the intent MainActivity
        // starts.
        val activity = start(Intent().putExtra("PATH", "tag=2"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, started.component!!.className)
        // Built from the exact intent MainActivity started, so the list activity receives the same
        // extras.
        val controller = Robolectric.buildActivity(ProductListActivity::class.java, started).setup()
        val list = controller.get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_product_list)
        val end = System.currentTimeMillis() + 15000
        // Waits up to 15 s for the adapter to be set; past the deadline the next line fails
        // instead of hanging.
        while (rows.adapter == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // the seed's in-stock products tagged 2
        assertEquals(setOf("108", "109", "110", "114"), list.productAdapter!!.products.map { it.id }.toSet())
        // Destroyed here because this controller is not in started; the property is cleared so
        // later tests use the default site URL.
        controller.pause().stop().destroy()
        System.clearProperty("brirenor.site.url")
    }

    @Test
    fun linkExtraOpensTheLink() {
        storeToken("t-1")
        val started = shadowOf(start(Intent().putExtra("LINK", "https://shop.example/offer"))).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://shop.example/offer", started.dataString)
    }

    @Test
    fun pendingCartSwitchOpensCartTabOnResume() {
        storeToken("t-1")
        // The flag asks for a switch to the cart tab; starting must act on it and clear it.
        MainActivity.navigate = true
        val activity = start()
        assertEquals(R.id.cart, currentTab(activity))
        assertTrue(!MainActivity.navigate)
    }

    @Test
    fun cartBadgeCountsDistinctRows() {
        loginAtStub()
        val activity = start()
        val bus = EventBus.getDefault()
        // Rows 7, 8 and 7 again: the badge counts distinct ids, so it shows 2, not 3.
        bus.post(CartItemRow("7", true))
        bus.post(CartItemRow("8", true))
        bus.post(CartItemRow("7", true))
        val badge = activity.binding.bottomNavigationViewMain.findViewById<ViewGroup>(R.id.cart)
            .findViewById<TextView>(R.id.menuItemBadge)
        assertEquals("2", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)

        // Removing 7 leaves only 8, so the badge shows 1; a row with id -1 and false is then
        // expected to hide the badge.
        bus.post(CartItemRow("7", false))
        assertEquals("1", badge.text.toString())
        bus.post(CartItemRow("-1", false))
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun pendingRefreshLoadsBasketIntoBadge() {
        loginAtStub()
        val api = GlobalContext.get().get<ApiService>()
        // Two distinct products go into the basket on the server before the activity starts, so
        // the badge should read 2 even though their counts are 2 and 1.
        api.addToBasket(Session.token, "101", 2).blockingGet()
        api.addToBasket(Session.token, "102", 1).blockingGet()
        // With resume at -1, the starting activity is expected to load the basket into the badge
        // and then set resume back to 0.
        MainActivity.resume = -1
        val activity = start()
        // The answer comes back on another thread, so a single idle is not enough and settle polls
        // until the badge view exists.
        settle { activity.binding.bottomNavigationViewMain.findViewById<TextView>(R.id.menuItemBadge) != null }
        val badge = activity.binding.bottomNavigationViewMain.findViewById<TextView>(R.id.menuItemBadge)
        assertEquals("2", badge.text.toString())
        assertEquals(0, MainActivity.resume)
    }

    @Test
    fun serverErrorMessageIsShownOnScreen() {
        // IO work then runs at once on the subscribing thread, so the error reaches the screen
        // during start without any waiting.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val body = "{\"message\":\"سبد خرید در دسترس نیست\"}".toResponseBody("application/json".toMediaType())
        // An HTTP 500 whose JSON message field holds the text expected on screen. The override is
        // loaded before start, so the activity resolves the proxy.
        useBasket(Single.error(HttpException(Response.error<ProductsResponse>(500, body))))
        storeToken("t-1")
        MainActivity.resume = -1
        val activity = start()
        assertTrue(texts(activity.window.decorView).contains("سبد خرید در دسترس نیست"))
    }

    @Test
    fun unauthorizedAnswerOpensLogin() {
        // Tokens are expired at the server after login, so the basket load that resume -1 triggers
        // is expected to be refused and to lead to the login screen.
        loginAtStub().expireTokens()
        MainActivity.resume = -1
        val activity = start()
        // peek leaves the intent on the list; the next line takes it off.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, login.component!!.className)
        // each failing call asks for it again; one instance in the task (singleTask) takes them all,
        // so one login screen opens and Back after logging in shows no other
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        // resolveActivity reads the launch mode from the manifest entry that the login intent
        // resolves to.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.packageManager.resolveActivity(login, 0)!!.activityInfo.launchMode)
    }

    @Test
    fun noConnectionShowsBottomSheet() {
        storeToken("t-1")
        start()
        // An ApiException in DIALOG mode with code 6, posted on the bus, is expected to bring up a
        // bottom sheet titled server_not_available.
        EventBus.getDefault().post(ApiException(ErrorDisplayMode.DIALOG, null, 6))
        // The cast fails unless the latest dialog is a BottomSheetDialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals(sheet.context.getString(R.string.server_not_available), sheet.findViewById<TextView>(R.id.title_tv)!!.text.toString())
    }

    @Test
    fun loadingOverlayAndEmptyStateShowAndHide() {
        storeToken("t-1")
        val activity = start()
        // The loading view is found by its id and the empty state by its "empty_state" tag; both
        // must show and then hide again.
        FeedbackHelper.showLoading(activity, true)
        FeedbackHelper.showEmptyState(activity, true, R.layout.view_empty_state)
        val root = activity.binding.root
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_loading).visibility)
        assertEquals(View.VISIBLE, root.findViewWithTag<View>("empty_state").visibility)
        FeedbackHelper.showLoading(activity, false)
        FeedbackHelper.showEmptyState(activity, false, R.layout.view_empty_state)
        assertEquals(View.GONE, root.findViewById<View>(R.id.view_loading).visibility)
        assertEquals(View.GONE, root.findViewWithTag<View>("empty_state").visibility)
    }

    @Test
    fun errorDialogFallsBackToDefaultTitle() {
        storeToken("t-1")
        val activity = start()
        // A null title is expected to fall back to the error1 string, shown in a toast as the
        // title, a newline, then the message.
        activity.showDialog(activity, null, "کد تخفیف نامعتبر است", 0)
        // single also checks that the toast's view holds exactly one TextView.
        val shown = texts(ShadowToast.getLatestToast().view!!).single()
        assertEquals(activity.getString(R.string.error1) + "\nکد تخفیف نامعتبر است", shown)
    }

    /**
     * Collects every TextView's text depth first, hidden and blank ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
