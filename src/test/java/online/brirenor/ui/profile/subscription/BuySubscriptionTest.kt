/*
 * Robolectric tests of the subscription screens against a local ShopServer, logged in through
 * AppRepository in setUp. open() builds BuySubscriptionActivity and waits until its plans and
 * status have loaded. sheetFor() picks a plan and returns the payment dialog once it shows a
 * total, and texts() collects what a user could read on screen. Every controller goes into
 * started, so tearDown can destroy it before the properties, the server and Koin are released.
 */
package online.brirenor.ui.profile.subscription

import online.brirenor.settle
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import stubs.ShopServer

/** Buying a subscription plan as the seeded user, against the shop server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuySubscriptionTest {
    private lateinit var server: ShopServer
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        System.setProperty("brirenor.site.url", server.baseUrl())
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        System.clearProperty("brirenor.api.url")
        System.clearProperty("brirenor.site.url")
        server.stop()
        stopKoin()
    }

    private fun open(): BuySubscriptionActivity {
        val controller = Robolectric.buildActivity(BuySubscriptionActivity::class.java).setup()
        started.add(controller)
        val activity = controller.get()
        // All three texts come from the server, so waiting for them keeps clicks from reaching
        // rows whose plan is not yet known.
        settle { activity.text(R.id.one_year_subscription_title).isNotEmpty() && activity.text(R.id.one_mount_subscription_price).isNotEmpty() && activity.text(R.id.status_tv).isNotEmpty() }
        return activity
    }

    private fun BuySubscriptionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Chooses the plan of row, presses buy and returns the payment sheet once its total shows. */
    private fun sheetFor(activity: BuySubscriptionActivity, row: Int): Dialog {
        activity.findViewById<View>(row).performClick()
        activity.findViewById<View>(R.id.action_button).performClick()
        // getLatestDialog() is null until the sheet shows, hence the ?. chain; comparing with true
        // turns a null into false.
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.total_price_tv)?.text?.isNotEmpty() == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.total() = findViewById<TextView>(R.id.total_price_tv).text.toString()

    /**
     * Walks the view tree depth first. isShown is false when the view or any ancestor is not
     * visible, so a collapsed answer adds nothing. Buttons and EditTexts are TextViews, so their
     * texts count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDescriptionTellsWhatItGivesAndLeadsToBuying() {
        // on Wi-Fi the player starts at once; only the intro video's address is playable here
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The arguments give the detailed state, the Wi-Fi type, subtype 0, availability true and
        // the plain state.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // MediaInfo(60000, 0) gives a 60-second duration and no preparation delay, so prepare
        // completes at once for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://shop.example/video/intro.mp4"), ShadowMediaPlayer.MediaInfo(60000, 0))
        val controller = Robolectric.buildActivity(SubscriptionDescActivity::class.java).setup()
        started.add(controller)
        val activity = controller.get()
        val message = activity.findViewById<TextView>(R.id.message_tv)
        settle { message.text.isNotEmpty() }
        assertEquals("ارسال رایگان با اشتراک", message.text.toString())
        // the intro video is given its address and started
        settle { activity.videoView.currentPlayState == VideoView.STATE_PREPARED || activity.videoView.currentPlayState == VideoView.STATE_PLAYING }
        assertTrue(activity.videoView.isPlaying)
        // benefits, questions and partners are listed; a question shows its answer once tapped
        val root = activity.window.decorView
        // Exact specs at 1080x1920 lay the whole tree out, so the lists attach their rows before
        // texts() reads them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(texts(root).containsAll(listOf("ارسال رایگان", "بدون هزینه ارسال", "تخفیف ویژه", "چطور اشتراک بخرم؟", "نانوایی همکار")))
        // The answer must not be shown before its question is tapped, so that the tap below is
        // what reveals it.
        assertFalse(texts(root).contains("از صفحه پروفایل"))
        activity.findViewById<RecyclerView>(R.id.faq_rv).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.question_tv).performClick()
        assertTrue(texts(root).contains("از صفحه پروفایل"))
        activity.findViewById<View>(R.id.buy_btn).performClick()
        assertEquals(BuySubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingAPlanShowsItsTotal() {
        val activity = open()
        assertEquals("99,000 ریال", activity.text(R.id.one_mount_subscription_price))
        // The month is chosen first, so the next step can show that choosing three months clears
        // it.
        activity.findViewById<View>(R.id.one_mount_subscription_layout).performClick()
        val sheet = sheetFor(activity, R.id.three_mount_subscription_layout)
        // one plan at a time: choosing three months unchecks the month
        assertFalse(activity.findViewById<CheckBox>(R.id.one_mount_subscription_cb).isChecked)
        assertEquals("270,000 ریال", sheet.total())
        assertEquals("اشتراک سه ماهه", sheet.findViewById<TextView>(R.id.plan_title_tv).text.toString())
    }

    @Test
    fun aDiscountCodeLowersTheTotal() {
        val sheet = sheetFor(open(), R.id.three_mount_subscription_layout)
        sheet.findViewById<EditText>(R.id.discount_et).setText("OFF10")
        sheet.findViewById<View>(R.id.discount_btn).performClick()
        // OFF10 takes 10%: 270,000 less 27,000 gives 243,000. The assertion after settle repeats
        // the condition, so a wait that gives up still fails with both values.
        settle { sheet.total() == "243,000 ریال" }
        assertEquals("243,000 ریال", sheet.total())
        // the progress shown while the code was checked is gone again
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.discount_btn).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.discount_progress).visibility)
    }

    @Test
    fun payingOpensTheBankPageAndLeavesTheSubscriptionInactive() {
        val activity = open()
        val sheet = sheetFor(activity, R.id.one_mount_subscription_layout)
        sheet.findViewById<View>(R.id.pay_btn).performClick()
        // Paying is expected to finish the activity and start a view intent for the bank page.
        settle { activity.isFinishing }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the prefix can be checked, since the new sale's id is not known here; dataString
        // doubles as the failure message.
        assertTrue(page.dataString, page.dataString!!.startsWith(server.baseUrl() + "api2/user/TransferPaid.jsp?salesid="))
        // A second BuySubscriptionActivity is opened after paying, and open() records it in
        // started too. Opening the bank page pays nothing, so the status still shows no
        // subscription.
        assertEquals("در حال حاضر شما اشتراک فعالی ندارید", open().text(R.id.status_tv))
    }
}
