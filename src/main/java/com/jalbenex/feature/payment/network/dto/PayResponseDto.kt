/*
 * Gson target for a payment result, where the JSON "id" key lands in transactionId and actions
 * stays an unparsed JsonObject.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PayResponseDto(
    @SerializedName("state") var state: String? = null,
    @SerializedName("actions") var actions: JsonObject? = null,
    @SerializedName("id") var transactionId: String? = null,
    @SerializedName("history_ref_id") var historyRefId: String? = null,
)
