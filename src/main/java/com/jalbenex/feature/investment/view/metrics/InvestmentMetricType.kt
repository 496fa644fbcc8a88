/*
 * Describes how a metric is labelled and how its value is formatted.
 */
package com.jalbenex.feature.investment.view.metrics

interface InvestmentMetricType {
    val title: Int
    val desc: Int
    val valueType: InvestmentMetricValueType
    val showSign: Boolean
    val isPerformance: Boolean
}
