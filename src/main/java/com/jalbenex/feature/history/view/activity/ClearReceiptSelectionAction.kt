/*
 * No-argument callback that resets the receipt view model's label state.
 */
package com.jalbenex.feature.history.view.activity

internal class ClearReceiptSelectionAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().resetLabelState()
    }
}
