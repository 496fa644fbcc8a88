/*
 * Gson target for a payment request response, holding both transaction_identifier and
 * transaction_id along with amount and currency.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class PayRequestResponseDto(
    @SerializedName("error") var error: String? = null,
    @SerializedName("transaction_identifier") var transactionIdentifier: String? = null,
    @SerializedName("amount") var amount: Float? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("transaction_id") var transactionId: String? = null,
)
