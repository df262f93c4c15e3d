/*
 * Gives tests one bounded wait loop for work that reaches the main looper from other threads.
 */
package online.brirenor

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [until] holds or 15 s of wall time pass: the stub server answers on
 * OkHttp's threads. A non-zero [step] also moves the looper's clock that far each round.
 */
fun settle(step: Duration = Duration.ZERO, until: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    do {
        if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        if (until()) return
        // At the deadline the loop ends without an error, so a condition that never holds shows up
        // as the caller's next assertion failing.
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}
