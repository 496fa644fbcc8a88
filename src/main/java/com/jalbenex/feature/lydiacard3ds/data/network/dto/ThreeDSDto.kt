/*
 * Gson maps a 3-D Secure authentication record onto this class: amount, currency, merchant and
 * timing fields, plus optional card details in a nested type that reuses StateDto from the
 * lydiacard feature.
 */
package com.jalbenex.feature.lydiacard3ds.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.lydiacard.data.network.dto.StateDto

/**
 * amount arrives as a String, so any arithmetic on it needs an explicit parse; marqetaCard is
 * nullable, so callers must handle a record with no card.
 */
data class ThreeDSDto(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("cardAuthenticationId")
    val cardAuthenticationId: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("merchantName")
    val merchantName: String,
    @SerializedName("marqetaCard")
    val marqetaCard: ThreeDSCardInfoDto?,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("endThreeDSTimestamp")
    val endThreeDSTimestamp: Long
) {
    /**
     * These are the card details nested under marqetaCard; emitterType is a bare Int and balance
     * is a Float.
     */
    data class ThreeDSCardInfoDto(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("emitter_id")
        val emitterId: String,
        @SerializedName("emitter_type")
        val emitterType: Int,
        @SerializedName("last_four")
        val lastFour: String,
        @SerializedName("state")
        val state: StateDto,
        @SerializedName("balance")
        val balance: Float
    )
}
