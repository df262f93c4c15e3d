/*
 * Tints the drawable in place and sets it as the start drawable of the snackbar action's text. A
 * null icon skips the tint and clears that drawable.
 */
package util

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/** Puts icon, tinted with color, beside the snackbar's action (the home popup's dismiss). */
fun Snackbar.setCloseIcon(icon: Drawable?, color: Int) {
    icon?.setTint(color)
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        .setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
}
