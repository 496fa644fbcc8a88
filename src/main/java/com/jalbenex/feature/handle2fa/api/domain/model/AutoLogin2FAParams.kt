/*
 * Builds auto-login parameters for 2FA from a map of scheme parameters and carries them as a
 * Parcelable. A phone number is required. Password, short code and PIN code fall back to fixed
 * defaults when their keys are absent.
 */
package com.jalbenex.feature.handle2fa.api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoLogin2FAParams(
    val phoneNumber: String,
    val skipNotificationPermission: Boolean,
    val shortCode: String,
    val password: String,
    val pinCode: String
) : Parcelable {
    companion object {
        fun fromSchemeParams(schemeParams: Map<String, String>): AutoLogin2FAParams? {
            val phoneNumber = schemeParams["phone_number"]
            val password = schemeParams["password"] ?: "testtest"
            // Only the exact string "1" turns this on; a missing key or any other value gives
            // false.
            val skipNotificationPermission = schemeParams["skip_notification_permission"] == "1"
            val shortCode = schemeParams["short_code"] ?: "5555"
            val pinCode = schemeParams["pin_code"] ?: "0000"
            // A missing phone_number yields null instead of a params object, whatever the other
            // keys hold.
            return phoneNumber?.let {
                AutoLogin2FAParams(
                    phoneNumber,
                    skipNotificationPermission,
                    shortCode,
                    password,
                    pinCode
                )
            }
        }
    }
}
