/*
 * Sealed event type with one case, which carries no data.
 */
package com.jalbenex.feature.budgetcenter.ui.model.event

sealed interface EditRoundUpStatusEvent {
    data object RoundUpDisabled : EditRoundUpStatusEvent
}
