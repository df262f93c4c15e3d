/*
 * Each creator rebuilds its model by reading values one after another from the Parcel, and
 * newArray returns a null-filled array of the size asked for. Every read takes the next value, so
 * one extra, missing or reordered read shifts every later field into the wrong property.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/** Reads back, in writeToParcel's order, the models whose CREATOR names these classes. */
class AddressCreator : Parcelable.Creator<Address2> {
    /**
     * Address2 takes all ten strings as read, so a null written there comes back as null.
     */
    override fun createFromParcel(p: Parcel) = Address2(p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString())
    override fun newArray(size: Int): Array<Address2?> = arrayOfNulls(size)
}

class CouponCreator : Parcelable.Creator<Coupon> {
    /**
     * Each !! throws NullPointerException when the parcel holds a null string, so all four of
     * Coupon's fields must have been written non-null.
     */
    override fun createFromParcel(p: Parcel) = Coupon(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!)
    override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
}

class DeliverDateForPaymentCreator : Parcelable.Creator<DeliverDateForPayment> {
    override fun createFromParcel(p: Parcel) = DeliverDateForPayment(p.readString()!!, p.readString()!!)
    override fun newArray(size: Int): Array<DeliverDateForPayment?> = arrayOfNulls(size)
}

class PurchaseDetailCreator : Parcelable.Creator<PurchaseDetail> {
    override fun createFromParcel(p: Parcel) =
        PurchaseDetail(p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt())
    override fun newArray(size: Int): Array<PurchaseDetail?> = arrayOfNulls(size)
}

class ShippingCostCreator : Parcelable.Creator<ShippingCost> {
    /**
     * Three strings, then three ints; the strings fail on null just as Coupon's do.
     */
    override fun createFromParcel(p: Parcel) =
        ShippingCost(p.readString()!!, p.readString()!!, p.readString()!!, p.readInt(), p.readInt(), p.readInt())
    override fun newArray(size: Int): Array<ShippingCost?> = arrayOfNulls(size)
}
