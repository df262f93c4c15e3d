/*
 * Bundles six search result lists: brands, cats and products have their own types, while
 * hotsearch, popularsearch and tags hold Any.
 */
package app.model

data class SmallSearchResponse(
    val brands: List<SmallSearchBrand>,
    val cats: List<SmallSearchCat>,
    val hotsearch: List<Any>,
    val popularsearch: List<Any>,
    val products: List<SmallSearchProduct>,
    val tags: List<Any>
)
