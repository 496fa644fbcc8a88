/*
 * Maps a trade status to the value of its DTO form, returned as a CharSequence.
 */
package com.jalbenex.feature.investment

import com.jalbenex.feature.investment.model.InvestmentTrade

private object TradeStatusValueMapper : (InvestmentTrade.TradeStatus) -> CharSequence {
    override fun invoke(status: InvestmentTrade.TradeStatus) = status.toDto().value
}
