@file:JvmName("PriceFormatter")

package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/** Runs the request off the main thread and delivers its result on it. */
fun <T : Any> Single<T>.asyncNetworkRequest(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Persian and Arabic-Indic digits become ASCII digits; every other character stays. */
fun normalizeDigits(text: String): String {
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

/** A price in rials with thousands separators, e.g. 809500 → "809,500 ریال". */
fun formatPrice(price: Int): SpannableString =
    SpannableString(String.format(Locale.ENGLISH, "%,d", price) + " ریال")

/** Opens the link in the browser (the bank gateway's page for an online payment). */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Fades a list row in as it is shown. */
fun animateIn(view: View) {
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(300L).start()
}
