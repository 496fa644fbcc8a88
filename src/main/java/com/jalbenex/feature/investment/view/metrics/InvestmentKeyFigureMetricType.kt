/*
 * Lists the portfolio's key figures, each a title and description string resource with the display
 * settings InvestmentMetricType exposes; defaults give an unsigned amount that is not a
 * performance.
 */
package com.jalbenex.feature.investment.view.metrics

import com.jalbenex.feature.investment.impl.R

/**
 * Key figures of the whole portfolio over the selected period.
 */
enum class InvestmentKeyFigureMetricType(
    override val title: Int,
    override val desc: Int,
    override val valueType: InvestmentMetricValueType = InvestmentMetricValueType.AMOUNT,
    override val showSign: Boolean = false,
    override val isPerformance: Boolean = false,
) : InvestmentMetricType {
    /**
     * Totals and the dividend keep every default.
     */
    TOTAL_VALUE(
        R.string.invest_kf_details_total_value,
        R.string.invest_kf_details_total_value_description,
    ),
    TOTAL_INVEST(
        R.string.invest_kf_details_total_invest,
        R.string.invest_kf_details_total_invest_description,
    ),
    TOTAL_SOLD(
        R.string.invest_kf_details_total_sold,
        R.string.invest_kf_details_total_sold_description,
    ),
    /**
     * Earnings and performance are the only figures signed and flagged as a performance;
     * TOTAL_EARNING stays an amount while PERFORMANCE is a percentage.
     */
    TOTAL_EARNING(
        R.string.invest_kf_details_earning,
        R.string.invest_kf_details_earning_description,
        showSign = true,
        isPerformance = true,
    ),
    PERFORMANCE(
        R.string.invest_kf_details_performance,
        R.string.invest_kf_details_performance_description,
        valueType = InvestmentMetricValueType.PERCENT,
        showSign = true,
        isPerformance = true,
    ),
    DIVIDEND(
        R.string.invest_kf_details_dividend,
        R.string.invest_kf_details_dividend_description,
    ),
    /**
     * Bought and sold counts are RAW values, not amounts.
     */
    NB_BOUGHT(
        R.string.invest_kf_details_nb_bought,
        R.string.invest_kf_details_nb_bought_description,
        valueType = InvestmentMetricValueType.RAW,
    ),
    NB_SOLD(
        R.string.invest_kf_details_nb_sold,
        R.string.invest_kf_details_nb_sold_description,
        valueType = InvestmentMetricValueType.RAW,
    ),
}
