/*
 * Declares how 3DS analytics are recorded: an event tied to a specific ThreeDS with its trigger,
 * an event with only the trigger, and a cancellation with its cause.
 */
package com.jalbenex.feature.lydiacard3ds.api.tracking

import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSCancelTrackingReason
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason

interface ThreeDSTracker {

    fun trackThreeDSEvent(threeDS: ThreeDS, reason: ThreeDSTrackingReason)

    fun trackEvent(reason: ThreeDSTrackingReason)

    fun trackCancel(reason: ThreeDSCancelTrackingReason)
}
