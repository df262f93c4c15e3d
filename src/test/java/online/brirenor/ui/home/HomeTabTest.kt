/*
 * Robolectric tests drive the main activity's home tab against a ShopServer started for each test,
 * whose base URL is handed over through a system property before the repository logs in. setUp
 * also answers every Coil load with a gray drawable while recording its address, and makes Glide's
 * URL loads produce no data. tearDown undoes each of these and destroys every controller collected
 * in started. Each test goes through openHome, which waits until the home view model's LiveData
 * are all set. It then lays the recycler out through row to reach a holder by adapter position,
 * and asserts on views, recorded image addresses and started intents.
 */
package online.brirenor.ui.home

import online.brirenor.settle
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ConstraintItemViewHolder
import app.adapter.LinearViewHolder
import app.adapter.ProductViewHolder2
import app.adapter.SectionViewHolder
import app.main.ApiService
import app.model.AdsResponse
import app.model.Product
import coil.Coil
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import coil.ImageLoader
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.SuccessResult
import online.brirenor.R
import online.brirenor.data.repo.AppRepository
import online.brirenor.ui.MainActivity
import online.brirenor.ui.home.brands.BrandsActivity
import online.brirenor.ui.productlist.ProductListActivity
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
import stubs.ShopServer

/** The home tab against the shop's stand-in, with the seeded user logged in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * A new server is started in each setUp and stopped in tearDown.
     */
    private lateinit var server: ShopServer
    /**
     * Every controller a test builds must be added here, because tearDown only pauses, stops and
     * destroys the ones in this list.
     */
    private val started = ArrayList<ActivityController<*>>()
    /**
     * Addresses Coil was asked to load, in request order. Writes happen inside the suspend
     * intercept, so they are guarded by synchronized(images).
     */
    private val images = ArrayList<String>()

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        // Set before the login call and before any activity is built; tearDown clears it again.
        System.setProperty("brirenor.api.url", server.baseUrl())
        // Coil's loads are answered here, off the network; each request's address is kept.
        Coil.setImageLoader(ImageLoader.Builder(RuntimeEnvironment.getApplication()).components {
            add(object : Interceptor {
                override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
                    synchronized(images) { images.add(chain.request.data.toString()) }
                    // Every request succeeds at once from memory, so image views receive a
                    // drawable and the address list is the only trace of the load.
                    return SuccessResult(ColorDrawable(Color.GRAY), chain.request, DataSource.MEMORY)
                }
            })
        }.build())
        // Glide's (the product images) fail at once, off the network too.
        Glide.get(RuntimeEnvironment.getApplication()).registry.replace(GlideUrl::class.java, InputStream::class.java,
            object : ModelLoaderFactory<GlideUrl, InputStream> {
                override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<GlideUrl, InputStream> {
                    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? = null
                    // Claiming every GlideUrl means none falls through to another loader for that
                    // model and data type.
                    override fun handles(model: GlideUrl) = true
                }
                override fun teardown() {}
            })
        // blockingGet keeps the test thread waiting until login has finished, so the session
        // exists before MainActivity is built.
        GlobalContext.get().get<AppRepository>().loginStep3("09121234567", "123456").blockingGet()
    }

    @After
    fun tearDown() {
        // Runs the remaining lifecycle in order on each controller, so activities built by the
        // test do not outlive it.
        started.forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("brirenor.api.url")
        // Dropping the replaced Coil loader, Glide instance and Koin context means the next test's
        // setUp starts from defaults.
        Coil.reset()
        Glide.tearDown()
        stopKoin()
    }

    // frames and the rows' delayed tasks are due on the looper's clock
    private fun settle(until: () -> Boolean) = settle(java.time.Duration.ofMillis(20), until)

    private fun openHome(grantNotifications: Boolean = true): Pair<MainActivity, HomeFragment> {
        // Granting before setup means the tab has nothing to ask for; openHome(false) leaves the
        // permission ungranted, which the denied-notifications test needs.
        if (grantNotifications) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        started.add(controller)
        // setup() drives the activity through create, start and resume, so the navigation host and
        // its first fragment exist when the next lines read them.
        val activity = controller.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Assumes the home fragment is the host's first child, which holds only while home is the
        // start destination.
        val home = host.childFragmentManager.fragments[0] as HomeFragment
        val vm = home.homeViewModel.value
        // All seven LiveData must be non-null before a test touches the rows. Row positions depend
        // on every section having arrived.
        settle { vm.slides.value != null && vm.cartCount.value != null && vm.newProducts.value != null && vm.visitedProducts.value != null && vm.brands.value != null && vm.filterOptions.value != null && vm.sortOrder.value != null }
        return activity to home
    }

    /** Lays all the rows out at once (the tab shows them one under the other) and gives the one at position. */
    private fun row(home: HomeFragment, position: Int): RecyclerView.ViewHolder {
        val rv = home.binding.homeRv
        // A 60000 px exact height lets the recycler lay out every row in one pass. That way
        // findViewHolderForAdapterPosition finds far positions such as the brands row at 22, and
        // the !! throws if a position is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 60000)
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Adapter position 18 is the new-products row; its inner recycler holds the product cards.
     */
    private fun newProductsRow(home: HomeFragment) = (row(home, 18) as ProductViewHolder2).binding.recycler

    @Test
    fun homeTabShowsTheSlidesProductSectionsAndBrands() {
        val (_, home) = openHome()

        val banner = (row(home, 0) as ConstraintItemViewHolder).binding.banner
        // realCount counts the slides alone, so 2 means both slides from the server reached the
        // banner.
        assertEquals(2, banner.adapter.realCount)
        val module = (row(home, 3) as LinearViewHolder).binding
        assertEquals(View.VISIBLE, module.image1.visibility)
        settle { images.containsAll(listOf("https://images.example/images/slide1.jpg", "https://shop.example/images/module1.jpg")) }
        assertTrue(images.contains("https://images.example/images/slide1.jpg"))
        assertTrue(images.contains("https://shop.example/images/module1.jpg"))

        val newRow = newProductsRow(home)
        val first = home.homeViewModel.value.newProducts.value!![0]
        // Compares the first laid-out card with element 0 of the view model's list, so card order
        // must follow the list order.
        assertEquals(first.title, newRow.getChildAt(0).findViewById<TextView>(R.id.product_title).text.toString())

        val brands = (row(home, 22) as ProductViewHolder2).binding.recycler
        // The brands row lists four brands, and its first child shows the brand title asserted
        // next.
        assertEquals(4, brands.adapter!!.itemCount)
        assertEquals("دشت طلایی", brands.getChildAt(0).findViewById<TextView>(R.id.brand_title_tv).text.toString())

        // the tagged rows show, with their tag's title and products
        for ((position, title) in listOf(5 to "پیشنهاد ویژه", 8 to "صبحانه")) {
            val tagged = (row(home, position) as ProductViewHolder2).binding
            assertEquals(View.VISIBLE, tagged.root.visibility)
            assertEquals(title, tagged.title.text.toString())
            // Each tagged row's ProductAdapter holds four products.
            assertEquals(4, (tagged.recycler.adapter as app.click.ProductAdapter).products.size)
        }
    }

    @Test
    fun aRecycledRowShowsOnlyItsNewSection() {
        val (_, home) = openHome()
        val vm = home.homeViewModel.value
        // the first tagged row's holder, scrolled off and bound again as the new-products row
        val holder = row(home, 5) as ProductViewHolder2
        // Binding position 18 into the holder last bound at 5 does what the recycler does when a
        // scrolled-off holder is reused.
        home.binding.homeRv.adapter!!.bindViewHolder(holder, 18)
        // the first tag's products come again, as a refresh brings them
        vm.filterOptions.value = vm.filterOptions.value
        assertEquals(vm.newProducts.value!!.map { it.id }, (holder.binding.recycler.adapter as app.click.ProductAdapter).products.map { it.id })
    }

    @Test
    fun addingFromARowChangesItsCountAndTheCartBadge() {
        val (activity, home) = openHome()
        val product = home.homeViewModel.value.newProducts.value!![0]
        val newRow = newProductsRow(home)
        // Clicks the add button on the first card of the new-products row.
        newRow.getChildAt(0).findViewById<View>(R.id.add_to_cart_btn).performClick()

        val badge = { activity.binding.bottomNavigationViewMain.findViewById<ViewGroup>(R.id.cart).findViewById<TextView>(R.id.menuItemBadge) }
        // Waits for the badge view to exist and for the product's id to enter
        // MainActivity.cartIds.
        settle { badge() != null && MainActivity.cartIds.contains(product.id) }
        assertEquals("1", badge()!!.text.toString())
        assertEquals(1, (newRow.adapter as app.click.ProductAdapter).products.first { it.id == product.id }.count)
        // The row is measured and laid out again so the card is rebound before its count text is
        // read.
        newRow.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        newRow.layout(0, 0, 1080, 1000)
        assertEquals("1", newRow.getChildAt(0).findViewById<TextView>(R.id.cart_item_count_tv1).text.toString())
    }

    @Test
    fun pullToRefreshReloadsTheRows() {
        val (_, home) = openHome()
        val vm = home.homeViewModel.value
        // The product looked at most climbs to the top of the most-visited row.
        val last = vm.visitedProducts.value!!.last()
        // blockingGet on each call makes all fifty views reach the server before the refresh is
        // pulled.
        repeat(50) { GlobalContext.get().get<ApiService>().getProduct(last.id).blockingGet() }

        // The first load's own end of refresh is posted 100 ms on; it runs before the pull.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // autoRefresh starts the pull-to-refresh as if by gesture, so the tab's refresh handler
        // reloads the rows.
        home.binding.refreshLayout.autoRefresh()
        // The rows come back in the server's new order, and the refresh indicator closes.
        settle { vm.visitedProducts.value!![0].id == last.id && home.binding.refreshLayout.state == RefreshState.None }
        assertEquals(last.id, vm.visitedProducts.value!![0].id)
        assertEquals(RefreshState.None, home.binding.refreshLayout.state)
    }

    @Test
    fun aBrandOpensItsProductList() {
        val (activity, home) = openHome()
        (row(home, 22) as ProductViewHolder2).binding.recycler.getChildAt(0).performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, list.component!!.className)
        assertEquals("دشت طلایی", list.getStringExtra("title"))

        (row(home, 22) as ProductViewHolder2).binding.moreButton.performClick()
        val brandsIntent = shadowOf(activity).nextStartedActivity
        assertEquals(BrandsActivity::class.java.name, brandsIntent.component!!.className)
        // Built from the captured intent, so BrandsActivity receives the extras the home tab put
        // in.
        val brandsController = Robolectric.buildActivity(BrandsActivity::class.java, brandsIntent)
        started.add(brandsController)
        val brandsScreen = brandsController.setup().get()
        settle { brandsScreen.binding.recyclerView.adapter != null }
        val grid = brandsScreen.binding.recyclerView
        // The grid needs an explicit size before getChildAt can return its cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 2000)
        assertEquals(4, grid.adapter!!.itemCount)
        // Child 1 is the second brand, so the started list must carry the second title.
        grid.getChildAt(1).performClick()
        val second = shadowOf(brandsScreen).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, second.component!!.className)
        assertEquals("گلبرگ", second.getStringExtra("title"))
        // The product-list path for a brand contains "brand".
        assertTrue(second.getStringExtra("path")!!.contains("brand"))
    }

    @Test
    fun thePopupShowsTheStubsAdAndCloses() {
        openHome()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()
        // The popup shows the ad title served by the server, and its image address is then awaited
        // among the Coil loads.
        assertEquals("تخفیف هفته", popup.findViewById<TextView>(R.id.title_tv).text.toString())
        settle { images.contains("https://shop.example/images/popup.jpg") }
        assertTrue(images.contains("https://shop.example/images/popup.jpg"))

        popup.findViewById<View>(R.id.close_btn).performClick()
        // The close button dismisses the dialog at once, with no looper step in between.
        assertFalse(popup.isShowing)
    }

    @Test
    fun anAdOpensItsShopPathInTheProductListAndAFullLinkInTheBrowser() {
        val (activity, _) = openHome()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()
        // The first child of the dialog's content view is the ad itself; tapping it dismisses the
        // popup and opens its path.
        popup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertFalse(popup.isShowing)
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, list.component!!.className)
        // The ad's shop path is passed on as the "path" extra to ProductListActivity.
        assertEquals("customfilter=special", list.getStringExtra("path"))
        assertEquals("تخفیف هفته", list.getStringExtra("title"))

        // A link that is a full URL goes out as an ACTION_VIEW intent whose data is that URL.
        util.openAd(AdsResponse("", "", "https://shop.example/offer/freeship", ""), activity, activity)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shop.example/offer/freeship", browser.dataString)
        // With every field empty, openAd starts nothing, so nextStartedActivity returns null.
        util.openAd(AdsResponse("", "", "", ""), activity, activity)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theCarouselShowsTheStubsSpecialProducts() {
        val (_, home) = openHome()
        val vm = home.homeViewModel.value
        // Special products load apart from the seven LiveData openHome waits for, so the test
        // waits for them here.
        settle { !vm.specialProducts.value.isNullOrEmpty() }
        val pager = (row(home, 2) as SectionViewHolder).item.bannerPager
        val special = vm.specialProducts.value!!.map { it.title }
        assertEquals(special.size, pager.adapter!!.count)
        val pages = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.special_title_tv).text.toString() }
        // Titles are compared as sets, because the order of the pager's children need not match
        // the list order.
        assertEquals(special.toSet(), pages.toSet())
    }

    @Test
    fun deniedNotificationsOfferTheirSettings() {
        val (activity, home) = openHome(grantNotifications = false)
        // Once the rows have loaded, the tab asks for the permission.
        settle { home.homeViewModel.value.productsData.value == false && shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Passing PERMISSION_DENIED straight to the activity stands in for the user refusing in
        // the system dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The snackbar may wait for one shown before it to leave, so the looper's clock runs until it shows.
        settle { home.binding.root.findViewById<TextView>(com.google.android.material.R.id.snackbar_action) != null }

        val action = home.binding.root.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals(home.getString(R.string.goto_settings), action.text.toString())
        action.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        // The snackbar's action opens the app's notification settings with the package name as the
        // standard APP_PACKAGE extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals("online.brirenor", settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }
}
