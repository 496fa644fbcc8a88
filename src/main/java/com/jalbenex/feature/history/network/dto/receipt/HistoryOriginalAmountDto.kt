/*
 * Holds a currency and a Float amount from receipt JSON, either possibly null.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryOriginalAmountDto(
    @SerializedName("currency") val currency: String?,
    @SerializedName("value") val value: Float?
)
