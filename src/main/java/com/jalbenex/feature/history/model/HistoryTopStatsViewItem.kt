/*
 * Wraps a HistoryTopStatsView so it can sit among other HistoryViewItem entries.
 */
package com.jalbenex.feature.history.model

data class HistoryTopStatsViewItem(
    val historyTopStatsView: HistoryTopStatsView
) : HistoryViewItem
