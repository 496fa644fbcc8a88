/*
 * Request body for members/2fa/v3/gs. It carries the phone number, phone identifier and language,
 * all as non-null strings.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.google.gson.annotations.SerializedName

data class Request2FAParamsDto(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("phone_identifier") val phoneIdentifier: String,
    @SerializedName("lang") val lang: String
)
