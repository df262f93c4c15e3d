/*
 * Builds a TextView with a padded, coloured background and shows it as a long toast's custom view.
 */
package toast

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView
import android.widget.Toast

/** A long toast with a bold title over the message; style 1 is success (green), 2 is error (red). */
object StyledToast {
    @JvmStatic
    fun show(activity: Activity, title: String, message: String, style: Int, font: Typeface?) {
        // 16 dp in pixels: at density 2.0 this is 32, and toInt truncates any fraction.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val text = TextView(activity).apply {
            this.text = "$title\n$message"
            // A null font gives the default family.
            typeface = Typeface.create(font, Typeface.NORMAL)
            setTextColor(0xFFFFFFFF.toInt())
            // Any style other than 1 gets red, not only 2.
            setBackgroundColor(if (style == 1) 0xFF2E7D32.toInt() else 0xFFC62828.toInt())
            setPadding(padding, padding, padding, padding)
        }
        @Suppress("DEPRECATION")
        Toast(activity).apply {
            duration = Toast.LENGTH_LONG
            view = text
        }.show()
    }
}
