/*
 * Defines the base for KYC analytics events, which passes an event name and optional KycParameter
 * to TrackingEvent. The SerializedName annotations fix the keys and enum values Gson writes, so
 * renaming a Kotlin constant or property leaves the serialized names unchanged.
 */
package com.jalbenex.feature.kyc

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent

abstract class KycTrackingEvent(
    event: String,
    properties: KycParameter?
) : TrackingEvent(
    eventName = event,
    properties = properties
) {

    enum class KycTrackingFlow {
        @SerializedName("remediation")
        REMEDIATION,

        @SerializedName("kyc")
        KYC,

        @SerializedName("signup")
        SIGNUP,

        @SerializedName("upload_id")
        UPLOAD_ID
    }

    /**
     * Open so that subclasses can add properties; persona is null for every flow except
     * remediation.
     */
    open class KycParameter(
        @SerializedName("flow")
        val flow: KycTrackingFlow,

        @SerializedName("persona")
        val persona: String?
    ) {
        /**
         * Builds the parameters from the plain data class produced by toKycParameterData.
         */
        constructor(data: KycParameterData): this(
            flow = data.flow,
            persona = data.persona
        )
    }

    data class KycParameterData(
        val flow: KycTrackingFlow,
        val persona: String?
    )
}
