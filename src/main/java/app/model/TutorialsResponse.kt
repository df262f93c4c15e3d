package app.model

/**
 * Wraps the list of tutorials returned in one response.
 */
data class TutorialsResponse(
    val tutorials: List<Tutorial>
)
