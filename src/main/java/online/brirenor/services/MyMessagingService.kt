/*
 * Turns incoming Firebase push messages into a system notification whose tap target depends on the
 * message's data keys. onMessageReceived passes on only messages with a notification payload and
 * swallows any exception from building it. sendNotification picks the intent, wraps it in a
 * PendingIntent, makes sure the channel exists and posts the notification.
 */
package online.brirenor.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.log.Logger
import online.brirenor.R
import online.brirenor.ui.productlist.ProductListActivity

class MyMessagingService : FirebaseMessagingService() {

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        Handler(Looper.getMainLooper())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages, with no notification payload, produce nothing.
        if (remoteMessage.notification != null) {
            try {
                sendNotification(remoteMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun sendNotification(remoteMessage: RemoteMessage) {
        var notificationIntent = Intent()
            // PATH wins over LINK: with PATH the tap opens ProductListActivity carrying it as the
            // "path" extra; else a LINK value is opened as a URI through ACTION_VIEW; with
            // neither, an empty Intent is used.
            if (remoteMessage.data.getOrDefault("PATH", null) !== null) {
                notificationIntent = Intent(this, ProductListActivity::class.java)
                notificationIntent.putExtra(
                        "path",
                        remoteMessage.data.getOrDefault("PATH", null)
                    )
                    .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            } else if (remoteMessage.data.getOrDefault("LINK", null) != null) {
                remoteMessage.data.getOrDefault("LINK", null)?.let {
                    notificationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, whose extras the newest message overwrites; FLAG_IMMUTABLE is added
            // from Android 6 on.
            val intent = PendingIntent.getActivity(
                applicationContext, 0,
                notificationIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // On Android 8 and later nothing is shown unless a channel with this id exists: made here
            // before its first notification (later calls leave it as it is).
            NotificationManagerCompat.from(this).createNotificationChannel(
                NotificationChannelCompat.Builder("channel1", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(getString(R.string.push_channel_name)).build()
            )
            // A missing title or body becomes an empty string.
            val notification: Notification = NotificationCompat.Builder(
                applicationContext,
                "channel1"
            ).setContentTitle(remoteMessage.notification?.title ?: "")
                .setContentText(remoteMessage.notification?.body ?: "")
                .setSmallIcon(R.drawable.logo_pic)
                .setContentIntent(intent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setShowWhen(false)
                .build()

        // A missing image URL logs the text "null", since Kotlin's toString on null does not
        // throw.
        Logger.log(remoteMessage.notification?.imageUrl.toString())
            // The fixed id 0 makes each new message replace the notification already shown instead
            // of adding another.
            mNotificationManager.notify(0, notification)
        }
}
