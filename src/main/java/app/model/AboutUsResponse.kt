/*
 * Wraps a single AboutUs value as the whole body of a response.
 */
package app.model

data class AboutUsResponse (
    val aboutUs: AboutUs
)
