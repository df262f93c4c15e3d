/*
 * Empty-state flags; messageResId defaults to 0 and the call-to-action button to hidden.
 */
package app.model

data class EmptyState(
    val isShow: Boolean,
    val messageResId: Int = 0,
    val isShowCallToActionButton: Boolean = false
)
