/*
 * Sealed root for this feature's tracking events; its annotation sets the vero and appsFlyer
 * options to false.
 */
package com.jalbenex.feature.credit.acpr.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(vero = false, appsFlyer = false)
sealed class ACPREvent(
    override val eventName: String,
) : TrackingEvent(eventName)
