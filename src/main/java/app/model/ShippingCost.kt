/*
 * Parcelable shipping quote: response message and code, immediate-delivery time and three integer
 * costs.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ShippingCost(
    val Message: String,
    val ResCode: String,
    val immediatetime: String,
    val transportcost: Int,
    val transportcostfree: Int,
    val transportcostimmediate: Int
):Parcelable{
    /**
     * Strings go first, then ints; the creator must read them in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Message)
        out.writeString(ResCode)
        out.writeString(immediatetime)
        out.writeInt(transportcost)
        out.writeInt(transportcostfree)
        out.writeInt(transportcostimmediate)


    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * Static field needed for Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingCost> = ShippingCostCreator()

    }

}
