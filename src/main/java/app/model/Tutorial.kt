/*
 * Holds a tutorial's cover image, time, title and url, and moves it through an Android Parcel.
 * Fields are written in declaration order and read back in that order by readFromParcel, which
 * CREATOR calls. That helper is private to this file, so it does not clash with the same-named
 * helpers in other model files.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Tutorial(
    val imgCover: String,
    val time: String,
    val title: String,
    val url: String
):Parcelable
    {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tutorial> {
                override fun createFromParcel(parcel: Parcel): Tutorial {
                    return readFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<Tutorial?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(imgCover)
                writeString(time)
                writeString(title)
                writeString(url)
            }

        }

    }
/**
 * Each !! throws if a null string is read in that slot.
 */
private fun readFromParcel(parcel: Parcel): Tutorial {
    return Tutorial(
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
        parcel.readString()!! ,
    )
}
