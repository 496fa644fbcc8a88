/*
 * Describes each figure shown for a position on one asset. Each figure has a title string
 * resource, a description string resource and a value format. Unless an entry overrides them, it
 * is a plain amount with no sign and is not a performance figure.
 */
package com.jalbenex.feature.investment.view.metrics

import com.jalbenex.feature.investment.impl.R

/**
 * Figures of the position held on one asset.
 */
enum class InvestmentOwnedAssetDetailsMetricType(
    override val title: Int,
    override val desc: Int,
    override val valueType: InvestmentMetricValueType = InvestmentMetricValueType.AMOUNT,
    override val showSign: Boolean = false,
    override val isPerformance: Boolean = false,
) : InvestmentMetricType {
    WALLET_VALUE(
        R.string.invest_asset_graph_asset_wallet_value,
        R.string.invest_asset_graph_asset_wallet_value_description,
    ),
    TOTAL_INVEST(
        R.string.invest_asset_graph_asset_invested_amount,
        R.string.invest_asset_graph_asset_invested_amount_description,
    ),
    /**
     * Units and transaction counts are shown RAW, not as an amount.
     */
    UNITS_OWNED(
        R.string.invest_asset_graph_asset_units_owned,
        R.string.invest_asset_graph_asset_units_owned_description,
        valueType = InvestmentMetricValueType.RAW,
    ),
    NB_TRANSACTION(
        R.string.invest_asset_graph_asset_transactions_count,
        R.string.invest_asset_graph_asset_transactions_count_description,
        valueType = InvestmentMetricValueType.RAW,
    ),
    /**
     * PERFORMANCE is the only entry shown as a percentage, the only one with an explicit sign, and
     * the only one flagged as performance.
     */
    PERFORMANCE(
        R.string.invest_asset_graph_asset_performance,
        R.string.invest_asset_graph_asset_performance_description,
        valueType = InvestmentMetricValueType.PERCENT,
        showSign = true,
        isPerformance = true,
    ),
}
