/*
 * Maps portfolio statistics from their DTO into a model that also exposes them as key-figure
 * metrics. fromDto copies each scalar field unchanged, wraps performance through
 * InvestmentPerformance.fromPerformance and maps every time-series point through
 * DataValue.fromDto. metrics then reads these fields on each access.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentPortfolioStatsDto
import com.jalbenex.feature.investment.view.metrics.InvestmentKeyFigureMetricType
import com.jalbenex.feature.investment.view.metrics.InvestmentMetric
import org.joda.time.DateTime

data class InvestmentPortfolioStats(
    val bestAsset: String,
    val buyAmount: Float,
    val buyCount: Float,
    val data: List<DataValue>,
    val dividends: Float,
    val gains: Float,
    val maxAmount: Float,
    val minAmount: Float,
    val overallPortfolioAmount: Float,
    val performance: InvestmentPerformance,
    val sellAmount: Float,
    val sellCount: Float,
    val timeframe: String,
) {
    /**
     * Recomputed on every access as a fresh list of eight metrics in fixed order; bestAsset,
     * timeframe, maxAmount, minAmount and the series are not included.
     */
    val metrics: List<InvestmentMetric>
        get() = listOf(
            InvestmentMetric(InvestmentKeyFigureMetricType.TOTAL_VALUE, overallPortfolioAmount),
            InvestmentMetric(InvestmentKeyFigureMetricType.PERFORMANCE, performance.value),
            InvestmentMetric(InvestmentKeyFigureMetricType.TOTAL_EARNING, gains),
            InvestmentMetric(InvestmentKeyFigureMetricType.DIVIDEND, dividends),
            InvestmentMetric(InvestmentKeyFigureMetricType.TOTAL_INVEST, buyAmount),
            InvestmentMetric(InvestmentKeyFigureMetricType.NB_BOUGHT, buyCount),
            InvestmentMetric(InvestmentKeyFigureMetricType.TOTAL_SOLD, sellAmount),
            InvestmentMetric(InvestmentKeyFigureMetricType.NB_SOLD, sellCount),
        )

    companion object {
        fun fromDto(dto: InvestmentPortfolioStatsDto) =
            InvestmentPortfolioStats(
                bestAsset = dto.bestAsset,
                buyAmount = dto.buyAmount,
                buyCount = dto.buyCount,
                data = dto.data.map(DataValue::fromDto),
                dividends = dto.dividends,
                gains = dto.gains,
                maxAmount = dto.maxAmount,
                minAmount = dto.minAmount,
                overallPortfolioAmount = dto.overallPortfolioAmount,
                performance = InvestmentPerformance.fromPerformance(dto.performance),
                sellAmount = dto.sellAmount,
                sellCount = dto.sellCount,
                timeframe = dto.timeframe,
            )
    }

    /**
     * One point of the portfolio value series, taking its date from the DTO's time field.
     */
    data class DataValue(
        val date: DateTime,
        val value: Float,
    ) {
        companion object {
            fun fromDto(dto: InvestmentPortfolioStatsDto.DataValueDto) =
                DataValue(
                    date = dto.time,
                    value = dto.value,
                )
        }
    }
}
