/*
 * Covers the comment list and the add-comment screen. Activities are started with the product id
 * as the "id" extra, read back by walking their views for shown text, and checked against what the
 * ShopServer then serves. Unlike the other screen tests, setUp does no login; the one test that
 * posts a comment sets the stored name and Session.userId itself. A local settle overload passes a
 * 20 ms Duration to the shared settle, and tearDown destroys every started activity before
 * stopping the server and Koin.
 */
package online.brirenor.ui.home.detail.comment

import online.brirenor.settle
import java.time.Duration
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import online.brirenor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import session.Session
import stubs.ShopServer

/** The comment list and the add-comment screen, started as the product pages start them ("id"), against the stub. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private lateinit var server: ShopServer
    private val started = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
    }

    @After
    fun tearDown() {
        // Destroyed activities leave the EventBus, so no later test's events reach them.
        started.forEach { it.pause().stop().destroy() }
        System.clearProperty("brirenor.api.url")
        server.stop()
        stopKoin()
    }

    /**
     * Builds and resumes an activity of the given type with the product id as "id", recording its
     * controller for tearDown.
     */
    private fun <T : Activity> start(type: Class<T>, productId: String): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", productId)
        val controller = Robolectric.buildActivity(type, intent).setup()
        started.add(controller)
        return controller.get()
    }

    /** Runs the main looper until the request threads have answered. */
    // Simulated time moves too, so a snackbar left by an earlier test is dismissed and this
    // screen's own can show (Material's SnackbarManager outlives the activity).
    private fun settle(until: () -> Boolean) = settle(Duration.ofMillis(20), until)

    /**
     * Depth-first list of the text of every shown TextView under v, in the layout's child order;
     * hidden views and non-text leaves add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Waits until the adapter holds count items and the same number of rows are attached, so texts
     * reads every row; with count 0, a still-null adapter keeps it waiting, since null is not 0.
     */
    private fun commentsShown(productId: String, count: Int): List<String> {
        val list = start(CommentListActivity::class.java, productId)
        val rv = list.findViewById<RecyclerView>(R.id.comments_rv)
        settle { rv.adapter?.itemCount == count && rv.childCount == count }
        assertEquals(count, rv.adapter?.itemCount)
        return texts(rv)
    }

    @Test
    fun theListShowsTheProductsCommentsWithTheShopsReply() {
        // Each row gives its label, rating, text, author label, author and date, plus a reply
        // label and reply only where the shop answered, which here is the first comment alone.
        val shown = commentsShown("101", 2)
        assertEquals(
            listOf(
                "نظر خریدار", "3.0", "قیمت کمی بالاست", "نوشته‌ی", "رضا", "1403/02/20", "پاسخ فروشگاه:", "ممنون از نظر شما",
                "نظر خریدار", "5.0", "برنج خوش‌پختی بود", "نوشته‌ی", "مریم", "1403/02/11"
            ),
            shown
        )
    }

    @Test
    fun withoutCommentsTheEmptyStateOffersToAddOne() {
        val list = start(CommentListActivity::class.java, "104")
        // The empty state is found by its tag, and it must be shown, not merely present.
        settle { list.window.decorView.findViewWithTag<View>("empty_state")?.isShown == true }
        val empty = list.window.decorView.findViewWithTag<View>("empty_state")
        assertEquals(listOf(list.getString(R.string.no_comment_yet), list.getString(R.string.add_comment)), texts(empty))
        empty.findViewById<View>(R.id.emptyStateCtaBtn).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AddCommentActivity::class.java.name, next.component?.className)
        assertEquals("104", next.getStringExtra("id"))
        // Opening the add screen from the empty state also finishes the list.
        assertTrue(list.isFinishing)
    }

    @Test
    fun aRatedCommentIsSentWithTheUsersNameAndTheListShowsIt() {
        // The commenter's name is read from the saved "name" preference; commit writes it before
        // the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            .edit().putString("name", "علی رضایی").commit()
        // With no login in setUp, the user id is set directly.
        Session.userId = "1"
        val add = start(AddCommentActivity::class.java, "102")
        // The rating label starts at 5.0 and follows the bar at once, with no looper run in
        // between.
        assertEquals("5.0", add.findViewById<TextView>(R.id.rating_tv).text.toString())
        add.findViewById<RatingBar>(R.id.rating_bar).rating = 3f
        assertEquals("3.0", add.findViewById<TextView>(R.id.rating_tv).text.toString())
        add.findViewById<EditText>(R.id.comment_et).setText("دانه‌های بلند و سالم")
        add.findViewById<View>(R.id.submit_btn).performClick()
        // The screen finishes only after the submit is answered, and the toast confirms the
        // comment was taken.
        settle { add.isFinishing }
        assertTrue(add.isFinishing)
        assertEquals("نظر شما ثبت شد", ShadowToast.getTextOfLatestToast())

        // A fresh list for 102 must now hold one comment carrying the chosen rating, the typed
        // text and the saved name.
        val shown = commentsShown("102", 1)
        assertTrue(shown.toString(), shown.containsAll(listOf("3.0", "دانه‌های بلند و سالم", "علی رضایی")))
    }

    @Test
    fun aTextOfTwoCharactersIsRefused() {
        val add = start(AddCommentActivity::class.java, "102")
        add.findViewById<EditText>(R.id.comment_et).setText("ok")
        add.findViewById<View>(R.id.submit_btn).performClick()
        val prompt = add.getString(R.string.please_add_your_comment)
        // The prompt is searched for across the whole window's shown text rather than in one known
        // view.
        settle { texts(add.window.decorView).contains(prompt) }
        assertTrue(texts(add.window.decorView).contains(prompt))
        // The refused screen stays open, and the empty list for 102 that follows shows that no
        // comment was stored.
        assertFalse(add.isFinishing)
        // nothing reached the server
        commentsShown("102", 0)
    }
}
