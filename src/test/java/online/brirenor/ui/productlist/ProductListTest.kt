/*
 * Exercises ProductListActivity and ProductListWhitCategoryActivity under Robolectric against a
 * local ShopServer. Each test first calls serve, with the default seed or one it extends. serve
 * starts the server, points the API and site URLs at it, logs in and reloads Session. Only then
 * does start build an activity, which it records so tearDown can take it down before the server
 * and Koin. Tests read the ProductAdapter through titles, pick sort and filter options through
 * choose, and lay chip lists out through drawnSelected.
 */
package online.brirenor.ui.productlist

import online.brirenor.settle
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.click.ProductAdapter
import app.main.ApiService
import categories.CategoryAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.home.detail.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import session.Session
import stubs.ShopServer

/** The product lists against the stub, logged in as the seeded user. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    /**
     * This is nullable because each test starts its own server inside serve. tearDown's ?. covers
     * a test that fails before serve runs.
     */
    private var server: ShopServer? = null
    private val started = ArrayList<ActivityController<out Activity>>()

    /**
     * Must run before start, so the login and URLs are in place before any activity makes
     * requests.
     */
    private fun serve(seed: Path = Path.of("stubs/server/seed.json")) {
        server = ShopServer.start(0, seed)
        System.setProperty("brirenor.api.url", server!!.baseUrl())
        System.setProperty("brirenor.site.url", server!!.baseUrl())
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        // Session is reloaded from app_settings after the login, so its in-memory token matches
        // the stored one.
        Session.load(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        System.clearProperty("brirenor.api.url")
        System.clearProperty("brirenor.site.url")
        server?.stop()
        stopKoin()
    }

    /**
     * setClass fixes the component to type while keeping the caller's extras. setup runs create,
     * start and resume before the activity is returned.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().also { started.add(it) }.get()

    /**
     * Empty while rv_product_list has no adapter; a null title counts as "".
     */
    private fun titles(activity: Activity): List<String> =
        (activity.findViewById<RecyclerView>(R.id.rv_product_list).adapter as ProductAdapter?)?.products?.map { it.title ?: "" } ?: emptyList()

    /**
     * Clicks position item in the latest AlertDialog's list the way a tap does, so the dialog's
     * item listener runs.
     */
    private fun choose(item: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView, item, item.toLong())
    }

    @Test
    fun pathListSortsFiltersTogglesAndChangesTheCart() {
        serve()
        val activity = start(ProductListActivity::class.java, Intent().putExtra("path", "cat=1").putExtra("title", "خواربار"))
        // Path cat=1 holds six products in the default seed.
        settle { titles(activity).size == 6 }
        assertEquals("خواربار", activity.findViewById<TextView>(R.id.title_toolbar).text.toString())

        // the sort button opens the sort dialog: "special" keeps the discounted ones, most discount first
        activity.findViewById<View>(R.id.sort_btn).performClick()
        choose(2)
        settle { titles(activity).size == 3 }
        // Order is checked here: the three discounted products come with the largest discount
        // first.
        assertEquals(listOf("روغن زیتون بکر", "برنج هاشمی ۵ کیلویی", "برنج باسماتی ۴.۵ کیلویی"), titles(activity))
        assertEquals(activity.getString(R.string.special_products), activity.findViewById<TextView>(R.id.sort_title_tv).text.toString())

        // the filter button opens the filter dialog: superi only
        activity.findViewById<View>(R.id.filter_btn).performClick()
        // The filter applies on top of the sort, leaving one product.
        choose(1)
        settle { titles(activity).size == 1 }
        assertEquals(listOf("برنج هاشمی ۵ کیلویی"), titles(activity))
        assertEquals(activity.getString(R.string.superi), activity.findViewById<TextView>(R.id.filter_title_tv).text.toString())

        // grid and list
        val list = activity.findViewById<RecyclerView>(R.id.rv_product_list)
        activity.findViewById<View>(R.id.view_type_btn).performClick()
        // One toggle from the starting layout leaves a single span.
        assertEquals(1, (list.layoutManager as StaggeredGridLayoutManager).spanCount)

        // + puts the product in the basket, a tap on the row opens it
        ShadowLooper.idleMainLooper()
        val api = GlobalContext.get().get<ApiService>()
        // After the filter the only row is product 101, so child 0's add button is 101's.
        list.getChildAt(0).findViewById<View>(R.id.add_to_cart_btn).performClick()
        // The basket is read back from the server and polled until it holds 101.
        settle { api.getBasketUser(Session.token).blockingGet().products.any { it.id == "101" } }
        assertEquals(1, api.getBasketUser(Session.token).blockingGet().products.first { it.id == "101" }.count)
        // A tap elsewhere on the row starts ProductDetailActivity. nextStartedActivity takes that
        // intent off Robolectric's queue.
        list.getChildAt(0).performClick()
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scrollingToTheBottomAppendsPageTwo() {
        // 26 products in stock under one category: a page of 20, then 6
        val seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).asJsonObject
        val products = seed.getAsJsonArray("products")
        val more = JsonArray()
        // Ids 501 to 525 in category 13 with stock 5 add 25 in-stock products. With the seed's own
        // product that makes 26, which is a page of 20 followed by 6.
        for (i in 1..25) more.add(products[0].deepCopy().asJsonObject.apply {
            addProperty("id", (500 + i).toString()); addProperty("title", "کالا $i"); addProperty("cat", 13); addProperty("stock", 5)
        })
        products.addAll(more)
        val file = Files.createTempFile("seed", ".json").also { Files.writeString(it, seed.toString()) }
        serve(file)

        val activity = start(ProductListActivity::class.java, Intent().putExtra("path", "cat=13&caption=x"))
        settle { titles(activity).size == 20 }
        val pageOne = titles(activity)
        val scroll = activity.findViewById<NestedScrollView>(R.id.mNestedScrollView)
        // Scrolling to the content height minus the viewport height reaches the lowest offset,
        // which loads page two.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        settle { titles(activity).size > 20 }
        val all = titles(activity)
        // Page one is still the first 20 titles, which shows page two was appended rather than
        // replacing it.
        assertEquals(pageOne, all.take(20))
        assertEquals(26, all.size)
        assertEquals(2, (activity as ProductListActivity).viewModel.page)
    }

    @Test
    fun chipsPickTheWithCategoryList() {
        serve()
        val activity = start(ProductListWhitCategoryActivity::class.java, Intent().putExtra("id", 1).putExtra("title", "خواربار"))
        val top = activity.findViewById<RecyclerView>(R.id.cat_rv)
        val children = activity.findViewById<RecyclerView>(R.id.children_cat_rv)
        // Both the products and the two child chips are awaited, since either may arrive first.
        settle { titles(activity).isNotEmpty() && children.childCount == 2 }
        assertEquals(listOf("برنج و غلات", "روغن", "حبوبات"), (top.adapter as CategoryAdapter).items().map { it.title })
        assertEquals(listOf("برنج ایرانی", "برنج خارجی"), (children.adapter as CategoryAdapter).items().map { it.title })
        // the first child's products
        assertEquals(setOf("برنج هاشمی ۵ کیلویی", "برنج طارم ۱۰ کیلویی"), titles(activity).toSet())

        // another child chip shows its own products and becomes the selected one
        children.getChildAt(1).performClick()
        settle { "برنج باسماتی ۴.۵ کیلویی" in titles(activity) }
        assertEquals(listOf("برنج باسماتی ۴.۵ کیلویی"), titles(activity))
        // Selection is checked both in the adapter's items and on the laid-out chip views, since
        // the two can disagree if a view isn't rebound.
        assertEquals(listOf(false, true), (children.adapter as CategoryAdapter).items().map { it.isSelected })
        assertEquals(listOf(false, true), drawnSelected(children))
        // back to the first: only it shows selected
        children.getChildAt(0).performClick()
        settle { "برنج هاشمی ۵ کیلویی" in titles(activity) }
        assertEquals(listOf(true, false), drawnSelected(children))

        // a top chip: only it shows selected too
        top.getChildAt(1).performClick()
        // Top chips are checked on the drawn views only. Clicking 1 and then 2 leaves only 2
        // selected.
        assertEquals(listOf(false, true, false), drawnSelected(top))
        top.getChildAt(2).performClick()
        assertEquals(listOf(false, false, true), drawnSelected(top))
    }

    /** Lays the chips out and tells which of them shows selected. */
    private fun drawnSelected(chips: RecyclerView): List<Boolean> {
        // The 1080 by 200 frame gives every chip a view holder. A chip outside the frame would
        // make the !! below fail.
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        chips.layout(0, 0, 1080, 200)
        return (0 until chips.adapter!!.itemCount).map { chips.findViewHolderForAdapterPosition(it)!!.itemView.isSelected }
    }
}
