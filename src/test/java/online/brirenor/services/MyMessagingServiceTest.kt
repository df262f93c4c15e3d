/*
 * Feeds MyMessagingService a RemoteMessage carrying a notification title and body plus optional
 * data pairs, then inspects the one notification the service posts. The receive helper checks the
 * channel and that exactly one notification was posted. Each test then follows the notification's
 * content intent to where a tap would lead: a PATH pair to the product list, a LINK pair to a view
 * of the link.
 */
package online.brirenor.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import online.brirenor.ui.productlist.ProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push as Firebase hands it to the service: a RemoteMessage with a notification payload and data. */
@RunWith(RobolectricTestRunner::class)
class MyMessagingServiceTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun receive(vararg data: Pair<String, String>): Notification {
        // setupService takes the service through its creation lifecycle, so whatever onCreate
        // prepares is in place before the message arrives.
        val service = Robolectric.setupService(MyMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "حراج", "gcm.n.body" to "تا پایان هفته", *data)))
        val manager = service.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("channel1"))
        // single fails unless exactly one notification was posted, so a duplicate post also fails
        // here.
        return shadowOf(manager).allNotifications.single().also { assertEquals("channel1", it.channelId) }
    }

    @Test
    fun pathMessageOpensTheProductList() {
        val notification = receive("PATH" to "api2/product/search.jsp?tag=5")
        assertEquals("حراج", notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent that the notification's PendingIntent would launch.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ProductListActivity::class.java.name, opened.component!!.className)
        // The PATH value must reach the product list unchanged, under the extra name "path".
        assertEquals("api2/product/search.jsp?tag=5", opened.getStringExtra("path"))
    }

    @Test
    fun linkMessageOpensTheLink() {
        // A LINK pair is expected to open a view of the link itself rather than a screen of the
        // app.
        val opened = shadowOf(receive("LINK" to "https://shop.example/offer").contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/offer", opened.dataString)
    }
}
