/*
 * Selects the chart layout; the XML attribute's integer picks an entry by position, so order
 * matters.
 */
package com.jalbenex.feature.spendingssummary.ui.component

enum class SpendingsSummaryChartMode {
    SIMPLE,
    DETAILED,
}
