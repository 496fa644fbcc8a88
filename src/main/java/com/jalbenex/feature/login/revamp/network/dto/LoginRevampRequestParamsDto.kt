/*
 * Carries the credentials and device fields sent as the login body, each serialized under its
 * snake_case key; the repository builds it from AuthenticationParams.
 */
package com.jalbenex.feature.login.revamp.network.dto

import com.google.gson.annotations.SerializedName

data class LoginRevampRequestParamsDto(
    @SerializedName("password") val password: String,
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("phone_identifier") val phoneIdentifier: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("phone_number") val phoneNumber: String
)
