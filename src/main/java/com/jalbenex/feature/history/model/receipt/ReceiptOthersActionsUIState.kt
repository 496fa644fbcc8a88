/*
 * Groups the label, refund and cancel-pending UI states for a receipt's other actions; each
 * defaults to Init, so copy can change one alone.
 */
package com.jalbenex.feature.history.model.receipt

import com.jalbenex.feature.history.model.receipt.label.ReceiptLabelUIState
import com.jalbenex.feature.history.model.receipt.pending.CancelPendingUIState

data class ReceiptOthersActionsUIState(
    val receiptLabelUIState: ReceiptLabelUIState = ReceiptLabelUIState.Init,
    val refundUIState: RefundUIState = RefundUIState.Init,
    val cancelPendingUIState: CancelPendingUIState = CancelPendingUIState.Init,
)
