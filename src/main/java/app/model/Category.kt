/*
 * Makes Category, a node that may nest child categories and carries selection and progress-bar
 * flags, passable through Android Parcels. writeToParcel writes each field in a fixed order, and
 * the Parcel constructor reads them back in that same order and recurses into each child, so both
 * must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val catogory_link: String,
    val catogoryscount: String?,
    val id: Int,
    val image: String,
    val imageapp: String?,
    val title: String,
    var isSelected:Boolean=false,
    var isShowProgressbar:Boolean=false,
    var childrens: List<Category>? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel's exact order; booleans come back from ints, with 1 meaning
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()==1,
        parcel.readInt()==1,
        childrens = if (parcel.readInt()==0) {
            null
        } else {
            (0 until parcel.readInt()).map { Category(parcel) }.toMutableList()
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catogory_link)
        parcel.writeString(catogoryscount)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(imageapp)
        parcel.writeString(title)
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeInt(if(isShowProgressbar) 1 else 0)
        // childrens is stored as a 0/1 presence flag, then a count, then each child in full; e.g.
        // two childless children write 1, 2, then each child's fields, each ending with its own 0.
        if (childrens==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(childrens!!.size) // write the size of the list
            childrens!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents()=0

    /**
     * Parcel consumers rebuild Category through this CREATOR, which calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
