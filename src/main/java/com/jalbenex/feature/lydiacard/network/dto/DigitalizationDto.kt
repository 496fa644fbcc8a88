/*
 * Mutable Gson-mapped record of five fields, each keyed by a snake_case name.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class DigitalizationDto (
        @SerializedName("card_id") var cardId: String,
        @SerializedName("digitalization_id") var digitalizationId: Int,
        @SerializedName("id") var id: String,
        @SerializedName("is_blocked") var is_blocked: String,
        @SerializedName("token_requestor") var tokenRequestor: String
)
