/*
 * Drives ApiService and AppRepository, as fetched from Koin, against a ShopServer on a free local
 * port. Each test starts from a fresh server and a signed-out repository. The login helper runs
 * the two-step code login that session-dependent tests need first. Every call uses blockingGet, so
 * each assertion sees the finished answer. tearDown clears the system properties and stops Koin,
 * so the next test's application can start Koin again.
 */
package app.main

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.di.NetworkDefinitions
import online.brirenor.data.repo.AppRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.Session
import stubs.ShopServer

/** ApiService and AppRepository as App's Koin module builds them, against the shop server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopClientTest {
    private lateinit var server: ShopServer
    private lateinit var api: ApiService
    private lateinit var repo: AppRepository

    @Before
    fun setUp() {
        // Port 0 asks for any free port; baseUrl reports the one actually bound.
        server = ShopServer.start(0)
        // Set before the Koin lookups below, so clients built on those lookups can take this
        // server's address.
        System.setProperty("brirenor.api.url", server.baseUrl())
        api = GlobalContext.get().get()
        repo = GlobalContext.get().get()
        // Every test starts signed out, whatever an earlier test left in the session.
        repo.signOut()
    }

    @After
    fun tearDown() {
        System.clearProperty("brirenor.api.url")
        System.clearProperty("brirenor.geocode.url")
        server.stop()
        stopKoin()
    }

    /**
     * Step 2 sends the user id from step 1 with the code that lastCode reads back from the server
     * for the same mobile; ResCode "0" marks success in both replies.
     */
    private fun login(mobile: String = "09120000001") {
        val start = repo.loginStep1(mobile).blockingGet()
        assertEquals("0", start.ResCode)
        val reply = repo.loginStep2(start.userid.toString(), server.lastCode(mobile), mobile).blockingGet()
        assertEquals("0", reply.ResCode)
    }

    @Test
    fun loginByCodeStoresTheSessionThatLaterCallsSend() {
        login()
        assertNotNull(Session.token)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // The token must also be written to the app_settings preferences under "token", and equal
        // the one Session holds.
        assertEquals(Session.token, prefs.getString("token", null))
        // The stored token alone must be enough for getUser to find the user who logged in.
        assertEquals("09120000001", api.getUser(Session.token!!).blockingGet().mobile)
    }

    @Test
    fun basketAddListDelete() {
        login()
        val user = Session.token!!
        // Adding count 2 of product 101 must list exactly that one product with count 2; deleting
        // it must leave the basket empty.
        assertEquals("0", api.addToBasket(user, "101", 2).blockingGet().ResCode)
        val basket = api.getBasketUser(user).blockingGet().products
        assertEquals(listOf("101"), basket.map { it.id })
        assertEquals(2, basket[0].count)
        assertEquals("0", api.deleteFromBasket(user, "101").blockingGet().ResCode)
        assertTrue(api.getBasketUser(user).blockingGet().products.isEmpty())
    }

    @Test
    fun searchByTextFindsSeededProducts() {
        val found = api.searchByText("برنج", 1).blockingGet().products
        assertTrue(found.isNotEmpty())
        // Every result must contain the query in its title, not merely match it somewhere else.
        assertTrue(found.all { it.title!!.contains("برنج") })
    }

    @Test
    fun reverseGeocodeServiceAnswersWithTheNearestPlace() {
        // Set before reverseGeocodeApi is built, so that client points at the same server.
        System.setProperty("brirenor.geocode.url", server.baseUrl())
        val place = NetworkDefinitions.reverseGeocodeApi().reverseGeocode(32.66, 51.68).blockingGet()
        assertEquals("اصفهان", place.city)
    }
}
