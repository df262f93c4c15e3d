/*
 * Describes one address search result with nullable fields and makes it Parcelable so it can pass
 * between Android components. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The address and importance fields are preceded by an int presence
 * flag. The string fields rely on Parcel's own null handling.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * آیتم پاسخ جستجوی آدرس
 */
data class SearchAddressResponseItem(
    val address: Address2?,
    val boundingbox: List<String>?,
    val `class`: String?,
    val display_name: String?,
    val icon: String?,
    val importance: Double?,
    val lat: String?,
    val licence: String?,
    val lon: String?,
    val osm_id: String?,
    val osm_type: String?,
    val place_id: String?,
    val type: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a flag of 0 yields null, and any other
     * value reads the nested Address2 or the double that follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Address2.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested address inline into the same parcel, so Address2.CREATOR must
            // consume exactly these bytes before boundingbox is read.
            address.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(boundingbox)
        parcel.writeString(`class`)
        parcel.writeString(display_name)
        parcel.writeString(icon)
        if (importance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(importance)
        }
        parcel.writeString(lat)
        parcel.writeString(licence)
        parcel.writeString(lon)
        parcel.writeString(osm_id)
        parcel.writeString(osm_type)
        parcel.writeString(place_id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding this type, or arrays of
     * it, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SearchAddressResponseItem> {
        override fun createFromParcel(parcel: Parcel): SearchAddressResponseItem {
            return SearchAddressResponseItem(parcel)
        }

        override fun newArray(size: Int): Array<SearchAddressResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
