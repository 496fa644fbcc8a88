/*
 * Defines the metrics shown on an asset details screen, each tying a title and a description
 * string resource to a display format. None of them shows a sign or is a performance metric; only
 * VOLATILITY is formatted as a percent, the others as amounts.
 */
package com.jalbenex.feature.investment.view.metrics

import com.jalbenex.feature.investment.impl.R

enum class InvestmentAssetDetailsMetricType(
    override val title: Int,
    override val desc: Int,
    override val valueType: InvestmentMetricValueType = InvestmentMetricValueType.AMOUNT,
    override val showSign: Boolean = false,
    override val isPerformance: Boolean = false,
) : InvestmentMetricType {
    PRICE(
        R.string.invest_asset_details_asset_price,
        R.string.invest_asset_details_asset_price_description
    ),
    VOLATILITY(
        R.string.invest_asset_graph_volatility,
        R.string.invest_asset_graph_volatility_description,
        valueType = InvestmentMetricValueType.PERCENT
    ),
    MARKET_CAP(
        R.string.invest_asset_details_market_cap,
        R.string.invest_asset_details_market_cap_description
    )
}
