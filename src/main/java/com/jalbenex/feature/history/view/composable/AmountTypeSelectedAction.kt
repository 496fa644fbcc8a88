/*
 * Handles an amount type picked in a bottom sheet by mapping the view item to a filter type,
 * updating the filters state, and then dismissing the sheet.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.HistoryFilterAmountTypeView
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlinx.coroutines.CoroutineScope

class AmountTypeSelectedAction(
    private val sheetState: ModalBottomSheetState,
    private val uiState: MutableState<HistoryFiltersUIState>,
    private val scope: CoroutineScope
) : (HistoryFilterAmountTypeView) -> Unit {

    override fun invoke(filterType: HistoryFilterAmountTypeView) = filterType.run {
        // When getAmountFilterType returns null the filters stay unchanged, but the sheet is still
        // dismissed on the next line.
        getAmountFilterType()?.let { uiState.updateFiltersState(AmountTypeFilterUpdate(it, uiState)) }
        dismissModalBottomSheet(scope, sheetState)
    }
}
