/*
 * Handles a date picked in the sheet. Each call dismisses the sheet, then builds a
 * DateFilterApplier for that date and passes it, with the state and callback captured at
 * construction, to invokeApplyFilters.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDateTime

internal class DateSelectedHandler(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val historyState: HistoryUIState,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
) : (LocalDateTime) -> Unit {
    override fun invoke(time: LocalDateTime) = onDateSelected(time)

    private fun onDateSelected(selectedDate: LocalDateTime) {
        // Dismissal is requested before the filter update, the same order ClearDateFilterAction
        // uses.
        dismissModalBottomSheet(scope, sheetState)
        invokeApplyFilters(
            historyState,
            onFiltersChanged,
            DateFilterApplier(selectedDate),
        )
    }
}
