/*
 * Opens the dialer with a fixed number filled in; ACTION_DIAL needs no call permission, because
 * the user still places the call.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppUtils {
    /** The home tab's call-centre button: the dialer with the shop's number (the detail screen's). */
    @JvmStatic
    fun onHomeAction(context: Context) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:09000000000")))
    }
}
