/*
 * Builds the portfolio model from its network DTO: each DTO asset is mapped one to one through
 * InvestmentAsset.fromDto, and each performance figure is converted to Float and wrapped only when
 * the DTO provides it.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentPortfolioDto

data class InvestmentPortfolio(
    val assets: List<InvestmentAsset.InvestmentPortfolioAsset> = emptyList(),
    val performance: InvestmentPerformance? = null,
    val fiatPerformance: InvestmentPerformance? = null,
) {
    companion object {
        fun fromDto(dto: InvestmentPortfolioDto) =
            InvestmentPortfolio(
                assets = dto.data.map {
                    InvestmentAsset.fromDto(it)
                },
                performance = dto.performance?.let {
                    InvestmentPerformance.fromPerformance(it.toFloat())
                },
                fiatPerformance = dto.fiatPerformance?.let {
                    // Fiat performance goes through its own factory with true; a null DTO value
                    // leaves the field null, its default.
                    InvestmentPerformance.fromFiatPerformance(it.toFloat(), true)
                },
            )
    }
}
