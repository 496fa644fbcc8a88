/*
 * Contract turning a PendingTransfer into a UI state type chosen by the implementer.
 */
package com.jalbenex.feature.pendingtransfer.model

interface PendingTransferUiStateMapper<ActionCardUiState> {

    fun map(pendingTransfer: PendingTransfer): ActionCardUiState
}
