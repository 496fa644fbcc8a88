/*
 * Wraps the filter sheets in the amount type picker as the outermost layer. Picking a type updates
 * only that field of the shared filters and then closes the picker. The picker's content is a
 * FiltersSheetContentLambda, which nests the cards picker and the filter body, all fed the same
 * constructor values.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * uiStateHolder, scope and amountTypeSheetState are used here as well as forwarded; the remaining
 * fields only pass through.
 */
internal class HistorySheetContentLambda(
    private val amountTypeSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val uiStateHolder: MutableState<HistoryFiltersUIState>,
    private val cardsSheetState: ModalBottomSheetState,
    private val toastVisible: MutableState<Boolean>,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
    private val selectionIndex: Int,
    private val onReset: () -> Unit,
    private val resetDialogVisible: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val isFilterActive: Boolean,
    private val isKeyboardShown: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both callbacks close the picker through scope.launch because hide() suspends, and
        // onDismiss changes no state. The selection callback copies filters with only amountType
        // replaced, so the other filter fields and both card lists keep their values.
        amountTypePicker(
            amountTypeSheetState = amountTypeSheetState,
            onDismiss = {
                scope.launch { amountTypeSheetState.hide() }
            },
            onAmountTypeSelected = { amountType ->
                uiStateHolder.value =
                    uiStateHolder.value.copy(
                        filters = uiStateHolder.value.filters.copy(amountType = amountType),
                    )
                scope.launch { amountTypeSheetState.hide() }
            },
            content =
                FiltersSheetContentLambda(
                    cardsSheetState = cardsSheetState,
                    uiStateHolder = uiStateHolder,
                    toastVisible = toastVisible,
                    onFiltersChanged = onFiltersChanged,
                    selectionIndex = selectionIndex,
                    onReset = onReset,
                    resetDialogVisible = resetDialogVisible,
                    amountTypeSheetState = amountTypeSheetState,
                    sheetState = sheetState,
                    isFilterActive = isFilterActive,
                    scope = scope,
                    isKeyboardShown = isKeyboardShown,
                    keyboardController = keyboardController,
                ),
        )
    }
}
