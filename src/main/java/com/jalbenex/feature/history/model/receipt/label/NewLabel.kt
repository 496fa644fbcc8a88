package com.jalbenex.feature.history.model.receipt.label

import com.jalbenex.feature.history.view.model.ReceiptViewItem

/**
 * Represents a new label for a receipt.
 *
 * @param receiptViewItem The receipt associated with the new label.
 * @param newLabel The new label for the receipt.
 * @param newLabelMode The mode to apply the new label.
 */

data class NewLabel(
    val receiptViewItem: ReceiptViewItem,
    val newLabel: String,
    val newLabelMode: NewLabelMode,
)
