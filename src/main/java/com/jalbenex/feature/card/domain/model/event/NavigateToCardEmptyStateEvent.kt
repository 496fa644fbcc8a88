/*
 * An event naming which card's empty state to open, or NONE.
 */
package com.jalbenex.feature.card.domain.model.event

data class NavigateToCardEmptyStateEvent(
    val cardToDisplay: DisplayCardEvent
) {
    enum class DisplayCardEvent {
        PARIS2024, SUMERIA_CLASSIC, SUMERIA_BLACK, NONE
    }
}
