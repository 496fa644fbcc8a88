/*
 * No-argument callback that resets the receipt view model's refund state.
 */
package com.jalbenex.feature.history.view.activity

internal class RefundMessageDismissedRef(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().resetRefundState()
    }
}
