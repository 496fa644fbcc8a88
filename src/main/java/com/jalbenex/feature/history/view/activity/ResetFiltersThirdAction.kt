/*
 * No-argument callback that resets the receipt view model's receipt attachment state, too.
 */
package com.jalbenex.feature.history.view.activity

internal class ResetFiltersThirdAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().resetReceiptAttachmentState()
    }
}
