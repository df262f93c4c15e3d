/*
 * Writes a message to Logcat at debug level under the tag "DebugLog".
 */
package debug

import android.util.Log

/** The app's debug trace: one line of text to the log. */
object DebugLog {
    fun print(message: String) {
        Log.d("DebugLog", message)
    }
}
