/*
 * Wraps a value so a screen can consume it once, even when a LiveData delivers it again.
 */
package app.click

/** One value handed from a view model to its screen through a LiveData. */
class ResultEvent<out T>(val content: T) {
    var hasBeenHandled = false
        private set

    val value: T
        get() = content

    /** The content the first time it is asked for, null after that. */
    /** The content under the name the product detail's observers read it by. */
    fun getData(): T = content

    /**
     * The first call sets hasBeenHandled and returns the content; later calls return null, while
     * value and getData ignore the flag.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
