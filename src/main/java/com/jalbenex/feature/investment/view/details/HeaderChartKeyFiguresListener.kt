/*
 * Callback through which the header reports which portfolio range to load.
 */
package com.jalbenex.feature.investment.view.details

import com.jalbenex.feature.investment.model.GetPortfolioStatsParams

internal interface HeaderChartKeyFiguresListener {
    fun onPortfolioRangeChanged(range: GetPortfolioStatsParams.PortfolioTimeRange)
}
