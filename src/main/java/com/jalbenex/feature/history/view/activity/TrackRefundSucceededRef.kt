/*
 * Passes each transaction id string it receives to the activity's onTrackRefundSucceeded.
 */
package com.jalbenex.feature.history.view.activity

internal class TrackRefundSucceededRef(private val activity: HistoryActivity) : (String) -> Unit {
    override fun invoke(txnId: String) {
        activity.onTrackRefundSucceeded(txnId)
    }
}
