/*
 * Writes a nullable category and an optional product list into an Android Parcel and rebuilds them
 * from it. writeToParcel puts a presence flag before each field, and the file-private
 * readFromParcel, called by CREATOR, reads those flags in the same sequence, so the two sides must
 * change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryWithProducts(
    val category: Category?,
    var products: List<Product>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A 0/1 int comes before each field so the reader can tell null apart from a present
            // value.
            if (category == null) {
                writeInt(0)
            }else {
                writeInt(1)
                category.writeToParcel(out, flags)
            }
            if (products == null) {
                writeInt(0)
            }else {
                writeInt(1)
                // The count tells the reader how many product records follow; for two products the
                // stream holds 1, 2, then both records.
                writeInt(products?.size ?: 0)
                products?.forEach {
                    it.writeToParcel(out, flags)
                }
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryWithProducts> {
            override fun createFromParcel(parcel: Parcel): CategoryWithProducts {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<CategoryWithProducts?> {
                return arrayOfNulls(size)
            }
        }
    }

}

private fun readFromParcel(parcel: Parcel): CategoryWithProducts {
    // Kotlin evaluates arguments left to right, so the category flag and record are read before
    // the product flag, which matches the write order.
    return CategoryWithProducts(
        if (parcel.readInt() == 0) null else Category(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<Product>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Product.CREATOR.createFromParcel(parcel))
            }
        }
    )
}
