/*
 * Declares a composable entry point that draws the history top-stats callout from a stats view,
 * two string resource ids and an in-transaction flag.
 */
package com.jalbenex.feature.history.ui.binder

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.model.HistoryTopStatsView

/**
 * Provides the top stats callout of the history.
 */
interface HistoryTopStatsCalloutBinder {
    @Composable
    fun provideComposable(
        modifier: Modifier,
        historyTopStatsView: HistoryTopStatsView,
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int,
        inTransaction: Boolean,
    )
}
