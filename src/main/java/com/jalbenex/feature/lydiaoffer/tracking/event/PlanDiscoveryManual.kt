/*
 * Tracks a manual plan discovery under a fixed event name. Its property map uses a NativeHelper
 * key for reason and a literal offer_type key. Null values go into the map unchanged, and equal
 * fields make equal events.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.lydiaoffer.tracking.OfferType

@TrackingEventOptions(amplitude = true, braze = false, appsFlyer = false, vero = false)
internal data class PlanDiscoveryManual(
  val reason: String?,
  val offerType: OfferType?,
) : TrackingEvent(
  eventName = "plan_discovery_manual",
  properties = mapOf(
    NativeHelper.getString(21224) to reason,
    "offer_type" to offerType,
  ),
)
