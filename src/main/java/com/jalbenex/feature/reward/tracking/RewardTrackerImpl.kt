/*
 * Turns each reward tracker call into one RewardTrackingEvent, built from the call's arguments,
 * and hands it the application context through track. No state is kept between calls, so calls may
 * come in any order, and Hilt provides a single instance.
 */
package com.jalbenex.feature.reward.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardTrackerImpl @Inject constructor(
    @ApplicationContext val context: Context,
) : RewardTracker {
    override fun trackActivateButtonClicked() {
        RewardTrackingEvent.ActivateButtonClicked().track(context)
    }

    override fun trackMerchantListOpened() {
        RewardTrackingEvent.MerchantListOpened().track(context)
    }

    override fun trackMerchantDetailsOpened(merchantName: String) {
        RewardTrackingEvent.MerchantDetailsOpened(merchantName = merchantName).track(context)
    }

    override fun trackMerchantInfoOpened(merchantName: String) {
        RewardTrackingEvent.MerchantInfoOpened(merchantName = merchantName).track(context)
    }

    override fun trackProgramActivated(reason: String) {
        RewardTrackingEvent.ProgramActivated(reason = reason).track(context)
    }

    override fun trackProgramDeactivated() {
        RewardTrackingEvent.ProgramDeactivated().track(context)
    }

    /**
     * Kotlin overrides cannot redeclare defaults, so type still defaults to null from the
     * interface.
     */
    override fun trackCardActivated(cardSource: RewardReason, type: String?) {
        RewardTrackingEvent.CardActivated(
            cardSource = cardSource,
            type = type,
        ).track(context)
    }

    override fun trackCardDeactivated(cardSource: RewardReason, type: String?) {
        RewardTrackingEvent.CardDeactivated(cardSource = cardSource, type = type).track(context)
    }

    override fun trackDashboardOpened(amount: Float, nbLCardActivated: Int, reason: String?) {
        // Arguments are positional here, so DashboardOpened must keep the order amount, activated
        // card count, reason.
        RewardTrackingEvent.DashboardOpened(
            amount,
            nbLCardActivated,
            reason,
        ).track(context)
    }

    override fun trackInterstitialOpened(reason: String?) {
        RewardTrackingEvent.InterstitialOpened(reason = reason).track(context)
    }
}
