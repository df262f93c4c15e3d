/*
 * Holds a response's Message, ResCode, des, salesid and mabalgh values. Implementing Parcelable
 * lets Android pass it through Intents and Bundles, with writeToParcel and the parcel constructor
 * handling each direction.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CODResponse(
    val Message: String,
    val ResCode: String,
    val des: String,
    val salesid: Int,
    val mabalgh: String,
    ) : Parcelable {
    /**
     * Reads the fields back in the same order writeToParcel writes them. Each cast throws if the
     * parcel yields a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt(),
        parcel.readString() as String)

    /**
     * Write order must match the constructor's read order, or fields shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Message)
        out.writeString(ResCode)
        out.writeString(des)
        out.writeInt(salesid)
        out.writeString(mabalgh)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CODResponse> {
        override fun createFromParcel(parcel: Parcel): CODResponse {
            return CODResponse(parcel)
        }

        override fun newArray(size: Int): Array<CODResponse?> {
            return arrayOfNulls(size)
        }
    }
}
