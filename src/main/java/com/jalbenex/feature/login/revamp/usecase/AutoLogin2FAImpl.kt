/*
 * Performs a login after a two-factor check, then stores local login state. The steps run in
 * order: request a 2FA code for the phone number, read the stored Login2FA data, verify the short
 * code, and require RedirectToLogin before authenticating with a PhoneID built from that data and
 * the device values. After authentication, the encoded pin code, the strong-authentication mark
 * and several preference flags are written. Any exception stops the sequence and propagates to the
 * caller. The finally block deletes the stored Login2FA data in both cases.
 */
package com.jalbenex.feature.login.revamp.usecase

import android.content.Context

import com.jalbenex.core.extension.getCountryCode
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.injection.annotation.DeviceType
import com.jalbenex.core.network.security.SerializationUtil
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.handle2fa.api.domain.model.AutoLogin2FAParams
import com.jalbenex.feature.handle2fa.api.domain.model.Request2FAParams
import com.jalbenex.feature.handle2fa.api.domain.model.Verify2FAResponse
import com.jalbenex.feature.handle2fa.api.domain.usecase.AutoLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Verify2FACode
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.revamp.model.AuthenticationParams
import com.jalbenex.feature.logout90.Logout90DaysManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

class AutoLogin2FAImpl @Inject constructor(
    private val request2FA: Request2FA,
    private val verify2FACode: Verify2FACode,
    private val getLogin2FA: GetLogin2FA,
    private val authenticate: Authenticate,
    private val deleteLogin2FA: DeleteLogin2FA,
    private val logout90DaysManager: Logout90DaysManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    @ApplicationContext private val context: Context,
    @DeviceIdentifier private val deviceIdentifier: String,
    @DeviceType private val deviceType: String,
) : AutoLogin2FA() {

    override suspend fun run(params: AutoLogin2FAParams) {
        try {
            // The country code is lowercased before it is sent with the phone number and the
            // device identifier.
            request2FA.buildCompletable(Request2FAParams(params.phoneNumber, deviceIdentifier, getCountryCode().lowercase())).await()
            // A null result and an empty optional both throw "Missing Login2FA", so no code is
            // verified.
            val login2FA = getLogin2FA.buildSingle(Unit).await()?.orNull() ?: throw Exception("Missing Login2FA")
            val flow = verify2FACode.buildSingle(Verify2FACode.Verify2FAParams(params.shortCode, deviceIdentifier)).await()
            // Any other verify result aborts before authentication, and its value is put into the
            // exception message.
            if (flow != Verify2FAResponse.RedirectToLogin) {
                throw Exception("User can't be redirect to login, redirection flow is: $flow")
            }
            val phoneId = PhoneID(
                phoneNumber = login2FA.phone,
                deviceType = deviceType,
                uniqueID = login2FA.uniqueID,
                phoneIdentifier = deviceIdentifier,
            )
            // The returned Authentication is not used here; only an exception from authenticate
            // stops the writes below.
            authenticate.run(AuthenticationParams(phoneId, params.password))
            StorageOperations.putStringPreference(context, "pin_code", SerializationUtil.encodePinCode2(context, params.pinCode))
            logout90DaysManager.saveStrongAuthentication()
            // The permission screen is marked as shown only when the caller asks to skip it;
            // otherwise the preference is left untouched.
            if (params.skipNotificationPermission) {
                sharedPreferencesManager.putBoolean("PERMISSION_SCREEN_SHOWN_PREF", true)
            }
            sharedPreferencesManager.putBoolean("DISPLAY_WELCOMING", false)
            sharedPreferencesManager.putBoolean("FIRST_TIME_V12_10_OPENED", false)
        } finally {
            // The stored 2FA login data is removed whether the auto login succeeds or fails
            deleteLogin2FA.buildCompletable(Unit).await()
        }
    }

}
