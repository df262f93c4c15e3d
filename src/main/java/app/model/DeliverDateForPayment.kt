/*
 * Mutable pair of chosen date and time for payment, parcelable as two strings, with equality and
 * hashing over both.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DeliverDateForPayment(
    var selectedDate: String = "",
    var selectedTime: String = ""
) : Parcelable {

    /**
     * Date is written before time, and readers must follow the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedDate)
        out.writeString(selectedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeliverDateForPayment) {
            return false
        }
        val other2 = other as DeliverDateForPayment?
        return if (selectedDate != other2!!.selectedDate) {
            false
        } else selectedTime == other2!!.selectedTime
    }

    /**
     * Both fields default to empty strings whose hash is 0, giving 0; since the fields are var,
     * changing one after insertion into a hash set changes this value.
     */
    override fun hashCode(): Int {
        var result = selectedDate.hashCode()
        result = 31 * result + selectedTime.hashCode()
        return result
    }

    override fun toString(): String {
        return (("DeliverDateForPayment(selectedDate=" + selectedDate) +
                (", selectedTime=" + selectedTime) + ")")
    }

    companion object {
        @kotlin.jvm.JvmField val CREATOR: Parcelable.Creator<DeliverDateForPayment> = DeliverDateForPaymentCreator()
    }
}
