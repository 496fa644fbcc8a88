/*
 * Declares KYC form events sent only to Amplitude: two birth-city events that carry only a name,
 * plus address and birth-date events that attach the shared step data and one extra field. Each
 * subclass fixes its event name and builds its own Properties, which it hands to KycTrackingEvent.
 */
package com.jalbenex.feature.kycv3.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.KycTrackingEvent
import app.strings.O

@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    braze = false,
)
/**
 * properties defaults to null so that the birth-city events can pass just an event name.
 */
internal sealed class KycFormTrackingEvent(
    event: String,
    properties: KycParameter? = null,
) : KycTrackingEvent(event, properties) {
    class KycBirthCityEditedTrackingEvent : KycFormTrackingEvent(
        event = O.a(24241),
    )

    class KycBirthCityNoAutocompleteTrackingEvent : KycFormTrackingEvent(
        event = O.a(17784),
    )

    @Suppress("ClassName")
    class KycAddressTrackingEvent(
        data: KycParameterData,
        country: String?,
    ) : KycFormTrackingEvent(
        event = "kyc_address",
        properties = Properties(data, country),
    ) {
        class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("country") val country: String?,
        ) : KycParameter(data)
    }

    @Suppress("ClassName")
    class KycDobTrackingEvent(
        data: KycParameterData,
        birthYear: Int?,
    ) : KycFormTrackingEvent(
        event = "kyc_birth_step",
        properties = Properties(data, birthYear),
    ) {
        /**
         * Properties for kyc_birth_step, where birthYear is written under the key "birth_year".
         */
        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("birth_year") val birthYear: Int?,
        ) : KycParameter(data)
    }
}
