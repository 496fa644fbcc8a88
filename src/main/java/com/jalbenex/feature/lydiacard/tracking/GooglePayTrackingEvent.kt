/*
 * Defines the Google Pay events as a sealed hierarchy, in which each subtype fixes its event name
 * and builds its property map from its constructor values. The TrackingEventOptions on every
 * subtype set the appsFlyer, rudderStack and vero flags to false. braze is also set false on four
 * of the six subtypes, while GooglePayExceptionOccurred and DigitizationRequestFailed leave it at
 * the annotation's default.
 */
package com.jalbenex.feature.lydiacard.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.NativeHelper

sealed class GooglePayTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null,
) : TrackingEvent(eventName, properties) {
    @TrackingEventOptions(
        appsFlyer = false,
        rudderStack = false,
        braze = false,
        vero = false,
    )
    data class SuccessfullyGetWalletId(
        val walletId: String,
    ) : GooglePayTrackingEvent("successfully_get_wallet_id", mapOf("wallet_id" to walletId))

    @TrackingEventOptions(
        appsFlyer = false,
        rudderStack = false,
        braze = false,
        vero = false,
    )
    data class SuccessfullyGetStableHardwareId(
        val stableHardwareId: String,
    ) : GooglePayTrackingEvent(
            "successfully_get_stable_hardware_id",
            mapOf("stable_hardware_id" to stableHardwareId),
        )

    @TrackingEventOptions(
        appsFlyer = false,
        rudderStack = false,
        vero = false,
    )
    /**
     * Its map holds statusCode as an Int and the Reason enum itself rather than a string, and the
     * second key is read from NativeHelper when the event is constructed.
     */
    data class GooglePayExceptionOccurred(
        val statusCode: Int,
        val reason: Reason,
    ) : GooglePayTrackingEvent(
            "google_pay_exception_occurred",
            mapOf(
                "status_code" to statusCode,
                NativeHelper.getString(8013) to reason,
            ),
        ) {
        enum class Reason {
            /**
             * When the properties are serialized with Gson, these names replace the constant
             * names, so GET_ACTIVE_WALLET_ID is written as get_active_wallet_id.
             */
            @SerializedName("get_active_wallet_id")
            GET_ACTIVE_WALLET_ID,

            @SerializedName("get_stable_hardware_id")
            GET_STABLE_HARDWARE_ID,
        }
    }

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        rudderStack = false,
        vero = false,
    )
    /**
     * An object takes no properties, so the base properties value stays null.
     */
    object CreatingGooglePayWallet : GooglePayTrackingEvent(NativeHelper.getString(10821))

    @TrackingEventOptions(
        braze = false,
        appsFlyer = false,
        rudderStack = false,
        vero = false,
    )
    object GooglePayWalletCreationFailed : GooglePayTrackingEvent(NativeHelper.getString(26174))

    @TrackingEventOptions(
        appsFlyer = false,
        rudderStack = false,
        vero = false,
    )
    /**
     * message may be null, and in that case the map still holds the key with a null value.
     */
    data class DigitizationRequestFailed(
        val message: String?,
    ) : GooglePayTrackingEvent("digitization_request_failed", mapOf(NativeHelper.getString(11291) to message))
}
