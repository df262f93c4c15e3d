/*
 * Holds one product's catalog, pricing and cart state and makes it Parcelable by hand so it can be
 * passed between Android components. writeToParcel writes every field in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Each nullable number or Boolean
 * gets a 0/1 presence flag before its value, and each Boolean is stored as an int. Adding,
 * removing or moving a field means changing both methods at the same position, or every later read
 * picks up the wrong bytes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable count, isInFav, progressBarChangeCount, isSpecial and mid, so changing one of them
 * changes equality and the hash.
 */
data class Product(
    val discounts: Double?,
    val id: String,
    val image: String?,
    val price: String?,
    val remaining: Double?,
    val superi: Boolean?,
    val adviceproduct: Boolean?,
    val title: String?,
    val vote: Double,
    var count: Int? = 0,
    val discount: String?,
    val aslprice: String?,
    val salesprice: String?,
    var progressBarChangeCount: Boolean = false,
    var isInFav: Boolean = false,
    val typemarket: String?,
    val briderel: Boolean = false,
    val master: Boolean = false,
    val hamyari: Boolean = false,
    val homeRow: String? = "",
    val maximuncustomer: Int?,
    val maximunquantity: Int?,
    val new_stock: String?,
    val perv_price: String?,
    val new_price: String?,
    val perv_dis: String?,
    val new_dis: String?,
    val new_majorshopping_price: String?,
    val perv_majorshopping_price: String?,
    val majorshopping_price: String?,
    var isSpecial: Boolean? = false,
    var mid: String? = "",
    var adviceproducttext: String? = ""
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For a nullable value, a non-null one writes a flag and then the value, while null writes
     * only the flag. For example, discounts = 12.5 writes int 1 then double 12.5, and null writes
     * only int 0. The reader must check the flag before reading a value. The flags argument is
     * unused.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (discounts == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(discounts)
        }
        out.writeString(id)
        out.writeString(image)
        out.writeString(price)
        if (remaining == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(remaining)
        }
        if (superi == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // A nullable Boolean takes two ints: superi = false writes 1 then 0, and null writes a
            // single 0.
            out.writeInt(if (superi) 1 else 0)
        }
        if (adviceproduct == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (adviceproduct) 1 else 0)
        }
        out.writeString(title)
        // vote is non-null, so it is written with no presence flag.
        out.writeDouble(vote)
        if (count == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // count is a var, so Kotlin cannot smart-cast it after the null check, which is why !!
            // is used here.
            out.writeInt(count!!)
        }
        out.writeString(discount)
        out.writeString(aslprice)
        out.writeString(salesprice)
        // Non-null Booleans take a single int, 1 or 0, with no flag.
        out.writeInt(if (progressBarChangeCount) 1 else 0)
        out.writeInt(if (isInFav) 1 else 0)
        out.writeString(typemarket)
        out.writeInt(if (briderel) 1 else 0)
        out.writeInt(if (master) 1 else 0)
        out.writeInt(if (hamyari) 1 else 0)
        // writeString accepts null, so nullable strings need no presence flag.
        out.writeString(homeRow)
        if (maximuncustomer == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(maximuncustomer)
        }
        if (maximunquantity == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(maximunquantity)
        }
        out.writeString(new_stock)
        out.writeString(perv_price)
        out.writeString(new_price)
        out.writeString(perv_dis)
        out.writeString(new_dis)
        out.writeString(new_majorshopping_price)
        out.writeString(perv_majorshopping_price)
        out.writeString(majorshopping_price)
        if (isSpecial == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // isSpecial is also a var, so it needs !! for the same reason as count.
            out.writeInt(if (isSpecial!!) 1 else 0)
        }
        out.writeString(mid)
        out.writeString(adviceproducttext)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // Arguments are evaluated in order, matching the layout written by writeToParcel
            override fun createFromParcel(parcelin: Parcel): Product {
                // Arguments are positional, so they must also match the constructor's parameter
                // order. The !! on id throws if the parcel holds null there, which writeToParcel
                // cannot produce because id is non-null.
                return Product(
                    if (parcelin.readInt() == 0) null else parcelin.readDouble(),
                    parcelin.readString()!!,
                    parcelin.readString(),
                    parcelin.readString(),
                    if (parcelin.readInt() == 0) null else parcelin.readDouble(),
                    if (parcelin.readInt() == 0) null else parcelin.readInt() != 0,
                    if (parcelin.readInt() == 0) null else parcelin.readInt() != 0,
                    parcelin.readString(),
                    parcelin.readDouble(),
                    if (parcelin.readInt() == 0) null else parcelin.readInt(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readInt() != 0,
                    parcelin.readInt() != 0,
                    parcelin.readString(),
                    parcelin.readInt() != 0,
                    parcelin.readInt() != 0,
                    parcelin.readInt() != 0,
                    parcelin.readString(),
                    if (parcelin.readInt() == 0) null else parcelin.readInt(),
                    if (parcelin.readInt() == 0) null else parcelin.readInt(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readString(),
                    parcelin.readString(),
                    if (parcelin.readInt() == 0) null else parcelin.readInt() != 0,
                    parcelin.readString(),
                    parcelin.readString()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

    }

}
