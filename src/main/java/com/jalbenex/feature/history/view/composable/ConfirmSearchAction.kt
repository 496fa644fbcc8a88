/*
 * Runs the confirm step of the search sheet: the apply callback first, then account-filter
 * tracking, then the sheet dismissal, in that fixed order on every call.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker
import kotlinx.coroutines.CoroutineScope

internal class ConfirmSearchAction(
    private val onApply: () -> Unit,
    private val historyState: HistoryUIState,
    private val tracker: HistoryAdvancedSearchTracker?,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() = confirmSearch()

    private fun confirmSearch() {
        onApply()
        // Tracking happens only when the state is Success and a tracker was supplied; otherwise
        // this step is skipped.
        if (historyState is HistoryUIState.Success) tracker?.trackAccountFilter()
        dismissModalBottomSheet(scope, sheetState)
    }
}
