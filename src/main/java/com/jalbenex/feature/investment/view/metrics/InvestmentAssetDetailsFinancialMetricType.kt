/*
 * Lists the financial figures shown on an asset's details, each pairing a title and a description
 * string resource with the display settings InvestmentMetricType exposes. Defaults make a figure
 * an unsigned amount that is not a performance, and entries override only valueType.
 */
package com.jalbenex.feature.investment.view.metrics

import com.jalbenex.feature.investment.impl.R

/**
 * Market and financial figures of an asset.
 */
enum class InvestmentAssetDetailsFinancialMetricType(
    override val title: Int,
    override val desc: Int,
    override val valueType: InvestmentMetricValueType = InvestmentMetricValueType.AMOUNT,
    override val showSign: Boolean = false,
    override val isPerformance: Boolean = false,
) : InvestmentMetricType {
    /**
     * Daily and yearly highs and lows, dividend per share and earnings per share keep the AMOUNT
     * default.
     */
    DAILY_HIGH(
        R.string.invest_asset_graph_daily_high,
        R.string.invest_asset_graph_daily_high_description,
    ),
    DAILY_LOW(
        R.string.invest_asset_graph_daily_low,
        R.string.invest_asset_graph_daily_low_description,
    ),
    YEARLY_HIGH(
        R.string.invest_asset_graph_yearly_high,
        R.string.invest_asset_graph_yearly_high_description,
    ),
    YEARLY_LOW(
        R.string.invest_asset_graph_yearly_low,
        R.string.invest_asset_graph_yearly_low_description,
    ),
    DIVIDEND_PER_SHARE(
        R.string.invest_asset_graph_dividend_per_share,
        R.string.invest_asset_graph_dividend_per_share_description,
    ),
    /**
     * The yield alone is shown as a percentage.
     */
    DIVIDEND_YIELD(
        R.string.invest_asset_graph_dividend_yield,
        R.string.invest_asset_graph_dividend_yield_description,
        valueType = InvestmentMetricValueType.PERCENT,
    ),
    EARNING_PER_SHARE(
        R.string.invest_asset_graph_earning_per_share,
        R.string.invest_asset_graph_earning_per_share_description,
    ),
    /**
     * PE_RATIO is shown RAW rather than as an amount.
     */
    PE_RATIO(
        R.string.invest_asset_graph_pe_ratio,
        R.string.invest_asset_graph_pe_ratio_description,
        valueType = InvestmentMetricValueType.RAW,
    ),
    /**
     * Net income and revenue take SIMPLIFIED; no entry here sets showSign or isPerformance, so
     * every figure is unsigned and none counts as a performance.
     */
    NET_INCOME(
        R.string.invest_asset_graph_net_income,
        R.string.invest_asset_graph_net_income_description,
        valueType = InvestmentMetricValueType.SIMPLIFIED,
    ),
    REVENUE(
        R.string.invest_asset_graph_revenue,
        R.string.invest_asset_graph_revenue_description,
        valueType = InvestmentMetricValueType.SIMPLIFIED,
    ),
}
