/*
 * Models a successful transfer acceptance, noting whether it happened in the migration flow.
 */
package com.jalbenex.feature.savings.ui.model

sealed interface AcceptTransfersEvent {
    data class Success(val isMigrationFlow: Boolean) : AcceptTransfersEvent
}
