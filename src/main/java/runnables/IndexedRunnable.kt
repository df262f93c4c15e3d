/*
 * run has an empty body, so posting it only queues a message; index is kept for callers.
 */
package runnables

/**
 * The follow-up task that ProductAdapter posts when a row's cart count drops to 0 while its
 * stepper is open; the index only tells the row kinds apart, and it leaves the row as it is.
 */
class IndexedRunnable(val index: Int) : Runnable {
    override fun run() {}
}
