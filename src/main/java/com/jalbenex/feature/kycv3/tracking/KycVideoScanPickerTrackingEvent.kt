/*
 * Defines events for picking the first ID document type and for confirming that pick. The choice
 * event passes its type string through unchanged as id1_type. The confirmation event turns its
 * boolean into text before building Properties.
 */
package com.jalbenex.feature.kycv3.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.KycTrackingEvent

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false)
sealed class KycVideoScanPickerTrackingEvent(event: String, properties: KycParameter) :
    KycTrackingEvent(event, properties) {

    class KycIdChoiceTrackingEvent(
        data: KycParameterData,
        type: String,
    ) : KycVideoScanPickerTrackingEvent(
        event = "kyc_id1_choice",
        properties = Properties(
            data = data,
            type = type
        )
    ) {
        /**
         * type is sent exactly as given, with no check, so an empty or unexpected string reaches
         * the payload too.
         */
        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("id1_type") val type: String,
        ) : KycParameter(
            data = data
        )
    }

    /**
     * The accepted flag becomes text: true sends choice "yes" and false sends "no", so the payload
     * never holds a boolean.
     */
    class KycIdChoiceConfirmedTrackingEvent(
        data: KycParameterData,
        accepted: Boolean,
    ) : KycVideoScanPickerTrackingEvent(
        event = "kyc_id1_choice_confirmed",
        properties = Properties(
            data = data,
            choice = if (accepted) "yes" else "no"
        )
    ) {
        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("choice") val choice: String,
        ) : KycParameter(
            data = data
        )
    }
}
