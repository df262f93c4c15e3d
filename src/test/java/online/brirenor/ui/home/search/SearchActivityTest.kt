/*
 * Robolectric tests that drive the search screen against a shop server on the local machine,
 * started for each test from a copy of the seed with 25 extra products. Setup starts that server,
 * points the API URL property at it, clears the session and logs in before the activity runs its
 * lifecycle. Each test enters queries through the SearchView, waits with settle until the adapters
 * reflect the server's answer, then checks the result list, row views, the basket or the
 * product-request dialog. Teardown undoes setup in reverse: activity, property, server, then Koin.
 */
package online.brirenor.ui.home.search

import online.brirenor.settle
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import app.main.ApiService
import app.model.SmallSearchProduct
import app.search.SearchProductAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import session.Session
import stubs.ShopServer
import java.nio.file.Files
import java.nio.file.Path

/** The search screen against the shop server's stand-in, whose seed gets 25 more pasta products. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private lateinit var server: ShopServer
    private lateinit var controller: ActivityController<SearchActivity>
    private lateinit var activity: SearchActivity

    @Before
    fun setUp() {
        val seed = Gson().fromJson(Files.readString(Path.of("stubs/server/seed.json")), JsonObject::class.java)
        val products = seed.getAsJsonArray("products")
        val first = products[0].asJsonObject
        // Each copy keeps every field of the first product but gets ids 901 to 925 and titles
        // numbered 1 to 25, so a query on that title matches exactly 25 rows.
        for (i in 1..25) products.add(first.deepCopy().apply { addProperty("id", "${900 + i}"); addProperty("title", "ماکارونی $i") })
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = ShopServer.start(0, file)
        // The base URL is read back from the started server rather than built from the port
        // argument.
        System.setProperty("brirenor.api.url", server.baseUrl())
        Session.clear(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
        controller = Robolectric.buildActivity(SearchActivity::class.java)
        // blockingGet makes the login finish before setup() runs the activity's lifecycle, so the
        // screen and the later basket calls using Session.token act as a logged-in user.
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        activity = controller.setup().get()
    }

    @After
    fun tearDown() {
        // The activity is torn down before the server stops, so it does not outlive the server it
        // talks to.
        controller.pause().stop().destroy()
        System.clearProperty("brirenor.api.url")
        server.stop()
        // stopKoin clears the global Koin context, so the next test begins with a fresh one.
        stopKoin()
    }

    /**
     * Gives an empty list while the adapter is still null, before any results arrive; a product
     * with a null title throws here.
     */
    private fun results(): List<String> =
        (activity.binding.productRv.adapter as SearchProductAdapter?)?.products?.map { it.title!! } ?: emptyList()

    private fun submit(query: String) {
        activity.findViewById<SearchView>(R.id.search_view).setQuery(query, true)
        // Requiring every title to contain the query keeps rows left over from an earlier,
        // different query from ending the wait.
        settle { results().isNotEmpty() && results().all { it.contains(query) } }
    }

    @Test
    fun typingShowsTheSmallSearchsMatchingProducts() {
        // Passing false changes the text without submitting, so only the suggestion list below the
        // box is filled.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("برنج", false)
        settle { activity.binding.resultsRecycler.adapter != null }
        val suggested = ((activity.binding.resultsRecycler.adapter as MultiItemAdapter).items as List<*>).map { (it as SmallSearchProduct).title }
        assertEquals(3, suggested.size)
        assertTrue(suggested.all { it.contains("برنج") })
    }

    @Test
    fun submittingListsOnlyTheMatchingProductsAndTheBottomLoadsPageTwo() {
        submit("روغن")
        assertEquals(2, results().size)
        assertTrue(results().all { it.contains("روغن") })
        assertEquals(View.INVISIBLE, activity.binding.emptyView.visibility)
        // A query that matches nothing must clear the list and show the empty view.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("zzzz", true)
        settle { results().isEmpty() }
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)

        submit("ماکارونی")
        // Only 20 of the 25 matches arrive at first; the rest must come from a second page.
        assertEquals(20, results().size)
        val scroll = activity.binding.scrollView
        // Robolectric does not lay views out by itself, so the scroll view is measured and placed
        // at 480 by 800 by hand.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 480, 800)
        // Child height minus viewport height is the largest scroll offset, for example 3000 minus
        // 800 gives 2200, which puts the view at its bottom edge.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        settle { results().size == 25 }
        assertEquals((1..25).map { "ماکارونی $it" }.toSet(), results().toSet())
    }

    @Test
    fun addingFromAResultPutsTheProductInTheBasket() {
        submit("روغن")
        val rv = activity.binding.productRv
        // The 1600-pixel height is what makes row views exist, so getChildAt(0) is the first bound
        // row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 1600)
        val product = (rv.adapter as SearchProductAdapter).products[0]
        rv.getChildAt(0).findViewById<View>(R.id.add_to_cart_btn).performClick()
        val api = GlobalContext.get().get<ApiService>()
        // Reads the basket back from the server until the product appears, then checks that one
        // tap added a count of 1.
        settle { api.getBasketUser(Session.token).blockingGet().products.any { it.id == product.id } }
        assertEquals(1, api.getBasketUser(Session.token).blockingGet().products.first { it.id == product.id }.count)
    }

    @Test
    fun aResultRowShowsItsTitlePricesAndWholesaleLabel() {
        submit("روغن")
        val rv = activity.binding.productRv
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 1600)
        val ids = (rv.adapter as SearchProductAdapter).products.map { it.id }
        // Rows are found by product id, so the test does not depend on the order the server
        // returns.
        fun row(id: String) = rv.findViewHolderForAdapterPosition(ids.indexOf(id))!!.itemView
        // Returns null when the TextView is not VISIBLE, which is how the asserts tell a hidden
        // label from an empty one.
        fun View.shown(viewId: Int) = findViewById<TextView>(viewId).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

        // 104: in stock, no discount, sold wholesale too
        val sunflower = row("104")
        assertEquals("روغن آفتابگردان ۱.۵ لیتری", sunflower.shown(R.id.previous_price))
        assertEquals("210,000", sunflower.shown(R.id.cart_item_count_tv))
        assertEquals(null, sunflower.shown(R.id.major_dis_tv))
        assertEquals(null, sunflower.shown(R.id.inventory_alert_tv))
        assertEquals("عمده", sunflower.shown(R.id.inventory_tv))
        // 105: 15% off 480,000, not wholesale
        val olive = row("105")
        assertEquals("روغن زیتون بکر", olive.shown(R.id.previous_price))
        assertEquals("408,000", olive.shown(R.id.cart_item_count_tv))
        assertEquals("480,000", olive.shown(R.id.major_dis_tv))
        assertTrue(olive.findViewById<TextView>(R.id.major_dis_tv).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(null, olive.shown(R.id.inventory_tv))

        // 104's row, once bound to a sold-out product, shows 104 in full again
        val adapter = rv.adapter as SearchProductAdapter
        // Appends a sold-out copy of product 104 at the end of the adapter's list.
        adapter.products.add(adapter.products[ids.indexOf("104")].copy(remaining = 0.0))
        val holder = rv.findViewHolderForAdapterPosition(ids.indexOf("104")) as app.search.ProductViewHolder
        // Binding the same holder first to the sold-out copy and then back to 104 checks that the
        // sold-out alert, price and alpha are reset by the second bind.
        adapter.bindViewHolder(holder, adapter.products.size - 1)
        adapter.bindViewHolder(holder, ids.indexOf("104"))
        assertEquals("210,000", holder.itemView.shown(R.id.cart_item_count_tv))
        assertEquals(null, holder.itemView.shown(R.id.inventory_alert_tv))
        assertEquals(1f, holder.itemView.alpha)
    }

    @Test
    fun anEmptyProductRequestTitleIsRefused() {
        activity.binding.requestAddToShopBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.mobile_et).setText("09121234567")
        // Confirms with only a mobile number and no title entered.
        dialog.findViewById<View>(R.id.bottom_sheet_create_playlist).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!dialog.isShowing)
        val warning = activity.getString(R.string.please_add_product_title)
        // The refusal text is looked for anywhere in the window's view tree.
        assertTrue(texts(activity.window.decorView).contains(warning))
    }

    /**
     * Collects text depth first; an EditText is a TextView and counts too, and views that are
     * neither contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
