/*
 * Body returned by members/verify, with "code" mapped to typeError. Every field defaults to null,
 * so absent keys stay null.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.google.gson.annotations.SerializedName

data class Verify2FAResponseDto(
    @SerializedName("code") val typeError: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
)
