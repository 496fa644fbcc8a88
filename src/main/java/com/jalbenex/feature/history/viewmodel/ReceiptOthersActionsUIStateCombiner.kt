/*
 * Bundles a receipt's label, refund and cancel-pending states into one ReceiptOthersActionsUIState
 * value, and keeps no state between calls.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.ReceiptOthersActionsUIState
import com.jalbenex.feature.history.model.receipt.RefundUIState
import com.jalbenex.feature.history.model.receipt.label.ReceiptLabelUIState
import com.jalbenex.feature.history.model.receipt.pending.CancelPendingUIState

/**
 * Combines label / refund / cancel-pending flows into a single [ReceiptOthersActionsUIState].
 */
class ReceiptOthersActionsUIStateCombiner {
    /**
     * Like the files combiner, it never suspends, and the suspend modifier only limits callers to
     * coroutines. Each argument maps one-to-one onto a constructor parameter.
     */
    suspend operator fun invoke(
        labelUIState: ReceiptLabelUIState,
        refundUIState: RefundUIState,
        cancelPendingUIState: CancelPendingUIState,
    ): ReceiptOthersActionsUIState = ReceiptOthersActionsUIState(
        receiptLabelUIState = labelUIState,
        refundUIState = refundUIState,
        cancelPendingUIState = cancelPendingUIState,
    )
}
