/*
 * Defines the two KYC rejection tracking events as singleton objects under a sealed class, with
 * their names decoded at runtime by NativeHelper. The options annotation on the sealed class sets
 * amplitude and braze to true and appsFlyer to false.
 */
package com.jalbenex.feature.kycrejection.tracking

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true)
internal sealed class KycRejectedTrackingEvent(event: String) : TrackingEvent(event) {
    object KycAutoRejectedTrackingEvent : KycRejectedTrackingEvent(NativeHelper.decode(5993))
    object KycRejectedRetryEvent : KycRejectedTrackingEvent(NativeHelper.decode(16518))
}
