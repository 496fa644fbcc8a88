/*
 * Defines three selfie-flow tracking events: started, face positioned and completed. Each pairs a
 * fixed event name with a Properties object wrapping the KYC parameter data. The nested Properties
 * classes add no keys of their own, so the three events differ only by name.
 */
package com.jalbenex.feature.kycv3.tracking

import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.KycTrackingEvent

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false)
sealed class KycSelfieTrackingEvent(event: String, properties: KycParameter) :
    KycTrackingEvent(event, properties) {

    class KycSelfieStartedTrackingEvent(
        data: KycParameterData,
    ) : KycSelfieTrackingEvent(
        event = "kyc_video_selfie_started",
        properties = Properties(
            data = data
        )
    ) {
        data class Properties(@Transient val data: KycParameterData) :
            KycParameter(data = data)
    }

    class KycSelfieFacePositionedTrackingEvent(
        data: KycParameterData,
    ) : KycSelfieTrackingEvent(
        event = "kyc_video_selfie_face_positioned",
        properties = Properties(
            data = data
        )
    ) {
        data class Properties(@Transient val data: KycParameterData) :
            KycParameter(data = data)
    }

    class KycSelfieCompleteTrackingEvent(
        data: KycParameterData,
    ) : KycSelfieTrackingEvent(
        event = "kyc_video_selfie_completed",
        properties = Properties(
            data = data
        )
    ) {
        data class Properties(@Transient val data: KycParameterData) :
            KycParameter(data = data)
    }
}
