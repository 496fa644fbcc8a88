package com.jalbenex.feature.paywall

import android.content.Context
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.story.domain.model.Story

/**
 * Navigate users to PayWall or PayInterstitial.
 */
interface PayWallNavigator {

    /**
     * Navigate the users to PayWall
     *
     * @param context the context
     * @param story story component, null if no story is created from the flow
     * @param path the entry path reason (why this offer is displayed)
     * @param trackingSource the tracking source to display in offer display analytics
     * @param onContinue callback invoked to continue the flow
     */
    fun navigateToPayWall(
        context: Context,
        story: Story? = null,
        path: PayWallFeatureEntryPath = PayWallFeatureEntryPath.PAYWALL_UNKNOWN,
        trackingSource: OfferTrackingEvent.Source = OfferTrackingEvent.Source.APP,
        onContinue: () -> Unit
    )

    /**
     * Navigate the users to PayInterstitial
     *
     * @param context the context
     * @param story story component, null if no story is created from the flow
     * @param path the entry path reason (why this offer is displayed)
     * @param trackingSource the tracking source to display in offer display analytics
     */
    fun navigateToPayInterstitial(
        context: Context,
        story: Story? = null,
        path: PayWallFeatureEntryPath,
        trackingSource: OfferTrackingEvent.Source = OfferTrackingEvent.Source.APP
    )

    /**
     * This empty companion object lets other code declare extension functions on
     * PayWallNavigator.Companion, which are called on the type name without needing an instance.
     */
    companion object
}
