/*
 * Sends the history-of-gains click event, with the member's plan added by the shared tracker
 * first.
 */
package com.jalbenex.feature.bonustab.tracking

internal class BonusTabHistoryOfGainsClickedJob(private val tracker: BonusTabTrackerImpl) {

    suspend fun execute() {
        BonusTabTrackingEvent.BonusTabHistoryOfGainsClicked(
            tracker.addPlanInfo(BonusTabTrackingProperties())
        ).track(tracker.context)
    }
}
