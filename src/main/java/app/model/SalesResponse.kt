/*
 * Wraps a list of Sale values under one sales property.
 */
package app.model

data class SalesResponse(
        val sales: List<Sale>
)
