/*
 * Selectable item with price and stock kept as strings; only isSelected is mutable.
 */
package app.model

data class MasterItem(
    val id: String,
    val title: String,
    val price : String,
    val stock : String,
    var isSelected: Boolean = false
)
