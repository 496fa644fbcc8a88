/*
 * Passes null for both the name and the properties to TrackingEvent, with appsFlyer and vero
 * disabled.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(appsFlyer = false, vero = false)
internal class PremiumSubTerminated protected constructor() : TrackingEvent(null, null)
