/*
 * No-argument callback that tells the activity to set its receipt-modified result.
 */
package com.jalbenex.feature.history.view.activity

internal class ModifiedNotifier(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.setReceiptModifiedResult()
    }
}
