/*
 * Sealed event type whose only case signals that a config was deleted.
 */
package com.jalbenex.feature.spendingssummary.domain.model

sealed interface SpendingSummaryEvents {
    object ConfigDeleted : SpendingSummaryEvents
}
