/*
 * Carries the four string fields of a version response, none nullable.
 */
package app.model

data class VersionResponse(
    val updateapp: String,
    val updateappbazar: String,
    val versionapp: String,
    val versionexpireapp: String
)
