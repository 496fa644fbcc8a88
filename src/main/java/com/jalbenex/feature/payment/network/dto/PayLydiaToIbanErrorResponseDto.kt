/*
 * Gson mapping of an error body with a required error string and optional details.
 */
package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * remainingSeconds is a string, and the keys message, info and info_title fill the error-prefixed
 * fields.
 */
data class PayLydiaToIbanErrorResponseDto(
    @SerializedName("error")
    var error: String,

    @SerializedName("remainingSeconds")
    var remainingSeconds: String? = null,

    @SerializedName("message")
    var errorMessage: String? = null,

    @SerializedName("info")
    var errorInfo: String? = null,

    @SerializedName("info_title")
    var errorInfoTitle: String? = null,
)
