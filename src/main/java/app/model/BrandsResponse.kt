/*
 * Wraps a list of Brand values under the single brands property.
 */
package app.model

data class BrandsResponse(
    val brands: List<Brand>,
)
