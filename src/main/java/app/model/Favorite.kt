/*
 * Holds one favorite product record as an immutable data class; nearly every field is a String,
 * even price, stock and vote, and discounts is the only nullable field.
 */
package app.model

data class Favorite(
    val advantage: String,
    val attrs: Attributes,
    val branch_image: String,
    val branch_link: String,
    val branch_name: String,
    val catogory_link: String,
    val catogory_name: String,
    val disadvantage: String,
    val discounts: Double?,
    val exp: String,
    val id: String,
    val images: List<String>,
    val majorshopping_count: String,
    val majorshopping_price: String,
    val price: String,
    val pro: String,
    val section_link: String,
    val section_name: String,
    val stock: String,
    val summary: String,
    val superi: Boolean,
    val title: String,
    val validation: String,
    val vote: String
)
