/*
 * Sets inter-word justification on a text view; the call exists only on API 29 and later, so
 * callers must check the SDK level first.
 */
package compat

import android.graphics.text.LineBreaker
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi

/** Justifies a text view's paragraphs (API 29+). */
object JustificationHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun justify(textView: TextView) {
        textView.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
    }
}
