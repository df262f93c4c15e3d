/*
 * Kotlin top-level helpers gathered under one Java class name: Rx threading, digit and price text,
 * HTML to text, opening links and ads, and small view effects. Several build on one another:
 * openAd uses openUrl, fadeIn uses animateIn, cleanText goes through the HTML format, and the
 * Number format goes through formatPrice.
 */
@file:JvmName("PriceFormatter")

package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import app.model.AdsResponse
import common.applyClickEffect
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import online.brirenor.ui.productlist.ProductListActivity

/** Runs the request off the main thread and delivers its result on it. */
fun <T : Any> Single<T>.asyncNetworkRequest(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Persian and Arabic-Indic digits become ASCII digits; every other character stays. */
fun normalizeDigits(text: String): String {
    // Capacity equals the input length, because each character maps to exactly one character.
    val out = StringBuilder(text.length)
    for (c in text) {
        out.append(
            when (c) {
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                else -> c
            }
        )
    }
    return out.toString()
}

/** Only the digits of a price string, its separators and other characters dropped. */
fun digitsOnly(text: String): String = text.filter { it.isDigit() }

/** An amount in rials with thousands separators: 270000 -> "270,000 ریال". */
fun formatPrice(amount: Number): SpannableString =
    SpannableString(String.format(Locale.US, "%,d", amount.toLong()) + " ریال")

/** Opens url in the browser (the bank's payment page). */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
/** Text that the server sends as HTML (the shop's replies to comments) as styled text. */
fun format(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Opens an ad's link (the cart tab's banner, the home popup) as the slide taps do: a link with ":"
 * in the browser, a shop path in ProductListActivity with the part after "?" as its path and the
 * ad's text as its title; an ad without a link opens nothing.
 */
fun openAd(ad: AdsResponse, context: Context, activity: Activity?) {
    // A blank link, including one of only spaces, opens nothing.
    if (ad.url.isBlank()) return
    if (ad.url.contains(":")) return openUrl(context, ad.url)
    val intent = Intent(context, ProductListActivity::class.java)
    // Only the part between the first and second "?" becomes the path. A link with no "?" opens
    // the list with neither a path nor a title.
    val parts = ad.url.split("?")
    if (parts.size > 1) {
        intent.putExtra("path", parts[1])
        intent.putExtra("title", ad.text)
    }
    context.startActivity(intent)
}

/** Fades a list row in as it is shown. */
fun animateIn(view: View) {
    view.alpha = 0f
    // alpha is reset to 0 first, so a recycled row that was already visible fades in again.
    view.animate().alpha(1f).setDuration(300L).start()
}

/**
 * The Number overload of format: the same text as formatPrice, but as a plain String without
 * spans.
 */
fun format(price: Number): String = formatPrice(price).toString()

/** Shows a view that was hidden, fading it in. */
fun fadeIn(view: View) {
    // Visibility must be set before the fade, or the animation would run on a view that isn't
    // shown.
    view.visibility = View.VISIBLE
    animateIn(view)
}

/** The small margin between the detail's attribute cells: 4dp in pixels. */
fun smallMargin(context: Context): Int = (4 * context.resources.displayMetrics.density).toInt()

/** The product's description as plain text: the server sends it as HTML. */
fun cleanText(text: String): String = format(text).toString().trim()

/** Gives a sheet's button the press "spring" of the product rows. */
fun prepareButton(view: View) = view.applyClickEffect()
