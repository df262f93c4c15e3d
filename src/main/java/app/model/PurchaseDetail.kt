/*
 * Carries a purchase's money figures as integers and flattens them into an Android Parcel for
 * passing between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseDetail(var totalPrice: Int, var shipping_cost: Int = 0, var discount: Int = 0, var coupon: Int = 0, var payable_price: Int, var discountCode: Int = 0) : Parcelable {


    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = PurchaseDetailCreator()
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Writes all six ints in declaration order and ignores flags; reading must follow this exact
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalPrice)
        out.writeInt(shipping_cost)
        out.writeInt(discount)
        out.writeInt(coupon)
        out.writeInt(payable_price)
        out.writeInt(discountCode)
    }
}
