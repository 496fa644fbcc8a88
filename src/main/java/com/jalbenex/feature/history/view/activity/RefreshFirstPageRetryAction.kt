/*
 * No-argument callback that likewise resets the receipt view model's PDF state.
 */
package com.jalbenex.feature.history.view.activity

internal class RefreshFirstPageRetryAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().resetPdfState()
    }
}
