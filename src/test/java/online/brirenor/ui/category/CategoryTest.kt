/*
 * Tests MainActivity's category tab and SubCategoryListActivity under Robolectric against a
 * ShopServer, with the seeded user logged in. setUp points the API property at the server, logs in
 * and reloads Session from the app_settings preferences; tearDown winds down every started
 * activity, then stops the server and Koin. Rows are found by the text they show: texts walks a
 * view tree and collects the text of every visible TextView, and row returns the first laid-out
 * child of a RecyclerView whose texts contain a given label.
 */
package online.brirenor.ui.category

import online.brirenor.settle
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryAdapter
import app.category.SubCategoryAdapter
import app.main.ApiService
import app.model.Category
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.MainActivity
import online.brirenor.ui.home.search.SearchActivity
import online.brirenor.ui.productlist.ProductListActivity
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
import org.robolectric.shadows.ShadowLooper
import session.Session
import stubs.ShopServer

/** The category tab and the sub-category list against the stub, logged in as the seeded user. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    private lateinit var server: ShopServer
    private val started = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        System.setProperty("brirenor.api.url", server.baseUrl())
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
        // Reloads Session from the same preferences file the app uses, after the login has run.
        Session.load(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        System.clearProperty("brirenor.api.url")
        server.stop()
        stopKoin()
    }

    /**
     * Every controller is recorded so that tearDown can destroy it.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { started.add(it) }.get()

    /**
     * Depth first; a TextView counts only while it and all its ancestors are shown, so hidden
     * labels never match.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Looks only at children already laid out, and first throws if none of them shows the text.
     */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

    @Test
    fun categoryTabListsSectionsAndCategoriesAndOpensProducts() {
        val main = start(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        main.binding.bottomNavigationViewMain.selectedItemId = R.id.category
        // Waits until the category list shows a nested child label, which means the sections, the
        // categories and their children have all loaded.
        settle { main.findViewById<RecyclerView>(R.id.category_rv)?.let { "برنج ایرانی" in texts(it) } == true }
        val sections = main.findViewById<RecyclerView>(R.id.section_rv)
        val categories = main.findViewById<RecyclerView>(R.id.category_rv)
        assertEquals(listOf("خواربار", "لبنیات", "نوشیدنی"), texts(sections))
        // Reads the titles from the adapter, so categories that are not laid out are checked too.
        assertEquals(listOf("برنج و غلات", "روغن", "حبوبات"), (categories.adapter as CategoryAdapter).categories.map { (it as Category).title })
        assertTrue("برنج خارجی" in texts(categories.row("برنج و غلات")))

        // a child opens its products
        val child = (categories.row("برنج و غلات").findViewById<RecyclerView>(R.id.items_rv)).row("برنج ایرانی")
        child.performClick()
        val list = shadowOf(main).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, list.component!!.className)
        // The product list is filtered by the child's category id.
        assertTrue(list.getStringExtra("path")!!.startsWith("cat=111"))
        assertEquals("برنج ایرانی", list.getStringExtra("title"))

        // a row opens the sub-category list with its category
        categories.row("روغن").findViewById<View>(R.id.more_btn).performClick()
        val sub = shadowOf(main).nextStartedActivity
        assertEquals(SubCategoryListActivity::class.java.name, sub.component!!.className)
        // The oil row passes its Category, whose id is 12, in "data".
        assertEquals(12, sub.getParcelableExtra("data", Category::class.java)!!.id)

        // another section lists its own categories (the first tap once threw)
        sections.row("لبنیات").performClick()
        // Tapping another section reloads the category list asynchronously.
        settle { "شیر" in texts(categories) }
        assertEquals(listOf("شیر", "پنیر"), (categories.adapter as CategoryAdapter).categories.map { (it as Category).title })

        // Focusing the search field opens SearchActivity instead of letting the user type here.
        main.findViewById<View>(R.id.search_et).requestFocus()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun subCategoryListShowsEachChildsProductsAndAddsToCart() {
        val api = GlobalContext.get().get<ApiService>()
        // Fetches category 1's children and takes the one with id 11 to pass to the screen.
        val rice = api.getCategory(1).blockingGet().catogorys.first { it.id == 11 }
        val activity = start(SubCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SubCategoryListActivity::class.java).putExtra("data", rice))
        val blocks = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both sub-category blocks to be in the adapter and also laid out as children.
        settle { (blocks.adapter as SubCategoryAdapter?)?.categories?.size == 2 && blocks.childCount == 2 }
        assertEquals(setOf("برنج ایرانی", "برنج خارجی"), (blocks.adapter as SubCategoryAdapter).categories.map { it.category?.title }.toSet())

        val products = blocks.getChildAt(0).findViewById<RecyclerView>(R.id.items_rv)
        // Each block loads its own products after it has been laid out.
        settle { products.childCount > 0 }
        val title = products.getChildAt(0).findViewById<TextView>(R.id.product_title).text.toString()
        products.getChildAt(0).findViewById<View>(R.id.add_to_cart_btn).performClick()
        // Adding is asynchronous, so the test waits until the server's basket shows the product.
        settle { api.getBasketUser(Session.token).blockingGet().products.any { it.title == title } }
        // A first add gives a count of 1.
        assertEquals(1, api.getBasketUser(Session.token).blockingGet().products.first { it.title == title }.count)
    }
}
