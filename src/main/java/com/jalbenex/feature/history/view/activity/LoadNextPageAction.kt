/*
 * No-argument callback that makes the receipt view model run cancelPendingConfirmed.
 */
package com.jalbenex.feature.history.view.activity

internal class LoadNextPageAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().cancelPendingConfirmed()
    }
}
