/*
 * Request body sent by Handle2FANetworkService.register to members/register, written by Gson under
 * the snake_case keys.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.google.gson.annotations.SerializedName

/**
 * phoneOS defaults to "android", so callers can leave it out. currency, campaign and lang are the
 * only nullable fields.
 */
data class RegisterRequestParamsDto(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("phone_identifier") val phoneIdentifier: String,
    @SerializedName("currency") val currency: String?,
    @SerializedName("campaign") val campaign: String?,
    @SerializedName("phone_os") val phoneOS: String = "android",
    @SerializedName("lang") val lang: String?,
    @SerializedName("unique_id") val uniqueId: String,
)
