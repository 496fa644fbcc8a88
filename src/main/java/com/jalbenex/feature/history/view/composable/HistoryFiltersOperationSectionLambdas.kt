/*
 * Renders HistoryFiltersOperationSection with every HistoryMovement.all entry both offered and
 * selected, inter-account enabled, and each callback discarding its arguments.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.view.model.HistoryMovement

internal val operationSectionLambda: @Composable () -> Unit = {
    HistoryFiltersOperationSection(
        allMovement = HistoryMovement.all,
        selectedMovements = HistoryMovement.all,
        interAccountEnabled = true,
        onInterAccountDisabledClick = {},
        onMovementsListChange = { _, _, _, _ -> },
    )
}
