/*
 * Gson shape for a response body that nests one trade under "trade".
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentTradeWrapperDto(
    @SerializedName("trade")
    val trade: InvestmentTradeDto
)
