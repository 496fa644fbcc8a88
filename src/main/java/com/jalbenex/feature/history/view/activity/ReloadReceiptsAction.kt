/*
 * No-argument callback that resets the receipt view model's cancel-pending state.
 */
package com.jalbenex.feature.history.view.activity

internal class ReloadReceiptsAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().resetCancelPendingState()
    }
}
