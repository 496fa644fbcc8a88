/*
 * Gson response body for the holder-name check, carrying the server's raw "result" string.
 */
package com.jalbenex.feature.creditcard.v1.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckHolderNameResultDto(
    @SerializedName("result")
    val result: String
)
