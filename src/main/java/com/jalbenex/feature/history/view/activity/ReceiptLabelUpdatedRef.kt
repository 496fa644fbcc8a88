/*
 * Forwards each ReceiptLabelUIState it receives to the activity's onReceiptLabelChanged, keeping
 * only the activity reference as state.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.receipt.label.ReceiptLabelUIState

internal class ReceiptLabelUpdatedRef(private val activity: HistoryActivity) :
    (ReceiptLabelUIState) -> Unit {
    override fun invoke(label: ReceiptLabelUIState) {
        activity.onReceiptLabelChanged(label)
    }
}
