/*
 * Pairs a converted trade with its converted terms, reading the terms from the nested trade DTO
 * and using an empty list when they are null.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentTradeWrapperDto

data class InvestmentTradeWithTerms(
    val trade: InvestmentTrade,
    val terms: List<InvestmentTradeTerm>,
) {

    companion object {

        fun fromDto(dto: InvestmentTradeWrapperDto) = InvestmentTradeWithTerms(
            trade = InvestmentTrade.fromDto(dto.trade),
            terms = dto.trade.terms?.map {
                InvestmentTradeTerm.fromDto(it)
            } ?: emptyList(),
        )

        /**
         * Holds the raw key string of each term kind as its key property.
         */
        enum class InvestTradeTermKey(val key: String) {
            FERNFING("investment_terms_stock_fernfing"),
            DOCS("investment_terms_stock_docs"),
            RISKS("investment_terms_stock_risks"),
        }
    }
}
