/*
 * Groups address, contact and description text, two tab labels, Mojavez entries and an untyped
 * list.
 */
package app.model

data class AboutUs(
    val address: String,
    val contactUs: String,
    val description: String,
    val inOneView: List<Any>,
    val mojavezList: List<Mojavez>,
    val tabName1: String,
    val tabName2: String
)
