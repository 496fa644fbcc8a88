/*
 * Defines a closed set of singleton tracking events for the green impact screen. Each one passes a
 * name fetched through NativeHelper.getString to TrackingEvent and carries no properties.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

/**
 * The options are declared once on the sealed parent, with only amplitude set to true.
 */
@TrackingEventOptions(amplitude = true, braze = false, appsFlyer = false, vero = false)
sealed class LydiaGreenImpactScreen(override val eventName: String) : TrackingEvent(eventName) {
  /**
   * Each object is initialised on first access, so its name lookup runs once rather than on every
   * send.
   */
  object PlanLGImpactScreenOpened : LydiaGreenImpactScreen(NativeHelper.getString(12608))
  object PlanLGIAllProjectsClicked : LydiaGreenImpactScreen(NativeHelper.getString(19574))
  object PlanLGImpactLaNefMemberClicked : LydiaGreenImpactScreen(NativeHelper.getString(13296))
  object PlanLGImpactShareClicked : LydiaGreenImpactScreen(NativeHelper.getString(12444))
  object PlanLGIImpactKnowMoreLaNefClicked : LydiaGreenImpactScreen(NativeHelper.getString(8355))
  object PlanLGImpactWageClicked : LydiaGreenImpactScreen(NativeHelper.getString(9676))
}
