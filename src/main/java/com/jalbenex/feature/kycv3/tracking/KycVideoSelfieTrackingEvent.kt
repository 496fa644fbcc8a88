/*
 * Defines two selfie-step events: whether the user accepts the video selfie, and which fallback
 * they pick instead, video selfie or bank account. Each takes a typed enum rather than a string.
 * The enum constants carry SerializedName values, so Gson writes the short codes, not the Kotlin
 * names.
 */
package com.jalbenex.feature.kycv3.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.KycTrackingEvent

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false)
sealed class KycVideoSelfieTrackingEvent(event: String, properties: KycParameter) :
    KycTrackingEvent(event, properties) {

    class KycVideoSelfieChoiceTrackingEvent(
        data: KycParameterData,
        choice: SelfieChoice,
    ) : KycVideoSelfieTrackingEvent(
        event = "kyc_video_selfie_choice",
        properties = Properties(
            data = data,
            choice = choice
        )
    ) {
        /**
         * Gson writes ACCEPTED as "OK" and REFUSED as "NOK", so renaming the constants does not
         * change the payload.
         */
        enum class SelfieChoice {
            @SerializedName("OK")
            ACCEPTED,

            @SerializedName("NOK")
            REFUSED;
        }

        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("choice") val choice: SelfieChoice,
        ) : KycParameter(
            data = data
        )
    }

    class KycFallbackChoiceTrackingEvent(
        data: KycParameterData,
        choice: SelfieFallBack
    ) : KycVideoSelfieTrackingEvent(
        event = "kyc_fallback_choice",
        properties = Properties(
            data = data,
            choice = choice
        )
    ) {
        /**
         * Serialized as "video_selfie" or "bank_account" under the same choice key that the selfie
         * choice event uses.
         */
        enum class SelfieFallBack {
            @SerializedName("video_selfie")
            VideoSelfie,

            @SerializedName("bank_account")
            BankAccount;
        }

        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("choice") val choice: SelfieFallBack
        ) : KycParameter(
            data = data
        )
    }

}
