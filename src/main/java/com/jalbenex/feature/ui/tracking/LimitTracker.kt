/*
 * Turns limit screen events into tracking calls. Each method builds a LimitTrackingEvent, filling
 * a Properties object when the event has parameters, and calls track with the stored application
 * Context. Events without parameters are shared objects, so those methods only call track on them.
 * Callers pass just the enum values.
 */
package com.jalbenex.feature.ui.tracking

import android.content.Context
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingSource
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.LimitScreenPdfDownloaded
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.LimitsIncidentScreenOpened
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.LimitsLCardScreenOpened
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.LimitsPastFeeScreenOpened
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.LimitsPaymentScreenOpened
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.LimitsTopUpScreenOpened
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.LimitsWithdrawalScreenOpened
import com.jalbenex.feature.ui.tracking.LimitTrackingEvent.ProfileLimitsOpened
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Built with the application Context from Hilt, so keeping this singleton for the app's lifetime
 * does not hold on to any activity.
 */
@Singleton
class LimitTracker @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    /**
     * Each method is an expression body, so it returns whatever track returns.
     */
    fun trackLimitsOpened(
        source: LimitTrackingSource,
        reason: LimitTrackingReason
    ) =
        ProfileLimitsOpened(
            properties = ProfileLimitsOpened.Properties(
                source = source,
                reason = reason
            )
        ).track(context)

    /**
     * The granularity enum is sent under the key "reason", as declared in
     * LimitScreenPdfDownloaded.Properties.
     */
    fun trackPdfDownloaded(reason: LimitPastFeesGranularity) =
        LimitScreenPdfDownloaded(
            properties = LimitScreenPdfDownloaded.Properties(
                reason = reason
            )
        ).track(context)

    /**
     * Every call reuses the same event object, so nothing is allocated per call.
     */
    fun trackIncidentScreenOpened() = LimitsIncidentScreenOpened.track(context)

    fun trackLCardScreenOpened() = LimitsLCardScreenOpened.track(context)

    fun trackPastFeeScreenOpened(reason: LimitPastFeesReason) = LimitsPastFeeScreenOpened(
        properties = LimitsPastFeeScreenOpened.Properties(
            reason = reason
        )
    ).track(context)

    fun trackPaymentScreenOpened() = LimitsPaymentScreenOpened.track(context)

    fun trackTopUpScreenOpened() = LimitsTopUpScreenOpened.track(context)

    fun trackWithdrawalScreenOpened() = LimitsWithdrawalScreenOpened.track(context)
}
