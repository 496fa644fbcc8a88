/*
 * Places the cards picker around the filter body. The current card lists are read from the shared
 * UI state and handed to HistoryCardsPicker, whose change callback writes them back. Every
 * constructor field is passed on unchanged to a FiltersBodyContentLambda, which serves as the
 * picker's content.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the same thirteen values as FiltersBodyContentLambda; MutableState fields stay live,
 * whereas isFilterActive, isKeyboardShown and selectionIndex are fixed for this instance.
 */
internal class FiltersSheetContentLambda(
    private val cardsSheetState: ModalBottomSheetState,
    private val uiStateHolder: MutableState<HistoryFiltersUIState>,
    private val toastVisible: MutableState<Boolean>,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
    private val selectionIndex: Int,
    private val onReset: () -> Unit,
    private val resetDialogVisible: MutableState<Boolean>,
    private val amountTypeSheetState: ModalBottomSheetState,
    private val sheetState: ModalBottomSheetState,
    private val isFilterActive: Boolean,
    private val scope: CoroutineScope,
    private val isKeyboardShown: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both lists are read during composition, so any write to uiStateHolder recomposes this
        // picker with the new values.
        val filteredCards = uiStateHolder.value.filteredLydiaCards
        val availableCards = uiStateHolder.value.allLydiaCards

        // onItemsChanged replaces both card lists in a single copy, so filters and the other UI
        // state fields keep their values and readers see one update.
        HistoryCardsPicker(
            cardsSheetState = cardsSheetState,
            filteredCards = filteredCards,
            availableCards = availableCards,
            onItemsChanged = { selectedCards, allCards ->
                uiStateHolder.value =
                    uiStateHolder.value.copy(
                        filteredLydiaCards = selectedCards,
                        allLydiaCards = allCards,
                    )
            },
            content =
                FiltersBodyContentLambda(
                    toastVisible = toastVisible,
                    onFiltersChanged = onFiltersChanged,
                    uiStateHolder = uiStateHolder,
                    selectionIndex = selectionIndex,
                    onReset = onReset,
                    resetDialogVisible = resetDialogVisible,
                    cardsSheetState = cardsSheetState,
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
