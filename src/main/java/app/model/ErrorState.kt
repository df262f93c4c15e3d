/*
 * Error-state flags; unlike EmptyState it also has a bottom-navigation flag that defaults to true.
 */
package app.model

data class ErrorState(
    val isShow: Boolean,
    val messageResId: Int = 0,
    val isShowCallToActionButton: Boolean = false,
    val isShowBottomNavigationView: Boolean = true
)
