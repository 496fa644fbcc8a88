/*
 * Declares the reward analytics calls that screens make without knowing how events are built or
 * sent. The card methods take a RewardReason while the others take plain strings, and only
 * trackCardActivated lets callers omit type.
 */
package com.jalbenex.feature.reward.tracking

interface RewardTracker {

    fun trackActivateButtonClicked()
    fun trackMerchantListOpened()
    fun trackMerchantDetailsOpened(merchantName: String)
    fun trackMerchantInfoOpened(merchantName: String)
    fun trackProgramActivated(reason: String)
    fun trackProgramDeactivated()
    fun trackCardActivated(
        cardSource: RewardReason,
        type: String? = null,
    )

    fun trackCardDeactivated(
        cardSource: RewardReason,
        type: String?,
    )
    fun trackDashboardOpened(amount: Float, nbLCardActivated: Int, reason: String?)

    /* Interstitial */
    fun trackInterstitialOpened(reason: String?)
}
