/*
 * Calls removeReceiptAttachment with the history source's type string, or null when no source is
 * set, and false.
 */
package com.jalbenex.feature.history.view.activity

internal class FilterBySourceTypeAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf()
            .removeReceiptAttachment(activity.historyParamsOf().historyDataParams.historySource?.typeString, false)
    }
}
