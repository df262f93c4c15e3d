/*
 * Tests ProductAdapter on its own: one product row in a bare RecyclerView with a listener that
 * records which callback each tap reaches. It then feeds the adapter a payload with a new count
 * and checks that the row first opens its stepper and, once the looper has run 4 seconds on, folds
 * back to the count badge.
 */
package online.brirenor.ui.home

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.click.ProductAdapter
import app.click.ProductCountListener
import app.main.ImageLoader
import app.model.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun productRowAddsThroughItsListenerAndShowsTheNewCount() {
        val product = Product(0.0, "7", null, "12000", 5.0, null, null, "Tea", 0.0, 0, null, null, null,
            false, false, null, false, false, false, "", null, null, null, null, null, null, null, null,
            null, null)
        val calls = ArrayList<String>()
        val listener = object : ProductCountListener {
            // Each callback appends its own marker, so the assertion checks both which callbacks
            // ran and their order.
            override fun onAddToCart(product: Product, i: Int) { calls.add("open") }
            override fun onDecrease(product: Product, i: Int) { calls.add("-") }
            override fun onIncrease(product: Product, i: Int) { calls.add("+") }
        }
        val context = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = ProductAdapter(mutableListOf(product), ImageLoader(), listener)
        rv.adapter = adapter
        FrameLayout(context).addView(rv)
        // The row exists only after the list has been measured and laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        val row = rv.getChildAt(0)

        row.findViewById<View>(online.brirenor.R.id.add_to_cart_btn).performClick()
        row.performClick()
        // The add button reaches onIncrease, while a tap on the row itself reaches onAddToCart.
        assertEquals(listOf("+", "open"), calls)

        // Passes the updated product as a payload, so only this row is rebound.
        adapter.notifyItemChanged(0, product.copy(count = 1))
        // The pending change is applied only at the next layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        // the tap on "add" opened the stepper: it shows the new count, then folds back to the badge
        val row2 = rv.getChildAt(0)
        assertEquals("1", row2.findViewById<TextView>(online.brirenor.R.id.cart_item_count_tv1).text.toString())
        assertEquals(View.VISIBLE, row2.findViewById<View>(online.brirenor.R.id.add_to_cart_layout).visibility)
        // Moves the looper's clock on 4 seconds, so the row's delayed fold back to the badge runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        val badge = row2.findViewById<TextView>(online.brirenor.R.id.cart_item_count_tv)
        assertEquals("1", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals(View.GONE, row2.findViewById<View>(online.brirenor.R.id.add_to_cart_layout).visibility)
    }
}
