/*
 * Converts asset price history into line chart points.
 */
@file:JvmName("InvestmentAssetDetailsKt")

package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.view.details.BitPandaLineChart

/**
 * List order is kept, so the third entry becomes x = 2f with its close as y.
 */
internal fun List<InvestmentAssetDetails.History>.toChartPoints() = this.mapIndexed { index, item ->
    BitPandaLineChart.ChartPoint(
        date = item.date,
        x = index.toFloat(),
        y = item.close
    )
}
