/*
 * FiltersContent draws the history filter panel: a scrolling column of four filter sections
 * (period, amount, operation type plus scope, cards) with an animated validate button in the same
 * Box. Every section reads its values from uiState.value, and its edits are passed back through
 * helper handlers that receive the same uiState. Each of the three sheet states, together with the
 * keyboard controller and coroutine scope, goes to a helper that builds the dismiss callback for
 * its section. Applying the filters goes through applyFiltersFromSheet, which is built from
 * onApply and uiState.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryFilterAmountTypeView
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlinx.coroutines.CoroutineScope

/**
 * All inputs are fixed at construction, so a new instance is needed whenever enabled, index,
 * hasMovementSelection or any sheet state changes; only the contents of uiState can change within
 * one instance.
 */
internal class FiltersContent(
    private val enabled: Boolean,
    private val onApply: (HistoryFilters) -> Unit,
    private val uiState: MutableState<HistoryFiltersUIState>,
    private val index: Int,
    private val hasMovementSelection: Boolean,
    private val sheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
    private val coroutineScope: CoroutineScope,
    private val operationSheetState: ModalBottomSheetState,
    private val cardsSheetState: ModalBottomSheetState) {
    /**
     * The operator lets an instance be called like a composable function, as
     * filtersContent(modifier), and it does nothing but render.
     */
    @Composable
    operator fun invoke(modifier: Modifier) {
        renderFilterContent(modifier)
    }

    /**
     * Because uiState.value is read during composition, Compose recomposes this content whenever a
     * new HistoryFiltersUIState is assigned to the MutableState.
     */
    @Composable
    fun renderFilterContent(
        modifier: Modifier
    ) {
        // The Box stacks the validate button over the column, so the button stays in place while
        // the sections scroll beneath it.
        Box(modifier = modifier.fillMaxWidth()) {
            // verticalScroll comes before padding, so the horizontal padding applies to the
            // scrolled content and not to the scroll container.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = ElectrumTheme.spacers.l),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 1) Période
                HistoryFiltersPeriodSection(
                    startDate = uiState.value.mainAccountCreationDate,
                    startDateSaved = uiState.value.filters.dateFilter.startDate,
                    endDateSaved = uiState.value.filters.dateFilter.endDate,
                    onDateSelected = { ld -> onStartDateSelected(uiState, ld) },
                    onDateSelectedEnd = { ld -> onEndDateSelected(uiState, ld) },
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.l)
                )

                // 2) Montant
                HistoryFiltersAmountSection(
                    mode = HistoryFilterAmountTypeView.fromAmountType(uiState.value.filters.amountFilter.amountType),
                    value = uiState.value.filters.amountFilter.amount,
                    enabled = uiState.value.filters.amountFilter.isEnabled,
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
                    onValueChange = { value -> onValueChange(uiState, value) },
                    hideKeyboardAndSheet = hideKeyboardAndSheet(sheetState, keyboardController, coroutineScope)
                ) { isEnabled -> onAmountEnabledChange(uiState, isEnabled) }

                // 3) Type d’opération + Portée
                HistoryFiltersOperationSection(
                    allMovements = uiState.value.allMovement,
                    selectedMovements = uiState.value.filteredTypeMovements + uiState.value.filteredScopeMovements,
                    isExpanded = hasMovementSelection,
                    dismissOperationSheet = dismissOperationSheet(operationSheetState, keyboardController, coroutineScope),
                    applyFiltersClick = { success, category, movements, selection -> applyFiltersClick(uiState, success, category, movements, selection) },
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.l)
                )

                // 4) Cartes
                val cardsSectionWidth = 100.dp
                // Both counts are list sizes: with 2 of 5 cards selected, filteredCount is 2 and
                // totalCount is 5.
                HistoryFiltersCardsSection(
                    filteredCount = uiState.value.filteredLydiaCards.size,
                    totalCount = uiState.value.allLydiaCards.size,
                    // The extra modifier only applies while the validate button is shown
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.l)
                        .modifierIf(enabled) { width(cardsSectionWidth) },
                    dismissCardsSheet = dismissCardsSheet(cardsSheetState, keyboardController, coroutineScope)
                )
            }
            // It is declared after the Column, so it is drawn above the sections; its click
            // handler combines onApply with the current uiState.
            AnimatedValidateButton(enabled = enabled, applyFiltersFromSheet(onApply, uiState))
        }
    }
}
