/*
 * Hands each NewLabel it receives to the receipt view model's updateLabel; the handler keeps no
 * state.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.receipt.label.NewLabel

internal class NewLabelCreatedHandler(private val activity: HistoryActivity) : (NewLabel) -> Unit {
    override fun invoke(label: NewLabel) {
        activity.receiptViewModelOf().updateLabel(label)
    }
}
