/*
 * Gson shape for a trading gift tied to a user and an asset, with an optional trade id, the amount
 * kept as a string, a status and Joda timestamps.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * trading gift model
 */
data class TradingGiftDto(
    @SerializedName("id")
    var id: String,

    @SerializedName("user_id")
    var userId: String,

    @SerializedName("asset_id")
    var assetId: String,

    @SerializedName("trade_id")
    var tradeId: String?,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("status")
    var status: TradingGiftStatusDto?,

    @SerializedName("created_at")
    var createdAt: DateTime,

    @SerializedName("updated_at")
    var updatedAt: DateTime
) {

    /**
     * Trading gift status
     */
    enum class TradingGiftStatusDto {
        /**
         * Each constant reads from a lowercase JSON string, and under Gson's enum handling an
         * unknown string becomes null, which the nullable status field allows.
         */
        @SerializedName("created")
        CREATED,

        @SerializedName("attributed")
        ATTRIBUTED,

        @SerializedName("redeemed")
        REDEEMED,

        @SerializedName("rejected")
        REJECTED,

        @SerializedName("consumed")
        CONSUMED
    }
}
