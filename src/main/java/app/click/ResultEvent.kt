package app.click

/** One value handed from a view model to its screen through a LiveData. */
class ResultEvent<out T>(val content: T) {
    val value: T
        get() = content
}
