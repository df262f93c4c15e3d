/*
 * Carries one sale record as ten strings and lets it pass through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the file-private readFromParcel reads them back in
 * that order when CREATOR rebuilds a Sale. The two sequences must stay aligned, because every
 * field is a String: swapping two writes would swap those values without any error.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Sale(
    val date: String,
    val discounts: String,
    val id: String,
    val mablagh: String,
    val mondeh: String,
    val paid: String,
    val score: String,
    val status: String,
    val time: String,
    val salestype: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sale> {
            override fun createFromParcel(parcel: Parcel): Sale {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<Sale?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(date)
            writeString(discounts)
            writeString(id)
            writeString(mablagh)
            writeString(mondeh)
            writeString(paid)
            writeString(score)
            writeString(status)
            writeString(time)
            writeString(salestype)
        }
    }

}

    /**
     * Each !! throws NullPointerException if the parcel yields a null string in that slot, so the
     * write side must put a string in every position.
     */
    private fun readFromParcel(parcel: Parcel): Sale {
        return Sale(
            parcel.readString()!! ,
            parcel.readString()!! ,
            parcel.readString()!! ,
            parcel.readString()!! ,
            parcel.readString()!! ,
            parcel.readString()!! ,
            parcel.readString()!! ,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )
    }
