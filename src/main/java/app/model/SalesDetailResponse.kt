/*
 * Holds a list of SaleDetail entries in its single field, sales.
 */
package app.model

data class SalesDetailResponse (
    val sales:List<SaleDetail>
)
