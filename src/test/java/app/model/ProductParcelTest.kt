/*
 * Checks that Product survives a write to and a read from a Parcel with every field intact, once
 * with every field filled and once with nulls.
 */
package app.model

import android.os.Parcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductParcelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun roundTrip(p: Product): Product {
        val parcel = Parcel.obtain()
        p.writeToParcel(parcel, 0)
        // Rewinds to the start; otherwise reading would begin after the written data.
        parcel.setDataPosition(0)
        return Product.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun everyFieldComesBackInOrder() {
        val full = Product(1.5, "7", "img", "100", 2.0, false, true, "title", 4.5, 3, "10", "110", "90",
            true, true, "market", true, false, true, "row", 5, 6, "ns", "pp", "np", "pd", "nd",
            "nmp", "pmp", "mp", true, "m9", "text")
        // The comparison uses Product's equals, so any field written or read out of order fails
        // here.
        assertEquals(full, roundTrip(full))
        // Nulls in every nullable slot check that null values come back as null rather than as
        // defaults.
        val sparse = Product(null, "8", null, null, null, null, null, null, 0.0, null, null, null, null,
            false, false, null, false, true, false, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null)
        assertEquals(sparse, roundTrip(sparse))
    }
}
