/*
 * Contract for opening reward screens and the reward confirmation dialog from an Activity or
 * Context. Callers pass optional tracking data such as a reason string or the card source.
 */
package com.jalbenex.feature.reward

import android.app.Activity
import android.content.Context

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.paywall.PayWallFeatureEntryPath
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.tracking.RewardReason

/**
 * Default arguments are declared only here, so implementations inherit them and cannot redeclare
 * them.
 */
interface RewardNavigator {

    fun navigateToRewardsOnboarding(activityContext: Context)

    fun navigateToRewardInit(
        activityContext: Context,
        reason: String? = null
    )

    /**
     * Takes a BaseActivity rather than a Context, and its paywall entry path defaults to
     * PAYWALL_UNKNOWN.
     */
    fun navigateToInitOrDetails(
        activity: BaseActivity,
        reason: String?,
        payWallFeatureEntryPath: PayWallFeatureEntryPath = PayWallFeatureEntryPath.PAYWALL_UNKNOWN
    )

    fun navigateToRewardDetails(
        activityContext: Context,
        reason: String? = null,
        cardSourceActivated: RewardReason? = null,
        fromBonusTab: Boolean = false
    )

    fun navigateToOffersList(
        activityContext: Context,
        canOptIn: Boolean = true,
        cardSourceActivated: RewardReason? = null
    )

    /**
     * The caller supplies onConfirm. onCancel is optional and may be null.
     */
    fun showRewardConfirmation(
        activityContext: Context,
        cardSource: RewardReason? = null,
        type: String? = null,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    )

    /**
     * The offer parameter is nullable.
     */
    fun navigateToOfferDetails(activityContext: Context, offer: RewardOffer?)

    fun navigateToRewardsHome(activity: Activity)
}
