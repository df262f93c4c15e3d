/*
 * Plain data class holding eight non-null strings under numeric property names.
 */
package app.model

data class Attributes(
    val `152`: String,
    val `153`: String,
    val `154`: String,
    val `155`: String,
    val `200`: String,
    val `202`: String,
    val `203`: String,
    val `204`: String
)
