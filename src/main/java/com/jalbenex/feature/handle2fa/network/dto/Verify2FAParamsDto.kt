/*
 * Request body for members/verify. It sends the short code together with the phone number, phone
 * identifier and unique ID.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.google.gson.annotations.SerializedName

/**
 * toVerify2FAParamsDto relies on this parameter order.
 */
data class Verify2FAParamsDto(
    @SerializedName("short_code") val shortCode: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("phone_identifier") val phoneIdentifier: String,
    @SerializedName("unique_id") val uniqueID: String
)
