/*
 * Single-flag holder whose isRefresh is a var, so it can change after creation.
 */
package app.model

data class IsRefreshHome(
        var isRefresh: Boolean
)
