/*
 * Writes every debug message to Android's log at debug level under one fixed tag.
 */
package logging

import android.util.Log

/** The app's debug log line. */
fun log(message: String) = Logger.log(message)

/** The app's debug log, as Java callers name it. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("brirenor", message)
    }
}
