/*
 * Chooses how a metric's value is formatted for display.
 */
package com.jalbenex.feature.investment.view.metrics

enum class InvestmentMetricValueType {

    AMOUNT,
    PERCENT,
    RAW,
    SIMPLIFIED
}
