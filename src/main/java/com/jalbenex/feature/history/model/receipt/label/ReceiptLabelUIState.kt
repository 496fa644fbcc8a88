package com.jalbenex.feature.history.model.receipt.label

import com.jalbenex.feature.history.view.model.ReceiptViewItem

/**
 * Represents different states / step in the process sequence of creation of label.
 *
 */
sealed class ReceiptLabelUIState {
    /**
     * The initial state.
     */
    data object Init : ReceiptLabelUIState()

    data object Success : ReceiptLabelUIState()

    /**
     * Represents an error getting label informations.
     */
    data object Error : ReceiptLabelUIState()

    data object Canceled : ReceiptLabelUIState()

    /**
     * Represents that we are on loading state.
     */
    data object Loading : ReceiptLabelUIState()

    /**
     * Holds the receipt and label of a NewLabel but no NewLabelMode.
     */
    data class AskForSharedModification(
        val receiptViewItem: ReceiptViewItem,
        val newLabel: String,
    ) : ReceiptLabelUIState()
}

/**
 * True only for Loading; Error and Canceled count as not loading.
 */
fun ReceiptLabelUIState.isLoading(): Boolean = this is ReceiptLabelUIState.Loading
