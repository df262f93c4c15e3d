/*
 * Holds ten nullable address parts and flattens them into an Android Parcel so the value can pass
 * between components; the companion CREATOR is the entry point the platform uses to rebuild it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Address2(
    val borough: String?,
    val city: String?,
    val country: String?,
    val country_code: String?,
    val county: String?,
    val district: String?,
    val neighbourhood: String?,
    val postcode: String?,
    val road: String?,
    val suburb: String?
) : Parcelable {

    /**
     * Each field is written as a nullable string in declaration order, so a reader must consume
     * them in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(borough)
        out.writeString(city)
        out.writeString(country)
        out.writeString(country_code)
        out.writeString(county)
        out.writeString(district)
        out.writeString(neighbourhood)
        out.writeString(postcode)
        out.writeString(road)
        out.writeString(suburb)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return (("Address(borough=" + borough) +
                (", city=" + city) +
                (", country=" + country) +
                (", country_code=" + country_code) +
                (", county=" + county) +
                (", district=" + district) +
                (", neighbourhood=" + neighbourhood) +
                (", postcode=" + postcode) +
                (", road=" + road) +
                (", suburb=" + suburb) + ")")
    }

    companion object {
        /**
         * JvmField exposes this as a static field, which the Parcelable contract requires.
         */
        @kotlin.jvm.JvmField val CREATOR: Parcelable.Creator<Address2> = AddressCreator()
    }
}
