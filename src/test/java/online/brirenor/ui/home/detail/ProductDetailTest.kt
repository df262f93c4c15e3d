/*
 * Robolectric tests open ProductDetailActivity with a Product taken from the server's text search,
 * and check what the screen shows and what reaches the server. They also cover the image viewer
 * and the in-person order screen opened from search. setUp starts ShopServer, points the base-URL
 * property at it, logs in and keeps the ApiService from Koin. Tests drive the UI, wait with
 * settle, then read the basket, favorites and sales back through that api to confirm each action
 * arrived. tearDown destroys every controller in started before stopping the server and Koin.
 */
package online.brirenor.ui.home.detail

import online.brirenor.settle
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import app.main.ApiService
import app.model.Product
import app.search.SearchProductAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.home.detail.comment.CommentListActivity
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri
import online.brirenor.ui.home.imageviewer.ImageViewActivity
import online.brirenor.ui.home.search.SearchActivity
import online.brirenor.view.MyImageView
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

/** The product detail opened as the product rows open it ("data" = the product), logged in at the stub. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    private lateinit var server: ShopServer
    /**
     * Read from Koin only after login, and used by the tests to query the server directly with
     * Session.token.
     */
    private lateinit var api: ApiService
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // Each test gets a new server, so basket, favorites and sales start from the server's
        // initial state.
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        api = GlobalContext.get().get()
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
     * Searches with empty text on page 1 and picks by id; first throws NoSuchElementException if
     * the id is not on that page.
     */
    private fun product(id: String): Product = api.searchByText("", 1).blockingGet().products.first { it.id == id }

    private fun open(id: String): ProductDetailActivity {
        // The product goes in as the "data" extra, the same key the product rows use when they
        // open this screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("data", product(id))
        val controller = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup()
        started.add(controller)
        return controller.get()
    }

    /** Runs the main looper until the request threads have answered. */

    // Views are read through the screen's binding: the related products' rows hold views with the same ids.
    private fun basketCount(id: String): Int? =
        api.getBasketUser(Session.token).blockingGet().products.firstOrNull { it.id == id }?.count

    /**
     * Expected prices: 480,000 reduced by 15% is 480,000 × 0.85 = 408,000, shown both as the
     * subtitle and in the footer.
     */
    @Test
    fun showsTheProductWithPriceAndDiscount() {
        val activity = open("105")
        settle { activity.binding.warrantyTv.text.toString().isNotEmpty() }
        assertEquals(product("105").title, activity.binding.footerTv2.text.toString())
        assertEquals("480,000 ریال", activity.binding.warrantyTv.text.toString())
        assertEquals("408,000 ریال", activity.binding.subtitleTv.text.toString())
        assertEquals("408,000 ریال", activity.binding.footerTv4.text.toString())
        assertEquals("15%", activity.binding.discountPercentTv.text.toString())
    }

    @Test
    fun addToCartThenPlusAndMinusChangeTheBasket() {
        val activity = open("105")
        // The add button is only clicked once both the product and cart states have arrived.
        settle { activity.viewModel.productState.value != null && activity.viewModel.cartState.value != null }
        activity.binding.addToCartBtn.performClick()
        settle { activity.binding.availableInCartLayout.visibility == View.VISIBLE }
        // The basket line is checked on the server, not only on screen: one unit after the first
        // add.
        assertEquals(1, basketCount("105"))
        assertEquals("1", activity.binding.cartItemCountTv.text.toString())

        activity.binding.increaseBtn.performClick()
        settle { activity.binding.cartItemCountTv.text.toString() == "2" }
        assertEquals(2, basketCount("105"))

        // Above one a minus takes one off; at one it asks first, and delete empties the line.
        activity.binding.decreaseBtn.performClick()
        settle { activity.binding.cartItemCountTv.text.toString() == "1" }
        activity.binding.decreaseBtn.performClick()
        // At a count of one, minus opens a confirmation dialog instead of sending a change.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The negative button here deletes the line, so the product then has no basket entry and
        // basketCount returns null.
        dialog.findViewById<View>(R.id.button_negative).performClick()
        settle { basketCount("105") == null }
        assertEquals(null, basketCount("105"))
    }

    @Test
    fun aFailedAddStopsTheCountSpinner() {
        val activity = open("105")
        settle { activity.viewModel.productState.value != null && activity.viewModel.cartState.value != null }
        // With tokens expired the add request fails, and the spinner started for it must be hidden
        // again.
        server.expireTokens()
        activity.binding.addToCartBtn.performClick()
        settle { activity.viewModel.errorLiveData.value != null }
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun wholesaleSheetAddsTheWholesaleCount() {
        // Product 101 opens a bottom sheet on add; its wholesale button puts five units in the
        // basket.
        val activity = open("101")
        settle { activity.viewModel.productState.value != null && activity.viewModel.cartState.value != null }
        activity.binding.addToCartBtn.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.bottom_sheet_buy_major_btn)!!.performClick()
        settle { basketCount("101") == 5 }
        assertEquals(5, basketCount("101"))
    }

    @Test
    fun favouriteToggleReachesTheStub() {
        val activity = open("105")
        settle { activity.viewModel.favoriteLiveData.value != null }
        // The favourite button is clicked and its selected state awaited before the server's
        // favorites list is read.
        activity.findViewById<View>(R.id.fav_btn).performClick()
        settle { activity.findViewById<View>(R.id.fav_btn).isSelected }
        assertTrue(api.getFavorites(Session.token).blockingGet().favorites.any { it.id == "105" })
    }

    /**
     * Walks the view tree depth-first and collects every MyImageView, including views nested in
     * the banner's pages.
     */
    private fun images(v: View): List<MyImageView> =
        (v as? MyImageView)?.let { listOf(it) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { images(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun imageTapOpensTheViewerAtThatImage() {
        val activity = open("116")
        val banner = activity.findViewById<View>(R.id.banner_detail)
        // Product 116 has two image paths, which the viewer intent must carry in order.
        settle { activity.imagePaths.size == 2 }
        // The banner pages through the product's images; the second one is tapped.
        activity.binding.bannerDetail.setCurrentItem(2, false)
        // Idling applies the page change before the shown image is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        images(banner).first { it.isShown }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, next.component?.className)
        assertEquals(arrayListOf("images/p116a.jpg", "images/p116b.jpg"), next.getStringArrayListExtra("data"))
        // The viewer gets the zero-based index 1 of the tapped second image.
        assertEquals(1, next.getIntExtra("id", -1))
    }

    @Test
    fun viewerStartsAtTheGivenImage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageViewActivity::class.java)
            .putExtra("data", arrayListOf("images/a.jpg", "images/b.jpg", "images/c.jpg")).putExtra("id", 1)
        val controller = Robolectric.buildActivity(ImageViewActivity::class.java, intent).setup()
        started.add(controller)
        val viewer = controller.get()
        // Gives the viewer 600 ms on the looper clock to move to the requested page.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(1, viewer.findViewById<ViewPager2>(R.id.view_pager2).currentItem)
        // Index 1 is shown one-based with the total, so 1 of three images reads "2 of 3".
        assertEquals("2 of 3", viewer.findViewById<TextView>(R.id.position_tv).text.toString())
    }

    @Test
    fun commentsPreviewOpensTheCommentList() {
        val activity = open("101")
        // The preview shows the two comments the server holds for product 101; view-all passes the
        // product id as "id".
        settle { activity.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals(2, activity.binding.recyclerView.adapter?.itemCount)
        activity.binding.viewAllCommentBtn.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CommentListActivity::class.java.name, next.component?.className)
        assertEquals("101", next.getStringExtra("id"))
    }

    @Test
    fun inPersonOrderIsRegisteredAtTheStub() {
        // The picker offers ceil(family size × the product's ratio) units: 5 × 0.5 = 2.5, so 3.
        api.updateUserInfo(Session.token, "0012345678", "1370/01/01", "5").blockingGet()
        // Search opens the rationed product (price "9", the in-person marker) on the in-person screen.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().also { started.add(it) }.get()
        // Passing true submits the query, so the search runs without further input.
        search.findViewById<SearchView>(R.id.search_view).setQuery("شکر", true)
        settle { (search.binding.productRv.adapter as SearchProductAdapter?)?.products?.any { it.id == "116" } == true }
        val rv = search.binding.productRv
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 1600)
        // Child index equals adapter position here, because the list is laid out from the top and
        // fits in 1600 px.
        rv.getChildAt((rv.adapter as SearchProductAdapter).products.indexOfFirst { it.id == "116" }).performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(ProductDetailActivityHozuri::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(ProductDetailActivityHozuri::class.java, intent).setup()
        started.add(controller)
        val activity = controller.get()
        // Ordering needs both the user and the last query loaded before the add button is clicked.
        settle { activity.viewModel.user != null && activity.viewModel.lastQuery != null }
        activity.binding.addToCartBtn.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Ordering with no count picked is refused with the screen's own message.
        picker.findViewById<View>(R.id.primary_action_btn).performClick()
        settle { activity.findViewById<TextView>(R.id.message_error_snack_bar_tv) != null }
        assertEquals("لطفا تعداد مد نظر خود را وارد نمایید!", activity.findViewById<TextView>(R.id.message_error_snack_bar_tv).text.toString())
        val counts = picker.findViewById<AutoCompleteTextView>(R.id.product_count_sp)
        assertEquals(3, counts.adapter.count)
        // Item positions start at one unit, so position 1 picks two units, the quantity asserted
        // on the sale line.
        counts.onItemClickListener.onItemClick(null, null, 1, 1)
        picker.findViewById<View>(R.id.primary_action_btn).performClick()

        // The picker is replaced by the result sheet once the order has been sent.
        settle { ShadowDialog.getLatestDialog() !== picker }
        val sale = api.getSales(Session.token).blockingGet().sales.first()
        assertEquals("حضوری", sale.salestype)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bottom_sheet_message_tv).text.toString()
        // The result message must include the id of the sale the server recorded.
        assertTrue(message, message.contains(sale.id))
        assertEquals(listOf("2"), api.getSalesLine(sale.id).blockingGet().sales.map { it.quantity })
    }
}
