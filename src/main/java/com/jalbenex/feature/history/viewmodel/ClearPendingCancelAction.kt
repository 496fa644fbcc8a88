package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.view.model.ReceiptViewItem

/**
 * Clears the pending cancel state on successful cancellation and updates
 * [ReceiptViewModel.focusedReceiptInfo] with the new item state.
 *
 * Uses an [item] reference and a [model] reference.
 */
class ClearPendingCancelAction(
    private val item: ReceiptViewItem,
    private val model: ReceiptViewModel,
) : () -> Unit {
    override fun invoke(): Unit = clearPendingCancel()
    private fun clearPendingCancel() {
        // The shared item is mutated in place before being copied into focusedReceiptInfo.
        item.receipt.canCancelPending = false
        // Assigning a new copy notifies observers; if nothing is focused the value stays null.
        model.focusedReceiptInfo.value = model.focusedReceiptInfo.value?.copy(historyItem = item)
        model.resetCancelPendingState()
    }
}
