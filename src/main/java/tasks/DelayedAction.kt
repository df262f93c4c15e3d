/*
 * run has an empty body; kind is stored and nothing here reads it.
 */
package tasks

/**
 * The task the product lists post one second after the bottom is reached with no page left to
 * load (kinds 4 and 5); it captures nothing, so it has nothing to act on.
 */
class DelayedAction(val kind: Int) : Runnable {
    override fun run() {}
}
