/*
 * Holds one metric to display: its type, an optional value and year, and a loading flag exposed as
 * isLoading.
 */
package com.jalbenex.feature.investment.view.metrics

import com.jalbenex.feature.investment.view.performance.PerformanceItemView

data class InvestmentMetric(
    val type: InvestmentMetricType,
    val value: Float?,
    val year: Int? = null,
    val perfsLoading: Boolean = false,
) : PerformanceItemView {
    override val isLoading: Boolean get() = perfsLoading
}
