/*
 * Groups empty states with a multiplePages flag; EmptyStateType also supplies EmptyState's
 * default.
 */
package com.jalbenex.feature.recipient.model

class EmptyStateList(
    val emptyStates: List<EmptyState>,
    val multiplePages: Boolean
) {
    enum class EmptyStateType {
        DEFAULT, GPAY
    }
}
