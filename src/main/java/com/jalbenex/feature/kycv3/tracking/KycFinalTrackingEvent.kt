/*
 * Defines the event tracked when the KYC flow ends, named kyc_flow_end and sent to Amplitude and
 * Braze but not AppsFlyer, carrying the shared KycParameterData.
 */
package com.jalbenex.feature.kycv3.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.KycTrackingEvent

@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    braze = true,
)
sealed class KycFinalTrackingEvent(
    event: String,
    properties: KycParameter,
) : KycTrackingEvent(event, properties) {

    @Suppress("ClassName")
    class KycEndTrackingEvent(
        data: KycParameterData,
    ) : KycFinalTrackingEvent(
        event = "kyc_flow_end",
        properties = Properties(data),
    ) {
        data class Properties(
            @Transient val data: KycParameterData,
        ) : KycParameter(data)
    }

}
