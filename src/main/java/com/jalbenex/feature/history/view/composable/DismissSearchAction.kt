/*
 * Follows the confirm action's sequence of apply callback, optional tracking and sheet dismissal,
 * but records the time-period filter event instead of the account one.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker
import kotlinx.coroutines.CoroutineScope

internal class DismissSearchAction(
    private val onApply: () -> Unit,
    private val historyState: HistoryUIState,
    private val tracker: HistoryAdvancedSearchTracker?,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() = dismissSearch()

    private fun dismissSearch() {
        onApply()
        // Skipped unless the state is Success and a tracker is present.
        if (historyState is HistoryUIState.Success) tracker?.trackTimePeriodFilter()
        dismissModalBottomSheet(scope, sheetState)
    }
}
