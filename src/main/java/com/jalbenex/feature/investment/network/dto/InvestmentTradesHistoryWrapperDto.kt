/*
 * Gson shape for a trade history body, where "list" may be absent or null.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentTradesHistoryWrapperDto(
    @SerializedName("list")
    val list: List<InvestmentTradeDto>?
)
