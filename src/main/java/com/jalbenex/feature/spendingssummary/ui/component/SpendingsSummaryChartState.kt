package com.jalbenex.feature.spendingssummary.ui.component

/**
 * Outcome of setData's comparison of new and stored data; decides whether bars are rebuilt or
 * animated.
 */
enum class SpendingsSummaryChartState {
    INIT,
    GRAPH_DATA_CHANGED,
    INTERVAL_CHANGED,
    IDLE,
}
