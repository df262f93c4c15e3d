/*
 * Helpers for product rows: a press animation that scales a view down on touch, and price text
 * with US-style grouping whatever the device locale.
 */
package common

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import app.click.SpringTouchListener
import java.text.NumberFormat
import java.util.Locale

/** Gives a product row the press "spring": it shrinks a little while pressed (SpringTouchListener). */
fun View.applyClickEffect() {
    // Both springs target 0.95 of full size, one on each axis, and SpringTouchListener receives
    // them along with the view.
    val scaleX = SpringAnimation(this, DynamicAnimation.SCALE_X, 0.95f)
    val scaleY = SpringAnimation(this, DynamicAnimation.SCALE_Y, 0.95f)
    setOnTouchListener(SpringTouchListener(scaleX, scaleY, this))
}

/** A price in the shop's unit with thousands separators, e.g. 17000 → "17,000". */
fun formatPrice(price: Number): String = NumberFormat.getIntegerInstance(Locale.US).format(price)
