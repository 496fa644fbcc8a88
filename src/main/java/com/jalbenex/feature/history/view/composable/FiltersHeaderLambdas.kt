/*
 * Holds ready-made composable lambdas fed with fixed values. Two render FiltersHeader, one with
 * successState and one with HistoryUIState.Loading, and a third renders AccountFilterChip alone.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.view.helper.successState

internal object FiltersHeaderLambdas {
    val filtersHeaderLambda1: @Composable () -> Unit = @Composable {
        FiltersHeader(historyUIState = successState)
    }

    val filtersHeaderLambda2: @Composable () -> Unit = @Composable {
        // Uses the Loading state so the header can be drawn before any history data exists.
        FiltersHeader(historyUIState = HistoryUIState.Loading)
    }

    val filtersHeaderLambda3: @Composable () -> Unit = @Composable {
        AccountFilterChip(historyUIState = successState)
    }
}
