/*
 * Carries a trade request and converts it to its DTO, passing the fields in the order amount,
 * type, assetId.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentRequestTradeDto

data class InvestmentRequestTrade(
    val amount: Float,
    val assetId: String,
    val type: InvestmentTrade.TradeType
) {
    fun toDto() = InvestmentRequestTradeDto(amount, type.toDto(), assetId)
}
