/*
 * Wraps the history object nested under the "extras" key of the V2 params.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class PayRequestV2ExtrasDto(
    @SerializedName("history") val history: PayRequestV2HistoryDto,
)
