/*
 * Declares how other features open the limits screens: the main limits screen, a landing screen
 * and past fees, each started from a Context and tagged with tracking data.
 */
package com.jalbenex.feature.limit.ui

import android.content.Context
import com.jalbenex.feature.limit.domain.model.LimitPastFeesOpenSource
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingSource

interface LimitsNavigator {

    /**
     * Callers that leave out the tracking arguments are recorded with the profile reason and the
     * app source.
     */
    fun openLimits(
        context: Context,
        reason: LimitTrackingReason = LimitTrackingReason.PROFILE,
        source: LimitTrackingSource = LimitTrackingSource.APP,
    )

    fun openLimitsLanding(context: Context)

    fun openPastFees(
        context: Context,
        source: LimitPastFeesOpenSource,
        reason: LimitPastFeesReason,
    )

}
