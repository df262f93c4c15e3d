/*
 * Immutable discount-code result that the Parcelize plugin makes Parcelable; the SuppressLint
 * annotation tells lint to ignore the missing handwritten CREATOR.
 */
package app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DiscountCode(
    val Message: String,
    val ResCode: String,
    val Discount: String,
    val sabadkalaid: String,
    val freetransport: Boolean,
    val all: Boolean,
    val payment: String
) : Parcelable
