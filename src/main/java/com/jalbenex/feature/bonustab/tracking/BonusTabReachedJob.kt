/*
 * Sends the bonus-tab-reached event with the blue badge flag and the member's plan.
 */
package com.jalbenex.feature.bonustab.tracking

internal class BonusTabReachedJob(
    private val tracker: BonusTabTrackerImpl,
    private val blueBadgeDisplayed: Boolean
) {

    suspend fun execute() {
        BonusTabTrackingEvent.BonusTabReached(
            tracker.addPlanInfo(
                BonusTabTrackingProperties(
                    isBlueBadgeDisplayed = if (blueBadgeDisplayed) "yes" else "no"
                )
            )
        ).track(tracker.context)
    }
}
