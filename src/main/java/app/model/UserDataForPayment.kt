/*
 * Carries a user's id and address details for payment as a Parcelable. Its five non-null strings
 * are written and read back in the same fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * اطلاعات کاربر برای پرداخت
 */

data class UserDataForPayment(
    val userId : String,
    val ostan: String,
    val city: String,
    val postalCode: String,
    val address: String) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them; each !! throws
     * NullPointerException whenever a read yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(ostan)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework's lookup of CREATOR rebuilds instances through the Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<UserDataForPayment> {
        override fun createFromParcel(parcel: Parcel): UserDataForPayment {
            return UserDataForPayment(parcel)
        }

        override fun newArray(size: Int): Array<UserDataForPayment?> {
            return arrayOfNulls(size)
        }
    }
}
