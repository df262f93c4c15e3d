/*
 * Carries four strings through Android Parcels; writeToParcel and CouponCreator must use the same
 * field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Coupon(val payment: String, val Message:String,val ResCode:String,val chargeid:String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payment)
        out.writeString(Message)
        out.writeString(ResCode)
        out.writeString(chargeid)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = CouponCreator()

    }

}
