/*
 * Gson model for an error body. JSON "code" fills typeError, "error" fills errorCode, and every
 * field defaults to null.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.google.gson.annotations.SerializedName

data class Handle2FAErrorDto(
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val typeError: String? = null,
    @SerializedName("error") val errorCode: Int? = null,
    @SerializedName("first_name") val firstName: String? = null
)
