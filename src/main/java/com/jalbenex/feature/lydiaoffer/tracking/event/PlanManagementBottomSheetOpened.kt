/*
 * A singleton event for opening the plan management bottom sheet. It is named through
 * NativeHelper.getString, has no properties, and only amplitude is enabled.
 */
package com.jalbenex.feature.lydiaoffer.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(amplitude = true, braze = false, appsFlyer = false, vero = false)
internal object PlanManagementBottomSheetOpened : TrackingEvent(NativeHelper.getString(3080))
