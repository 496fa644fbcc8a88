/*
 * Implements HistoryTopStatsCalloutBinder by delegating to the HistoryTopStatsColumn composable,
 * passing the modifier, stats view and title through unchanged. Hilt creates one instance per
 * activity scope, and it has no dependencies.
 */
package com.jalbenex.feature.history.view.binder

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.model.HistoryTopStatsView
import com.jalbenex.feature.history.ui.binder.HistoryTopStatsCalloutBinder
import com.jalbenex.feature.history.view.composable.HistoryTopStatsColumn
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class HistoryTopStatsCalloutBinderImpl @Inject constructor(
) : HistoryTopStatsCalloutBinder {
    @Composable
    override fun provideComposable(
        modifier: Modifier,
        historyTopStatsView: HistoryTopStatsView,
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int,
        inTransaction: Boolean,
    ) {
        // The subtitle resource becomes the column's merchants title, and inTransaction decides
        // whether the column is highlighted.
        HistoryTopStatsColumn(
            modifier = modifier,
            historyTopStatsView = historyTopStatsView,
            titleRes = titleRes,
            merchantsTitleRes = subtitleRes,
            isHighlight = inTransaction
        )

    }
}
