/*
 * Passes each ReceiptViewItem it receives to the activity's updateReceiptViewModelClaimHelp,
 * adding no logic of its own.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class HelpBotPickerSuccessRef(private val activity: HistoryActivity) : (ReceiptViewItem) -> Unit {
    override fun invoke(item: ReceiptViewItem) {
        activity.updateReceiptViewModelClaimHelp(item)
    }
}
