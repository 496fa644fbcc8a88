package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.view.model.ReceiptViewItem

/**
 * Restores the pending cancel state and updates
 * [ReceiptViewModel.focusedReceiptInfo] on cancel error/failure.
 *
 * Uses an [item] reference and a [model] reference.
 */
class RestorePendingOnErrorAction(
    private val item: ReceiptViewItem,
    private val model: ReceiptViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit = restorePendingOnError(error)
    private fun restorePendingOnError(error: Throwable) {
        // The error is not inspected; any failure marks the receipt pending again.
        item.receipt.canCancelPending = true
        model.focusedReceiptInfo.value = model.focusedReceiptInfo.value?.copy(historyItem = item)
        // Runs last, after the item state is restored, as in the success path.
        model.resetCancelPendingState()
    }
}
