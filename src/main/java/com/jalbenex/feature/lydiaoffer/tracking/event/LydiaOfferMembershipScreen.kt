/*
 * Groups four singleton tracking events for plan management and the starts of the termination
 * flow. Each takes its name from NativeHelper.getString and adds no properties.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(amplitude = true, braze = false, appsFlyer = false, vero = false)
sealed class LydiaOfferMembershipScreen(override val eventName: String) : TrackingEvent(eventName) {
  object PlanManagementScreen : LydiaOfferMembershipScreen(NativeHelper.getString(17214))

  /**
   * The three termination-start objects differ only in their string id, so a caller picks the one
   * whose colour appears in the object name.
   */
  object PlanTerminationFlowGreenStart : LydiaOfferMembershipScreen(NativeHelper.getString(6074))

  object PlanTerminationFlowBlackStart : LydiaOfferMembershipScreen(NativeHelper.getString(15043))

  object PlanTerminationFlowBlueStart : LydiaOfferMembershipScreen(NativeHelper.getString(20611))
}
