/*
 * Request body carrying only the asset_id of the asset to sell.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentRequestSellAllTradeDto(
    @SerializedName("asset_id")
    val assetId: String
)
