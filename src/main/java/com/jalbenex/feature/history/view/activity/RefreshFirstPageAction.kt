/*
 * No-argument callback that resets the receipt view model's PDF state each time.
 */
package com.jalbenex.feature.history.view.activity

internal class RefreshFirstPageAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().resetPdfState()
    }
}
