/*
 * Request body for a trade: an amount, a buy or sell direction that reuses InvestmentTradeDto's
 * enum, and the target asset_id.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentRequestTradeDto(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("type")
    val type: InvestmentTradeDto.TradeTypeDto,
    @SerializedName("asset_id")
    val assetId: String
)
