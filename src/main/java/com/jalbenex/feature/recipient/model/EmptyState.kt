/*
 * Empty-state content whose click type defaults to NONE; because the first parameter has a default
 * and description does not, callers use named arguments to skip it.
 */
package com.jalbenex.feature.recipient.model

data class EmptyState constructor(
    val emptyStateType: EmptyStateList.EmptyStateType = EmptyStateList.EmptyStateType.DEFAULT,
    val description: Int,
    val callToActionText: Int? = null,
    val drawableId: Int? = null,
    val onActionButtonClickType: EmptyStateClick = EmptyStateClick.NONE
) {
    enum class EmptyStateClick {
        ORDER_PCARD,
        OPEN_GPAY,
        CREATE_VIRTUAL_CARD,
        CREATE_EPHEMERAL_CARD,
        NONE
    }

    /**
     * Set after construction and left out of equals, hashCode and copy.
     */
    var actionListener: (() -> Unit)? = null
}
