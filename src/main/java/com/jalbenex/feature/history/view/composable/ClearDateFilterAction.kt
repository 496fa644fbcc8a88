/*
 * Clears the date filter in response to a user action. The sheet is dismissed first, then
 * ClearDateFilterApplier goes to invokeApplyFilters with the current state and callback.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import kotlinx.coroutines.CoroutineScope

internal class ClearDateFilterAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val historyState: HistoryUIState,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
) : () -> Unit {
    override fun invoke() = clearDateFilter()

    private fun clearDateFilter() {
        // Both steps run on every call, and the dismissal is requested before the filter update is
        // issued.
        dismissModalBottomSheet(scope, sheetState)
        invokeApplyFilters(historyState, onFiltersChanged, ClearDateFilterApplier)
    }
}
