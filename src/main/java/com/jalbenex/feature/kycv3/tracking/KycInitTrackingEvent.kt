/*
 * Declares the KYC entry events, each sent to Amplitude and Braze but not AppsFlyer. Every
 * subclass fixes its event name and builds a Properties object holding the shared KycParameterData
 * plus its own fields, and SerializedName sets each field's snake_case key.
 */
package com.jalbenex.feature.kycv3.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.KycTrackingEvent

@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    braze = true,
)
/**
 * Unlike the form events, properties is required here, so every init event carries step data.
 */
sealed class KycInitTrackingEvent(
    event: String,
    properties: KycParameter,
) : KycTrackingEvent(event, properties) {

    @Suppress("ClassName")
    class KycDiscoveryTrackingEvent(
        data: KycParameterData,
        source: String?,
        reason: String?,
    ) : KycInitTrackingEvent(
        event = "kyc_discovery_screen",
        properties = Properties(data, reason, source),
    ) {
        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("reason") val reason: String?,
            @SerializedName("source") val source: String?,
        ) : KycParameter(data)
    }

    @Suppress("ClassName")
    class KycDiscoveryManualClickedEvent(
        data: KycParameterData,
    ) : KycInitTrackingEvent(
        event = "kyc_discovery_manual_clicked",
        properties = Properties(data),
    ) {
        data class Properties(
            @Transient val data: KycParameterData,
        ) : KycParameter(data)
    }

    @Suppress("ClassName")
    class KycStartTrackingEvent(
        data: KycParameterData,
        addressKnown: Boolean,
        nextStep: String?,
        pobDobKnown: Boolean,
        kycScoreAtStart: String,
    ) : KycInitTrackingEvent(
        event = "kyc_flow_start",
        properties = Properties(data, addressKnown, nextStep, pobDobKnown, kycScoreAtStart),
    ) {
        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("address_known") val addressKnown: Boolean,
            @SerializedName("next_step") val nextStep: String?,
            @SerializedName("pob_dob_known") val pobDobKnown: Boolean,
            @SerializedName("kyc_score_at_start") val kycScoreAtStart: String,
        ) : KycParameter(data)
    }

}
