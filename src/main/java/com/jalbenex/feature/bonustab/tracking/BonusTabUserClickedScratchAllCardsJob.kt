/*
 * Sends the scratch-all-cards click event, with the member's plan added by the shared tracker
 * first.
 */
package com.jalbenex.feature.bonustab.tracking

internal class BonusTabUserClickedScratchAllCardsJob(private val tracker: BonusTabTrackerImpl) {

    suspend fun execute() {
        BonusTabTrackingEvent.BonusTabUserClickedScratchAllCards(
            tracker.addPlanInfo(BonusTabTrackingProperties())
        ).track(tracker.context)
    }
}
