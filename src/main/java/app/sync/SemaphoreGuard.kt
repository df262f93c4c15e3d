package app.sync

import app.store.Store
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

/**
 * SemaphoreGuard implements Guard by acquiring a Semaphore permit.
 *
 * While the permit is held, the attributes are fetched on an interruptible call.
 */
class SemaphoreGuard(
    val session: SubscriptionViewModel,
    val store: Store,
    val semaphore: Semaphore,
) : Guard {

    /**
     * The permit is taken before the try, so a cancelled acquire never releases a permit it did
     * not get.
     */
    override suspend fun acquire(): Attributes {
        // Suspend until we hold the permit.
        semaphore.acquire()

        // We hold the permit -- do our work, then release.
        try {
            // runInterruptible lets cancellation interrupt a blocking fetch; finally frees the
            // permit on success, failure or cancellation.
            return runInterruptible { fetchAttributes(this) }
        } finally {
            semaphore.release()
        }
    }
}
