/*
 * Pairs a PhoneID with a password and flattens both into the network request DTO for a login call.
 */
package com.jalbenex.feature.login.revamp.model

import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.revamp.network.dto.LoginRevampRequestParamsDto

data class AuthenticationParams(
    val phoneID: PhoneID,
    val password: String
) {

    /**
     * Copies each PhoneID field into its own DTO field, and passes the password through unchanged.
     */
    fun toDto(): LoginRevampRequestParamsDto = LoginRevampRequestParamsDto(
        password = password,
        uniqueId = phoneID.uniqueID,
        phoneIdentifier = phoneID.phoneIdentifier,
        deviceType = phoneID.deviceType,
        phoneNumber = phoneID.phoneNumber,
    )

    // Keeps the password out of logs and crash reports.
    override fun toString(): String {
        return "AuthenticationParams(phoneID=$phoneID, password=***)"
    }
}
