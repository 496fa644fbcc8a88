/*
 * Gson maps a card authorization response onto this class, taking each property from the JSON key
 * named in its @SerializedName annotation.
 */
package com.jalbenex.feature.lydiacard3ds.data.network.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * threeDs2Authentication is kept as a raw JsonElement, so code that reads it must parse its inner
 * shape itself.
 */
data class CardAuthorizationDto(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("threeDs2Authentication")
    val threeDs2Authentication: JsonElement?,
    @SerializedName("history_id")
    val historyId: String?,
    @SerializedName("history_ref_id")
    val historyRefId: String?,
    @SerializedName("history_amount")
    val historyAmount: Float?,
    @SerializedName("ephemeral_amount")
    val ephemeralAmount: Float?
)
