/*
 * Request body carrying a single message, which Gson serializes under the key "message".
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.google.gson.annotations.SerializedName

data class HumanBankingEscalationRequest(
    @SerializedName("message") val message: String
)
