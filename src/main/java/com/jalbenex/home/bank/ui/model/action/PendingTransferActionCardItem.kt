/*
 * Action card wrapping a pending transfer and its UI state; its priority is always -1 and it
 * always counts as an alert message.
 */
package com.jalbenex.home.bank.ui.model.action

import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.sharedui.PendingTransferActionCardUIState

data class PendingTransferActionCardItem(
    val referencePendingTransfer: PendingTransfer,
    val pendingTransferActionCardUiState: PendingTransferActionCardUIState,
) : AbstractActionCardItem() {
    override val priority: Int get() = -1
    override val isAlertMessage: Boolean get() = true
}
