/*
 * A parameterless event named through NativeHelper.getString. Only appsFlyer and vero are
 * disabled, and the other flags keep their defaults.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(appsFlyer = false, vero = false)
internal class PlanLGImpactNlSubClicked : TrackingEvent(NativeHelper.getString(21607))
