/*
 * Sends the event for one scratched card, with the count of cards to scratch, the remaining count
 * and the member plan.
 */
package com.jalbenex.feature.bonustab.tracking

internal class BonusTabUserScratchedCardJob(
    private val tracker: BonusTabTrackerImpl,
    private val cardsToScratchCount: Int,
    private val remainingCardCount: Int
) {

    suspend fun execute() {
        BonusTabTrackingEvent.BonusTabUserScratchedCard(
            tracker.addPlanInfo(
                BonusTabTrackingProperties(
                    cardsToScratchCount = cardsToScratchCount,
                    remainingCardCount = remainingCardCount
                )
            )
        ).track(tracker.context)
    }
}
