/*
 * Gson shape of the payment source list response. Acquiring cards stay as Gson JsonObject values
 * for the card mapper. Legacy entries are org.json JSONObject values, which the repository reads
 * by means_type before binding them to models.
 */
package com.jalbenex.feature.paymentsource.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class GetPaymentSourcesDto(
    @SerializedName(value = "acquiring") var acquiring: Acquiring,
    @SerializedName(value = "legacy") var legacy: Legacy
) {
    data class Acquiring(
        @SerializedName(value = "cards") var cards: MutableList<JsonObject>
    )

    data class Legacy(
        @SerializedName(value = "error") var error: String,
        @SerializedName(value = "list") var list: MutableList<JSONObject>
    )
}
