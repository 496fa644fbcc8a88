package com.jalbenex.feature.card.domain.model

/**
 * Empty state of a card list, telling what should be shown to the user when the list has no card.
 */
sealed interface CardsEmptyState {

    /**
     * Represents when the physical card list is empty.
     */
    data class Physical(
        val skipCardCustomization: Boolean,
    ) : CardsEmptyState

    /**
     * Represents the case when the virtual L'Card list is empty.
     */
    object Virtual : CardsEmptyState

    /**
     * Represents the case when the ephemeral virtual L'Card list is empty.
     */
    object VirtualEphemeral : CardsEmptyState

    /**
     * Represents the case when the external card list is empty.
     */
    object External : CardsEmptyState
}
