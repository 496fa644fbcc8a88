/*
 * Wraps one trade term from the network and picks its localisation key, preferring a buy- or
 * sell-specific key over the generic one.
 */
package com.jalbenex.feature.investment.model

import android.content.Context
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.investment.network.dto.InvestmentTradeTermsDto

data class InvestmentTradeTerm(
    val id: String,
    val key: LocalisationKey,
    val urls: List<String>,
) {
    fun getLocalisedKey(context: Context, tradeType: InvestmentTrade.TradeType): LocalisationKey {
        // For key "risks" and BUY this builds "invest_summary_risks_buy"; any type other than BUY
        // gets "_sell".
        val suffixedKey = LocalisationKey("invest_summary_${this.key.value}${if (tradeType == InvestmentTrade.TradeType.BUY) "_buy" else "_sell"}")
        return if (suffixedKey.hasLocalisation(context)) {
            suffixedKey
        } else {
            LocalisationKey("invest_summary_${this.key.value}")
        }
    }

    companion object {

        /**
         * A null urls list becomes an empty list.
         */
        fun fromDto(dto: InvestmentTradeTermsDto) = InvestmentTradeTerm(
            id = dto.id,
            key = dto.key,
            urls = dto.urls ?: emptyList(),
        )
    }
}
