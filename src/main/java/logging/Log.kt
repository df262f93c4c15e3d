package logging

import android.util.Log

/** The app's debug log line. */
fun log(message: String) {
    Log.d("brirenor", message)
}
