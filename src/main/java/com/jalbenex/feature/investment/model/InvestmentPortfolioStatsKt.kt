/*
 * Turns a stats series into chart points, using each list index as x beside the date.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.view.details.BitPandaLineChart

fun List<InvestmentPortfolioStats.DataValue>.toChartPoints(): List<BitPandaLineChart.ChartPoint> =
    mapIndexed { index, it -> BitPandaLineChart.ChartPoint(it.date, index.toFloat(), it.value) }
