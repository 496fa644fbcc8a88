/*
 * Renders HistoryFiltersCardsSection with both card counts at zero and an empty trailing lambda.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

internal val cardsSectionLambda: @Composable () -> Unit = {
    HistoryFiltersCardsSection(
        selectedCardsCount = 0,
        defaultCardsCount = 0,
    ) {}
}
