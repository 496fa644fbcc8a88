/*
 * Small helpers the history filter screens share. They edit a draft filter state held in Compose
 * state, open and close modal bottom sheets in a coroutine scope, and decide what a back press
 * does. The draft is replaced with a copy rather than changed in place, so Compose sees a new
 * value. Back handling checks the sheets in a fixed order and closes at most one per press.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.filters.HistoryDateFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryLydiaCardFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlinx.coroutines.CoroutineScope

/**
 * Shared sheet and filter-state helpers of the history screens.
 */

/** Applies the update to the current filters of the draft state. */
internal fun MutableState<HistoryFiltersUIState>.updateFiltersState(
    update: (HistoryFilters) -> HistoryFilters,
) {
    // Reads the current value once and writes one new state; for example, an update that clears
    // the date filter yields a copy that keeps every other field of the draft.
    value = value.copy(historyFilters = update(value.historyFilters))
}

/** Hides the sheet in the given scope; returns before the sheet finishes hiding. */
@OptIn(ExperimentalMaterialApi::class)
internal fun dismissModalBottomSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) =
    scope.hideModalBottomSheet(sheetState)

/** Hides the keyboard so it does not cover the sheet, then shows the sheet. */
@OptIn(ExperimentalMaterialApi::class)
internal fun showBottomSheetWithKeyboard(
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    // A null controller skips the hide; the sheet opens either way.
    keyboardController?.hide()
    scope.showModalBottomSheet(sheetState)
}

/**
 * Back press of the filters screen: closes the first visible sheet, otherwise asks for
 * confirmation when filters changed, otherwise leaves.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun dispatchBackPress(
    firstSheet: ModalBottomSheetState,
    secondSheet: ModalBottomSheetState,
    thirdSheet: ModalBottomSheetState,
    hasFilterChanges: Boolean,
    onBackPressed: () -> Unit,
    scope: CoroutineScope,
    showConfirmDialog: MutableState<Boolean>,
) {
    // Order matters: the first sheet is checked before the second and third, and any open sheet is
    // closed before filter changes are considered. For example, with the second and third sheets
    // open, one press closes the second and the next closes the third. The press after that shows
    // the dialog if filters changed, and otherwise leaves.
    when {
        firstSheet.isVisible -> dismissModalBottomSheet(scope, firstSheet)
        secondSheet.isVisible -> dismissModalBottomSheet(scope, secondSheet)
        thirdSheet.isVisible -> dismissModalBottomSheet(scope, thirdSheet)
        // Only sets the flag; showing the dialog and handling its answer is left to whatever reads
        // showConfirmDialog.
        hasFilterChanges -> showConfirmDialog.value = true
        else -> onBackPressed()
    }
}

/**
 * Applies the mapped current filters, only when the success state carries filters and a listener
 * is set.
 */
internal fun invokeApplyFilters(
    state: HistoryUIState,
    onFiltersChanged: ((HistoryFilters) -> Unit)?,
    mapRequestedFilters: (HistoryFilters) -> HistoryFilters,
) = updateFilters(state, onFiltersChanged, mapRequestedFilters)

/** Sheet steps of the history screen back handling. */
internal object HistoryScreenSheet {

    /**
     * One step per back press: closes the first visible sheet, else runs onDismiss while the flag
     * is set, else onConfirm.
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun dismissSheets(
        sheetState: ModalBottomSheetState,
        secondSheetState: ModalBottomSheetState,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        scope: CoroutineScope,
        flag: MutableState<Boolean>,
    ) = dismissSheet(sheetState, secondSheetState, onDismiss, onConfirm, scope, flag)
}

/**
 * Resets the movement scope, movement type, card and date filters of the draft (the account filter
 * is kept) and sets the flag so the screen is left once the animation ends.
 */
internal fun resetHistoryFilters(
    isFiltersApplied: MutableState<Boolean>,
    uiState: MutableState<HistoryFiltersUIState>,
) {
    // Rebuilds the draft in one assignment, so readers of the state never see a half-reset value.
    uiState.value = uiState.value.copy(
        historyFilters = uiState.value.historyFilters.copy(
            movementScopeFilter = HistoryMovementScopeFilter(),
            movementTypeFilter = HistoryMovementTypeFilter(),
            lydiaCardFilter = HistoryLydiaCardFilter(),
            dateFilter = HistoryDateFilter(),
        ),
    )
    // Set after the draft is reset, so anything reacting to the flag reads the filters already
    // reset.
    isFiltersApplied.value = true
}
