/*
 * Static helper that sends messages to Log.d under one fixed tag; the private constructor keeps it
 * from being instantiated.
 */
package app.log;

import android.util.Log;

/** Debug log of the location and map steps. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Location", message);
    }
}
